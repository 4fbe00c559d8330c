/*
 * Works on SmasherActivity's shared rewardedAd and progress dialog; of the ten callbacks, only
 * load, load failure, close and leave-app act.
 */
package app.listeners;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.miravio.snak.activities.SmasherActivity;

/**
 * Rewarded video of the picture quiz: a failed load moves on to the AdMob interstitial, closing the
 * video submits the task.
 */
public class SmasherRewardedVideoListener implements RewardedVideoAdListener {

    public final SmasherActivity activity;

    public SmasherRewardedVideoListener(SmasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        activity.showAdmobInterstitial();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app through the ad closes the quiz without any submission.
        activity.finish();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Submission follows the close whether or not the video was watched to the end, since
        // onRewarded does nothing.
        activity.submitRequest();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The dialog is dismissed before the video shows, and isLoaded is checked again so show
        // runs only on a ready ad.
        activity.hideProgressDialog();
        if (activity.rewardedAd.isLoaded()) {
            activity.rewardedAd.show();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
