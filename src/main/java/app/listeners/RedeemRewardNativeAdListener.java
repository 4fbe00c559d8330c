/*
 * Follows a Facebook native banner ad on RedeemRewardActivity. A load of the tracked ad hands it
 * to the activity to display; an error hides the top ad container and falls back to an AdMob top
 * banner. Media, click and impression events are ignored.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardNativeAdListener implements NativeAdListener {

    public final RedeemRewardActivity activity;
    public final NativeBannerAd nativeBannerAd;

    public RedeemRewardNativeAdListener(RedeemRewardActivity activity, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        RedeemRewardActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
        RedeemRewardActivity.callLoadAdmobTopBanner(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads for any ad other than the one given to the constructor are skipped; the comparison
        // is by reference, not by content.
        if (this.nativeBannerAd != ad) {
            return;
        }
        RedeemRewardActivity.onNativeBannerAdLoaded(activity, nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
