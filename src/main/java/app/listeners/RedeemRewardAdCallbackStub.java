/*
 * Google Mobile Ads listener for RedeemRewardActivity that adds nothing to the base AdListener, so
 * a failed load triggers no fallback ad.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardAdCallbackStub extends AdListener {

    public final RedeemRewardActivity activity;

    public RedeemRewardAdCallbackStub(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
