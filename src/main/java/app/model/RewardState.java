/*
 * Mutable holder that pairs a rewarded flag with an integer amount.
 */
package app.model;

public class RewardState {
    public boolean isRewarded;
    public int rewardAmount;
}
