/*
 * Google Mobile Ads listener for SmasherActivity that falls back to an AppLovin banner when its ad
 * fails to load.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.miravio.snak.activities.SmasherActivity;

public class SmasherRewardCallback extends AdListener {

    public final SmasherActivity activity;

    public SmasherRewardCallback(SmasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Each failed load starts the AppLovin fallback once; this listener does not retry the
        // same ad.
        SmasherActivity.loadAppLovinBannerFor(activity);
    }

    /**
     * Leaving the app closes the activity.
     */
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }

}
