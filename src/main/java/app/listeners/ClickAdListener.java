package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.ClickActivity;

/**
 * Errors fall back to the AdMob bottom banner; clicking the ad finishes the click screen.
 */
public class ClickAdListener extends AbstractAdListener {

    private final ClickActivity activity;

    public ClickAdListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        // Only an error moves on to the next banner; a loaded ad needs nothing more here.
        ClickActivity.callLoadBanner(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        // No result is set before finishing, so the caller gets RESULT_CANCELED.
        activity.finish();
    }

}
