/*
 * Handles a Facebook native banner for the more-apps screen and passes the loaded ad to
 * addNativeBannerView; click, impression and media events do nothing.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.activities.MoreAppsActivity;

public class MoreAppsNativeBannerListener implements NativeAdListener {

    private final MoreAppsActivity activity;
    private final NativeBannerAd ad;

    public MoreAppsNativeBannerListener(MoreAppsActivity activity, NativeBannerAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // An error hides topAdContainer and falls back to loadFacebookBannerTop.
        activity.getBinding().topAdContainer.setVisibility(View.GONE);
        activity.loadFacebookBannerTop();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores load events for any ad other than the one given to the
        // constructor, so only the held banner reaches addNativeBannerView.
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
