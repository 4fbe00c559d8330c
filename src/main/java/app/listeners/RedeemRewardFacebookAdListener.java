/*
 * Facebook Audience Network listener for RedeemRewardActivity; an ad error falls back to the
 * activity's AdMob bottom banner, and no other event is handled beyond the base class.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.RedeemRewardActivity;

public class RedeemRewardFacebookAdListener extends AbstractAdListener {

    public final RedeemRewardActivity activity;

    public RedeemRewardFacebookAdListener(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        RedeemRewardActivity.callLoadAdmobBottomBanner(activity);
    }
}
