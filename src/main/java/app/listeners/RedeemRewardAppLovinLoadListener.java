/*
 * Follows an AppLovin ad load for RedeemRewardActivity: a received ad needs no action, while a
 * failure hides the top ad container so it takes no layout space, and no further fallback is
 * tried.
 */
package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardAppLovinLoadListener implements AppLovinAdLoadListener {

    public final RedeemRewardActivity activity;

    public RedeemRewardAppLovinLoadListener(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

    }

    @Override
    public void failedToReceiveAd(int i) {
        RedeemRewardActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
    }
}
