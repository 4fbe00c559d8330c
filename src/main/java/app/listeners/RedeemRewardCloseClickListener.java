/*
 * Finishes RedeemRewardActivity on any click of its view; it sets no result and leaves the reward
 * data untouched.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardCloseClickListener implements View.OnClickListener {

    public final RedeemRewardActivity activity;

    public RedeemRewardCloseClickListener(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
