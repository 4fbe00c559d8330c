/*
 * Runs the Facebook Audience Network interstitial step before SmasherActivity submits its request.
 * A loaded ad hides the loader and is shown, dismissing it submits the request, an error falls
 * back to the activity's rewarded ad, and a click on the ad finishes the activity.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.miravio.snak.activities.SmasherActivity;

public class SmasherInterstitialListener extends AbstractAdListener {

    public final SmasherActivity activity;
    public final InterstitialAd interstitialAd;

    public SmasherInterstitialListener(SmasherActivity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        SmasherActivity.showRewardedAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        activity.hideLoader();
        // show() is only called once the SDK reports the ad loaded.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        SmasherActivity.submitRequest(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        activity.finish();
    }
}
