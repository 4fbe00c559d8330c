/*
 * Handles AppLovin load results on the smasher screen. A received ad only hides the progress
 * dialog; a failed load skips the ad and calls submitRequest directly.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.SmasherActivity;

public class SmasherAppLovinLoadListener implements AppLovinAdLoadListener {

    private final SmasherActivity activity;

    public SmasherAppLovinLoadListener(SmasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        activity.hideProgressDialog();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        activity.submitRequest();
    }
}
