package app.listeners;

import c.d.b.a.a.a_2;

import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardAdCallbackStub extends a_2 {

    public final RedeemRewardActivity activity;

    public RedeemRewardAdCallbackStub(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors reach only the superclass; no fallback ad is requested.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
    }
}
