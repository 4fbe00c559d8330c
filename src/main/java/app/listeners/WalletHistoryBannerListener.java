/*
 * Facebook banner listener for WalletHistoryActivity that acts only on error, where it falls back
 * to the AdMob bottom banner; loads, clicks and impressions are ignored, so a shown banner needs
 * no follow-up.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.miravio.snak.activities.WalletHistoryActivity;

public class WalletHistoryBannerListener implements AdListener {

    public final WalletHistoryActivity activity;

    public WalletHistoryBannerListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        WalletHistoryActivity.invokeLoadAdMobBottomBanner(activity);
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
