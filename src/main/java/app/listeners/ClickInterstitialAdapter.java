package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.miravio.snak.activities.ClickActivity;

/**
 * Interstitial events on the click screen: a failed load falls back to loadAppLovinInterstitial,
 * and closing the ad calls requestArrowPay.
 */
public class ClickInterstitialAdapter extends AdListener {

    private final ClickActivity activity;

    private final InterstitialAd interstitial;

    public ClickInterstitialAdapter(ClickActivity activity, InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.loadAppLovinInterstitial();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.requestArrowPay();
    }

    @Override
    public void onAdLoaded() {
        // The dialog is hidden whether or not the interstitial is then shown.
        super.onAdLoaded();
        activity.hideProgressDialog();
        if(interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
