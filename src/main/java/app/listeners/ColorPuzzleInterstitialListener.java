/*
 * Drives a Facebook interstitial on the color puzzle screen. Once loaded, it hides the progress
 * dialog and shows the ad. An error falls back to loadRewardedAd, dismissal calls requestArrowPay,
 * and a click finishes the screen.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleInterstitialListener extends AbstractAdListener {

    private final ColorPuzzleActivity activity;
    private final InterstitialAd ad;

    public ColorPuzzleInterstitialListener(ColorPuzzleActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        activity.loadRewardedAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        activity.hideProgressDialog();
        // The stored interstitial, not the callback argument, is checked, so show() only runs if
        // the held ad is loaded.
        if(this.ad.isAdLoaded()) {
            this.ad.show();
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
        activity.requestArrowPay();
    }

}
