/*
 * Handles clicks on an AppLovin ad on the more-apps screen by finishing the screen, so returning
 * from the ad does not land back on it.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.MoreAppsActivity;

public class MoreAppsAppLovinClickListener implements AppLovinAdClickListener {

    private final MoreAppsActivity activity;

    public MoreAppsAppLovinClickListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }

}
