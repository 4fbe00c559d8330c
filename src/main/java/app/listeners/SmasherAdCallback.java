/*
 * Google Mobile Ads listener for SmasherActivity that reacts to a failed load and to a click that
 * leaves the app, with no fallback ad of its own.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import com.miravio.snak.activities.SmasherActivity;

public class SmasherAdCallback extends AdListener {

    public final SmasherActivity activity;

    public SmasherAdCallback(SmasherActivity activity) {
        this.activity = activity;
    }

    /**
     * On error the banner container is hidden; leaving the app closes the activity.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // GONE rather than INVISIBLE, so the empty banner takes no layout space.
        SmasherActivity.getBinding(activity).bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }
}
