/*
 * Relays AppLovin display events on the smasher screen: hiding the ad calls submitRequest, and the
 * display event itself does nothing.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.miravio.snak.activities.SmasherActivity;

public class SmasherAppLovinDisplayListener implements AppLovinAdDisplayListener {

    private final SmasherActivity activity;

    public SmasherAppLovinDisplayListener(SmasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {

    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        activity.submitRequest();
    }
}
