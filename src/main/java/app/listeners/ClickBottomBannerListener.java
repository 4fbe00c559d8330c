package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.ClickActivity;

/**
 * Listens to the AdMob bottom banner: a failed load falls back to the AppLovin
 * banner, and leaving the app finishes the click screen.
 */
public class ClickBottomBannerListener extends AdListener {

    private final ClickActivity activity;

    public ClickBottomBannerListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // AppLovin is the next banner to try; the AdMob banner is not loaded again.
        ClickActivity.callLoadAppLovinBanner(activity);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // Leaving the app through the ad ends the screen, with no result set.
        activity.finish();
    }
}
