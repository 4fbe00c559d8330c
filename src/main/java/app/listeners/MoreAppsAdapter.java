/*
 * AdMob listener for the more-apps screen; a failed load leaves the screen's views as they are and
 * starts no other ad network.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.MoreAppsActivity;

/**
 * Overrides onAdFailedToLoad only to call the superclass.
 */
public class MoreAppsAdapter  extends AdListener {

    private final MoreAppsActivity activity;

    public MoreAppsAdapter(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
}
