/*
 * Drives a Facebook interstitial on the click screen from load to dismissal. Dismissing the
 * interstitial calls requestArrowPay, while a click on it finishes the screen instead.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.miravio.snak.activities.ClickActivity;

/**
 * Facebook interstitial for the click screen, shown as soon as it loads. An error falls back to
 * loadRewardedAd.
 */
public class ClickFacebookInterstitialListener extends AbstractAdListener {

    private final ClickActivity activity;
    private final InterstitialAd ad;

    public ClickFacebookInterstitialListener(ClickActivity activity, InterstitialAd ad) {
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
        // The check uses the stored interstitial, not the callback's argument, so show() runs only
        // when the held ad reports it is loaded; the progress dialog is hidden either way.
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
