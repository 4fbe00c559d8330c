package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.miravio.snak.activities.ClickActivity;

/**
 * Interstitial events on the click screen: a(int) falls back to loadAppLovinInterstitial, and a()
 * calls requestArrowPay.
 */
public class ClickInterstitialAdapter extends AdListener {

    private final ClickActivity activity;

    private final InterstitialAd listener;

    public ClickInterstitialAdapter(ClickActivity activity, InterstitialAd listener) {
        this.activity = activity;
        this.listener = listener;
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
        // The dialog is hidden whether or not listener.b() then runs.
        super.onAdLoaded();
        activity.hideProgressDialog();
        if(listener.isLoaded()) {
            listener.show();
        }
    }
}
