/*
 * Google Mobile Ads listener for RedeemRewardActivity whose only reaction is a fallback: a failed
 * load asks the activity to load an AppLovin banner instead.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardAdCallback extends AdListener {

    public final RedeemRewardActivity activity;

    public RedeemRewardAdCallback(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        RedeemRewardActivity.callLoadAppLovinBanner(activity);
    }
}
