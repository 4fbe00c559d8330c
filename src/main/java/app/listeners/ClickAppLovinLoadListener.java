/*
 * Handles AppLovin load results for the click screen. A received ad only hides the progress
 * dialog; a failed load skips the ad and goes straight to requestArrowPay.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.ClickActivity;

public class ClickAppLovinLoadListener implements AppLovinAdLoadListener {

    private final ClickActivity activity;

    public ClickAppLovinLoadListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        activity.hideProgressDialog();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        activity.requestArrowPay();
    }

}
