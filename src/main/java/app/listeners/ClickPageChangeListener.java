package app.listeners;

import android.support.v4.view.ViewPager;

import com.miravio.snak.activities.ClickActivity;

import app.ui.AppState;

/**
 * Reaching the last of the LIMIT cards ends the task, as the last won round does on the colour
 * screen: with IS_IMPRESSION 0 only the flag for the install path is set; otherwise the dialog is
 * shown and the ad chain starts with the Facebook interstitial.
 */
public class ClickPageChangeListener implements ViewPager.OnPageChangeListener {

    private final ClickActivity activity;

    public ClickPageChangeListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages count from 0, so with LIMIT 5 the task ends when page 4 is selected.
        if (position == ClickActivity.getLimit(activity) - 1) {
            if (ClickActivity.getIsImpression(activity) == 0) {
                AppState.isTaskInstallPending = true;
            } else {
                // The dialog stays up until the interstitial loads or the chain moves on to the
                // rewarded ad.
                activity.showProgressDialog();
                ClickActivity.callLoadFacebookInterstitial(activity);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
