package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.MoreAppsActivity;

/**
 * A failed AppLovin load hides topAdContainer and tries nothing else; a loaded ad needs nothing.
 */
public class MoreAppsAppLovinLoadListener implements AppLovinAdLoadListener {

    private final MoreAppsActivity activity;

    public MoreAppsAppLovinLoadListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        activity.getBinding().topAdContainer.setVisibility(View.GONE);
    }
}
