/*
 * Fallback step in NumberActivity's ad chain for an AdMob ad. Both overrides call super first,
 * then either close the screen when the user leaves the app or hand over to an AppLovin banner.
 */
package app.listeners;

import com.miravio.snak.activities.NumberActivity;

public class NumberFailListener extends com.google.android.gms.ads.AdListener {

    public final NumberActivity activity;

    public NumberFailListener(NumberActivity activity) {
        this.activity = activity;
    }

    /**
     * onAdLeftApplication() finishes the activity; onAdFailedToLoad(int) moves on to the AppLovin banner.
     */
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        NumberActivity.callLoadAppLovinBanner(activity);
    }
}
