/*
 * Facebook interstitial listener for NumberActivity, and each override calls super first. An error
 * moves on to the rewarded ad through callLoadRewardedAd. A load hides the progress dialog and
 * shows the held interstitial only if isAdLoaded() confirms it. Dismissing the ad submits the
 * entry, and clicking it finishes the activity.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.miravio.snak.activities.NumberActivity;

public class NumberInterstitialListener extends AbstractAdListener {

    public final NumberActivity activity;
    public final InterstitialAd interstitialAd;

    public NumberInterstitialListener(NumberActivity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        NumberActivity.callLoadRewardedAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        activity.hideProgressDialog();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        activity.finish();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        NumberActivity.invokeSubmitEntry(activity);
    }
}
