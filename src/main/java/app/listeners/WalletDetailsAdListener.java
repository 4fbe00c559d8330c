/*
 * Listens to a Facebook ad on the wallet details screen and, when it reports an error, loads an
 * AdMob bottom banner in its place. All other events are ignored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsAdListener implements AdListener {

    public final WalletDetailsActivity activity;

    public WalletDetailsAdListener(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        WalletDetailsActivity.invokeLoadAdMobBottomBanner(activity);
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
