/*
 * Finishes RedeemRewardActivity when the user clicks an AppLovin ad shown on it, so the screen is
 * gone when the user comes back from the ad.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardAppLovinClickListener implements AppLovinAdClickListener {

    public final RedeemRewardActivity activity;

    public RedeemRewardAppLovinClickListener(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }
}
