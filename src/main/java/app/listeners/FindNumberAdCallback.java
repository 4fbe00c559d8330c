/*
 * Drives the Google Mobile Ads interstitial shown before a FindNumberActivity request: once the ad
 * loads the loader is hidden and the ad shown, closing the ad submits the request, and a failed
 * load hands control to the activity's interstitial-failure handler.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberAdCallback extends AdListener {

    public final FindNumberActivity activity;
    public final InterstitialAd interstitial;

    public FindNumberAdCallback(FindNumberActivity activity, InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    /**
     * onAdClosed() goes straight on to submitRequest.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        FindNumberActivity.submitRequest(activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        FindNumberActivity.onAdMobInterstitialFailed(activity);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.hideLoader();
        // isLoaded() is checked again so show() is only called on an interstitial that reports
        // itself ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
