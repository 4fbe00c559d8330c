/*
 * Handles a Facebook native banner on the wallet screen. The loaded ad goes to
 * showNativeBannerAdFor and a click finishes the screen; impression and media events do nothing.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.WalletActivity;

public class WalletNativeBannerListener implements NativeAdListener {

    private final WalletActivity activity;
    private final NativeBannerAd ad;

    public WalletNativeBannerListener(WalletActivity activity, NativeBannerAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // On error topAdContainer is hidden and loadAdMobTopBannerFor takes over.
        activity.getBinding().topAdContainer.setVisibility(View.GONE);
        activity.loadAdMobTopBannerFor();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Load events for any ad other than the one passed to the constructor are ignored, so only
        // the held banner is shown.
        if(this.ad != ad) {
            return;
        }
        activity.showNativeBannerAdFor(this.ad);
    }

    @Override
    public void onAdClicked(Ad ad) {
        activity.finish();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
