/*
 * Manages the top native banner of WalletHistoryActivity through Facebook's NativeAdListener,
 * holding the banner it was built for. A load is accepted only when the reported Ad is that exact
 * instance, which then goes to invokeAddNativeBannerAd. Clicks, impressions and media downloads
 * get no action, so the activity stays open when the ad is clicked.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.WalletHistoryActivity;

/**
 * Native banner listener for WalletHistoryActivity. An error hides topAdContainer and switches to
 * the AdMob top banner.
 */
public class WalletHistoryNativeAdListener implements NativeAdListener {

    public final WalletHistoryActivity activity;
    public final NativeBannerAd nativeAd;

    public WalletHistoryNativeAdListener(WalletHistoryActivity activity, NativeBannerAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        WalletHistoryActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
        WalletHistoryActivity.invokeLoadAdMobTopBanner(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This reference check drops loads for any Ad other than the held banner.
        if (nativeAd != ad) {
            return;
        }
        WalletHistoryActivity.invokeAddNativeBannerAd(activity, nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
