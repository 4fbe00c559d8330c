/*
 * AppLovin load listener for NumberActivity: a received ad hides the progress dialog, and a failed
 * load submits the entry directly so the flow continues without an ad.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.NumberActivity;

public class NumberLoadListener implements AppLovinAdLoadListener {

    public final NumberActivity activity;

    public NumberLoadListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        activity.hideProgressDialog();
    }

    @Override
    public void failedToReceiveAd(int i) {
        NumberActivity.invokeSubmitEntry(activity);
    }
}
