package app.listeners;

import com.miravio.snak.activities.ColorPuzzleActivity;

/**
 * Each override calls super first. An error chains to the AppLovin interstitial, and closing chains
 * to requestArrowPay.
 */
public class ColorPuzzleAdListener extends com.google.android.gms.ads.AdListener {

    public final ColorPuzzleActivity activity;
    public final com.google.android.gms.ads.InterstitialAd interstitial;

    public ColorPuzzleAdListener(ColorPuzzleActivity activity, com.google.android.gms.ads.InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        ColorPuzzleActivity.callLoadAppLovinInterstitial(activity);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        ColorPuzzleActivity.requestArrowPay(activity);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.hideProgressDialog();
        // show() is called only when isLoaded() on the same held interstitial returns true.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
