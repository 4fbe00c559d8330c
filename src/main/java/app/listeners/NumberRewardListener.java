/*
 * AdMob rewarded-video listener for NumberActivity. A loaded video hides the progress dialog and
 * is shown only if getRewardedAd still reports it loaded. Closing the video calls
 * invokeSubmitEntry, and leaving the app through it finishes the activity. The reward callback and
 * the start, open and completion events do nothing, so submission depends on closing the video,
 * not on a reward being granted.
 */
package app.listeners;

import com.miravio.snak.activities.NumberActivity;

public class NumberRewardListener implements com.google.android.gms.ads.reward.RewardedVideoAdListener {

    public final NumberActivity activity;

    public NumberRewardListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        activity.hideProgressDialog();
        if (NumberActivity.getRewardedAd(activity).isLoaded()) {
            NumberActivity.getRewardedAd(activity).show();
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        activity.finish();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        NumberActivity.invokeSubmitEntry(activity);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load hands over to the AdMob interstitial.
        NumberActivity.callShowAdmobInterstitial(activity);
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
