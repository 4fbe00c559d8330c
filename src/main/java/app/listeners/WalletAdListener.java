/*
 * Listens to a Facebook ad on the wallet screen and, on an error, loads an AdMob bottom banner
 * instead. Load, click and impression events are ignored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.miravio.snak.activities.WalletActivity;

public class WalletAdListener implements AdListener {

    public final WalletActivity activity;

    public WalletAdListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        WalletActivity.loadAdMobBottomBannerFor(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
