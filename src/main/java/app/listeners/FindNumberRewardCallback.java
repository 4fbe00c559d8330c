/*
 * Google Mobile Ads listener for FindNumberActivity: when its ad fails to load, the activity falls
 * back to an AppLovin banner.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberRewardCallback extends AdListener {

    public final FindNumberActivity activity;

    public FindNumberRewardCallback(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Each failed load starts the AppLovin fallback once; this listener does not retry the
        // same ad.
        FindNumberActivity.loadAppLovinBannerFor(activity);
    }

    /**
     * onAdLeftApplication() closes the activity.
     */
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }
}
