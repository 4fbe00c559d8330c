/*
 * Handles one Facebook native banner on the number screen. Its load is handed to the activity for
 * display, an error hides the top ad container and falls back to an AdMob top banner, and a click
 * closes the screen.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.NumberActivity;

public class NumberNativeAdListener implements NativeAdListener {

    public final NumberActivity activity;
    public final NativeBannerAd nativeAd;

    public NumberNativeAdListener(NumberActivity activity, NativeBannerAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        activity.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores load events for any ad other than the banner given to the constructor; the check
        // compares references.
        if(nativeAd != ad){
            return;
        }

        NumberActivity.onNativeBannerAdLoaded(activity, nativeAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        NumberActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
        NumberActivity.callLoadAdmobTopBanner(activity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
