/*
 * AdMob rewarded-video listener for FindNumberActivity. When the video loads, the progress dialog
 * is dismissed and the ad is shown if it still reports loaded. Closing the video submits the entry
 * through invokeSubmitEntry, and leaving the app through the ad finishes the activity. onRewarded
 * and the start, open and completion events are empty, so the entry is submitted on close whether
 * or not a reward was granted.
 */
package app.listeners;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberRewardListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    public final FindNumberActivity activity;

    public FindNumberRewardListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        activity.hideProgressDialog();
        if (FindNumberActivity.getRewardedAd(activity).isLoaded()) {
            FindNumberActivity.getRewardedAd(activity).show();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        activity.finish();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        FindNumberActivity.invokeSubmitEntry(activity);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load hands over to the AdMob interstitial.
        FindNumberActivity.invokeAdmobInterstitial(activity);
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
