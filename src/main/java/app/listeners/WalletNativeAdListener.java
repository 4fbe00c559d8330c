/*
 * Renders the held Facebook native ad with NativeAdView at HEIGHT_300 and adds it to
 * nativeAdContainer; the click, impression and media callbacks do nothing.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.miravio.snak.activities.WalletActivity;

/**
 * Native ad for the wallet screen, shown in nativeAdContainer once loaded. An error falls back to
 * loadFacebookBannerFor.
 */
public class WalletNativeAdListener implements NativeAdListener {

    private final WalletActivity activity;
    private final NativeAd ad;

    public WalletNativeAdListener(WalletActivity activity, NativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        activity.loadFacebookBannerFor();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // These are RelativeLayout params: full width, height wrapped to the rendered view,
        // aligned to the container's bottom edge and centred horizontally.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Unlike the native banner listeners, this one does not compare the callback's ad with the
        // held one: the held ad is always rendered, and each load event adds another view.
        activity.getBinding().nativeAdContainer.addView(NativeAdView.render(this.activity, this.ad, NativeAdView.Type.HEIGHT_300), layoutParams);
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
