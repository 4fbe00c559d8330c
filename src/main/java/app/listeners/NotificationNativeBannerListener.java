/*
 * Handles a Facebook native banner on the notification screen and hands the loaded ad to
 * addNativeBannerView; click, impression and media events do nothing.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.NotificationActivity;

public class NotificationNativeBannerListener implements NativeAdListener {

    private final NotificationActivity activity;
    private final NativeBannerAd ad;

    public NotificationNativeBannerListener(NotificationActivity activity, NativeBannerAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // An error hides topAdContainer and falls back to loadAdMobBannerTop.
        activity.getBinding().topAdContainer.setVisibility(View.GONE);
        activity.loadAdMobBannerTop();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Load events for an ad other than the one given to the constructor are ignored, so only
        // the held banner is passed to addNativeBannerView.
        if(this.ad != ad) {
            return;
        }
        activity.addNativeBannerView(this.ad);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
