/*
 * Relays AppLovin display events for the click screen: hiding the ad calls requestArrowPay on the
 * held activity, while the display event itself does nothing.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.miravio.snak.activities.ClickActivity;

public class ClickAppLovinDisplayListener implements AppLovinAdDisplayListener {

    private final ClickActivity activity;

    public ClickAppLovinDisplayListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {

    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        activity.requestArrowPay();
    }
}
