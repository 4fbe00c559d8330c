/*
 * Google Mobile Ads listener for FindNumberActivity that finishes the activity when a click on the
 * ad takes the user out of the app.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberCloseCallback extends AdListener {

    public final FindNumberActivity activity;

    public FindNumberCloseCallback(FindNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors get no fallback. Only onAdLeftApplication() closes the activity.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        // finish() removes this screen, so the user does not come back to it after leaving through
        // the ad.
        activity.finish();
    }
}
