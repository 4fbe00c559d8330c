/*
 * Drives the rewarded video flow on the color puzzle screen. A loaded video is shown, a failed
 * load falls back to an interstitial, closing the video requests the payment, and leaving the app
 * finishes the screen.
 */
package app.listeners;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleRewardListener implements RewardedVideoAdListener {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleRewardListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(RewardItem item) {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        ColorPuzzleActivity.callLoadInterstitial(activity);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        activity.finish();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Runs on every close, whether or not a reward was granted, since onRewarded is left
        // empty.
        ColorPuzzleActivity.requestArrowPay(activity);
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        activity.hideProgress();
        // Checks readiness again before show(), so a video that was reported loaded but is no
        // longer ready is not shown.
        if (ColorPuzzleActivity.getRewardedAd(activity).isLoaded()) {
            ColorPuzzleActivity.getRewardedAd(activity).show();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
