/*
 * Follows the display of an AppLovin ad on FindNumberActivity; only hiding the ad has an effect,
 * and it submits the activity's request, so the request goes out once the user dismisses the ad.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberAppLovinDisplayListener implements AppLovinAdDisplayListener {

    public final FindNumberActivity activity;

    public FindNumberAppLovinDisplayListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {

    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        FindNumberActivity.submitRequest(activity);
    }
}
