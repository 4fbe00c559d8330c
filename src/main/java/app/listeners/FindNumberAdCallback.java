package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberAdCallback extends AdListener {

    public final FindNumberActivity activity;
    public final InterstitialAd helper;

    public FindNumberAdCallback(FindNumberActivity view, InterstitialAd argHelper) {
        this.activity = view;
        this.helper = argHelper;
    }

    /**
     * onAdClosed() goes straight on to submitRequest.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        FindNumberActivity.submitRequest(activity);
    }

    /**
     * On error, the activity's own failure path takes over.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        FindNumberActivity.onAdMobInterstitialFailed(activity);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.hideLoader();
        if (helper.isLoaded()) {
            helper.show();
        }
    }
}
