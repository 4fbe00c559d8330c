/*
 * AdMob interstitial listener for NumberActivity that holds the interstitial it reacts to. Each
 * override calls super first. A failed load falls through to the AppLovin interstitial, and a
 * successful load dismisses the progress dialog before showing the ad. In this listener,
 * submission follows the ad's closing.
 */
package app.listeners;

import com.miravio.snak.activities.NumberActivity;

public class NumberAdListener extends com.google.android.gms.ads.AdListener {

    public final NumberActivity activity;
    public final com.google.android.gms.ads.InterstitialAd interstitial;

    public NumberAdListener(NumberActivity activity, com.google.android.gms.ads.InterstitialAd interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        NumberActivity.callShowAppLovinInterstitial(activity);
    }

    /**
     * onAdClosed() submits the entry.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        NumberActivity.invokeSubmitEntry(activity);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.hideProgressDialog();
        // show() is called only when isLoaded() on the held interstitial returns true.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
