/*
 * Facebook ad listener for FindNumberActivity that calls super before acting: an error falls back
 * to loading the AdMob bottom banner, and a click on the ad finishes the activity.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberAdListener extends AbstractAdListener {

    public final FindNumberActivity activity;

    public FindNumberAdListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        FindNumberActivity.invokeLoadAdMobBottomBanner(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        activity.finish();
    }
}
