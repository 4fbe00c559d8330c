package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.miravio.snak.activities.SmasherActivity;

/**
 * Interstitial events on the smasher screen: a failed load moves on to the AppLovin interstitial,
 * and closing the ad calls submitRequest.
 */
public class SmasherInterstitialAdapter extends AdListener {

    private final SmasherActivity activity;
    private final InterstitialAd interstitial;

    public SmasherInterstitialAdapter(SmasherActivity activity, InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.showAppLovinInterstitial();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.submitRequest();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The dialog is hidden whether or not the interstitial is then shown.
        activity.hideProgressDialog();
        if(interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
