/*
 * Handles the next button on FindNumberActivity: the loader is shown first, then the activity is
 * asked to load an interstitial ad.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberNextClickListener implements View.OnClickListener {

    public final FindNumberActivity activity;

    public FindNumberNextClickListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoader();
        FindNumberActivity.loadInterstitialAd(activity);
    }
}
