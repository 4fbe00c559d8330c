/*
 * Handles events for one Facebook native banner on the color puzzle screen. A load shows the
 * banner through the activity, an error hides its container and falls back to a top banner, and a
 * click closes the screen.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleNativeAdListener implements NativeAdListener {

    public final ColorPuzzleActivity activity;
    public final NativeBannerAd nativeAd;

    public ColorPuzzleNativeAdListener(ColorPuzzleActivity activity, NativeBannerAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        activity.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores load events for any ad other than the banner passed to the constructor,
        // comparing by reference.
        if(nativeAd != ad){
            return;
        }

        ColorPuzzleActivity.callShowNativeBanner(activity, nativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        ColorPuzzleActivity.getBinding(activity).nativeAdContainer.setVisibility(View.GONE);
        ColorPuzzleActivity.callLoadTopBanner(activity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
