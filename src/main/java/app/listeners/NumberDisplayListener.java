/*
 * AppLovin display listener for NumberActivity: hiding the ad triggers invokeSubmitEntry, so the
 * entry is submitted only after the ad leaves the screen, and adDisplayed does nothing.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.miravio.snak.activities.NumberActivity;

public class NumberDisplayListener implements AppLovinAdDisplayListener {

    public final NumberActivity activity;

    public NumberDisplayListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {

    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        NumberActivity.invokeSubmitEntry(activity);
    }
}
