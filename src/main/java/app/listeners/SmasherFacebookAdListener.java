/*
 * Facebook Audience Network listener for SmasherActivity: an ad error falls back to an AdMob
 * banner, and a click on the ad finishes the activity.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.SmasherActivity;

public class SmasherFacebookAdListener extends AbstractAdListener {

    public final SmasherActivity activity;

    public SmasherFacebookAdListener(SmasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        SmasherActivity.loadAdMobBannerFor(activity);
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        activity.finish();
    }
}
