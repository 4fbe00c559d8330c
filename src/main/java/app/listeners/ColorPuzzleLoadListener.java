/*
 * Reacts to an AppLovin ad load for ColorPuzzleActivity: a received ad dismisses the progress
 * dialog, and a failed load skips the ad and goes straight to requestArrowPay.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleLoadListener implements AppLovinAdLoadListener {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleLoadListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        activity.hideProgressDialog();
    }

    @Override
    public void failedToReceiveAd(int i) {
        ColorPuzzleActivity.requestArrowPay(activity);
    }
}
