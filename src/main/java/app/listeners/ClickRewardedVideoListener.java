/*
 * Reacts to the rewarded video on the click screen. A loaded video hides the progress dialog and
 * is shown at once; closing it calls requestArrowPay, and leaving the app through it finishes the
 * screen. Reward, open, start and completion events do nothing.
 */
package app.listeners;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.miravio.snak.activities.ClickActivity;

public class ClickRewardedVideoListener implements RewardedVideoAdListener {

    private final ClickActivity activity;

    public ClickRewardedVideoListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load falls back to loading an interstitial.
        activity.loadInterstitial();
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
        activity.requestArrowPay();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        activity.hideProgressDialog();
        // The video is read from the activity, and isLoaded is checked on it again, so show() is
        // skipped if it is not ready.
        if(activity.getRewardedAd().isLoaded()) {
            activity.getRewardedAd().show();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
