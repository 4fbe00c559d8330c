package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.MoreAppsActivity;

/**
 * A failed AppLovin load hides A and tries nothing else; a successful load needs no handling here.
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
