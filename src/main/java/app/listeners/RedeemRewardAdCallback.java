package app.listeners;

import c.d.b.a.a.a_2;

import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardAdCallback extends a_2 {

    public final RedeemRewardActivity activity;

    public RedeemRewardAdCallback(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load falls back to the AppLovin banner on the same screen.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        RedeemRewardActivity.invokeAppLovinBanner(activity);
    }
}
