package app.listeners;

import android.view.View;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.MoreAppsActivity;

/**
 * Facebook banner for the more-apps screen. A click finishes it; an error hides topAdContainer and
 * falls back to loadAdMobBannerTop.
 */
public class MoreAppsBannerAdListener extends AbstractAdListener {

    private final MoreAppsActivity activity;

    public MoreAppsBannerAdListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        activity.getBinding().topAdContainer.setVisibility(View.GONE);
        activity.loadAdMobBannerTop();
    }
}
