package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.MoreAppsActivity;

/**
 * Listener of the AdMob top banner: a failed load falls back to the AppLovin banner, the last
 * step of the top chain.
 */
public class MoreAppsTopBannerListener extends AdListener {

    private final MoreAppsActivity activity;

    public MoreAppsTopBannerListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // No further step follows; if AppLovin fails too, nothing here tries again.
        activity.loadAppLovinBanner();
    }
}
