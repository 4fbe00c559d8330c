/*
 * Watches a Facebook banner on the number screen. A click closes the screen, and an error falls
 * back to loading an AdMob bottom banner.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.NumberActivity;

public class NumberFacebookBannerListener extends AbstractAdListener {

    public final NumberActivity activity;

    public NumberFacebookBannerListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Each override keeps the AbstractAdListener default behavior and adds one step after it.
        super.onAdClicked(ad);
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        NumberActivity.callLoadAdmobBottomBanner(activity);
    }
}
