/*
 * Closes the number screen when an AppLovin ad on it is clicked, so the activity does not stay
 * open behind the ad's destination.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.NumberActivity;

public class NumberAdClickListener implements AppLovinAdClickListener {

    public final NumberActivity activity;

    public NumberAdClickListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }
}
