/*
 * Reacts to an AppLovin ad load on the notification screen only when it fails. It then collapses
 * the top ad container with GONE, so the container leaves no empty gap.
 */
package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.NotificationActivity;

public class NotificationAdLoadListener implements AppLovinAdLoadListener {

    public final NotificationActivity activity;

    public NotificationAdLoadListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

    }

    @Override
    public void failedToReceiveAd(int i) {
        activity.getBinding().topAdContainer.setVisibility(View.GONE);
    }
}
