/*
 * Starts NumberActivity's ad step when its view is clicked: the progress dialog is shown first,
 * then the Facebook interstitial is requested through callShowFacebookInterstitial.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.NumberActivity;

public class NumberNextClickListener implements View.OnClickListener {

    public final NumberActivity activity;

    public NumberNextClickListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showProgressDialog();
        NumberActivity.callShowFacebookInterstitial(activity);
    }

}
