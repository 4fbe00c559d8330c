/*
 * Handles a Facebook ad on the more-apps screen. Only an error acts, falling back to
 * loadAdMobBannerBottom; the load, click and impression callbacks are empty bodies the interface
 * requires.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.miravio.snak.activities.MoreAppsActivity;

public class MoreAppsFacebookAdListener  implements AdListener {

    private final MoreAppsActivity activity;

    public MoreAppsFacebookAdListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        activity.loadAdMobBannerBottom();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
