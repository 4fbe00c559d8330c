/*
 * Drives the native banner at the top of FindNumberActivity through Facebook's NativeAdListener. A
 * load is accepted only when it reports the exact banner this listener was built with, and that
 * banner is then handed to invokeAddNativeBannerAd. A click closes the activity, and impression
 * and media events are ignored.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.FindNumberActivity;

/**
 * Native banner listener for FindNumberActivity. An error hides the top ad container and switches to the
 * AdMob top banner.
 */
public class FindNumberNativeAdListener implements NativeAdListener {

    public final FindNumberActivity activity;
    public final NativeBannerAd nativeAd;

    public FindNumberNativeAdListener(FindNumberActivity activity, NativeBannerAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        FindNumberActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
        FindNumberActivity.invokeLoadAdMobTopBanner(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This is a reference comparison, so a callback for any other Ad instance that shares this
        // listener is dropped and only the held banner is added.
        if (nativeAd != ad) {
            return;
        }
        FindNumberActivity.invokeAddNativeBannerAd(activity, nativeAd);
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
