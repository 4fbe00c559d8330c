/*
 * Closes the notification screen when an AppLovin ad on it is clicked, so the activity does not
 * stay open behind the ad's destination.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.NotificationActivity;

public class NotificationAdClickListener implements AppLovinAdClickListener {

    public final NotificationActivity activity;

    public NotificationAdClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }
}
