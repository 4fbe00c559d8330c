package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.miravio.snak.activities.SmasherActivity;

/**
 * Interstitial events on the smasher screen: a(int) moves on to the AppLovin interstitial, and a()
 * calls submitRequest.
 */
public class SmasherInterstitialAdapter extends AdListener {

    private final SmasherActivity activity;
    private final InterstitialAd listener;

    public SmasherInterstitialAdapter(SmasherActivity activity, InterstitialAd listener) {
        this.activity = activity;
        this.listener = listener;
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
        // The dialog is hidden whether or not listener.b() then runs.
        activity.hideProgressDialog();
        if(listener.isLoaded()) {
            listener.show();
        }
    }
}
