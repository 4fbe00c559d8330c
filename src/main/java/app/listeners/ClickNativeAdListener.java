package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.ClickActivity;

/**
 * Drives the native banner on ClickActivity and falls back to the top banner when it fails.
 */
public class ClickNativeAdListener implements NativeAdListener {

    private final ClickActivity activity;
    private final NativeBannerAd nativeAd;

    public ClickNativeAdListener(ClickActivity activity, NativeBannerAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click on the native banner closes the screen, with no result set.
        activity.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the NativeBannerAd this listener was built with is shown.
        if (nativeAd != ad) {
            return;
        }

        ClickActivity.callShowNativeBanner(activity, nativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The container is hidden first, so no empty slot stays on screen while the top banner
        // loads.
        ClickActivity.getBinding(activity).nativeAdContainer.setVisibility(View.GONE);
        ClickActivity.callLoadTopBanner(activity);
    }

    /**
     * Impressions and media downloads need no handling.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
