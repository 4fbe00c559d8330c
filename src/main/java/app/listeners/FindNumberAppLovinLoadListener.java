/*
 * Reacts to an AppLovin ad load for FindNumberActivity: a received ad only hides the loader, while
 * a failed load submits the request at once, so a missing ad does not hold the request back.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberAppLovinLoadListener implements AppLovinAdLoadListener {

    public final FindNumberActivity activity;

    public FindNumberAppLovinLoadListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        activity.hideLoader();
    }

    @Override
    public void failedToReceiveAd(int i) {
        FindNumberActivity.submitRequest(activity);
    }
}
