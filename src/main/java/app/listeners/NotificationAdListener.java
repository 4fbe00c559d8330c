/*
 * Handles a Facebook ad on the notification screen: an error falls back to loadAdMobBannerBottom,
 * and every other callback keeps the AbstractAdListener behaviour.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.NotificationActivity;

public class NotificationAdListener extends AbstractAdListener {

    private final NotificationActivity activity;

    public NotificationAdListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        activity.loadAdMobBannerBottom();
    }
}
