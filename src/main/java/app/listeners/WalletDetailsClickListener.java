/*
 * Finishes WalletDetailsActivity as soon as an AppLovin ad carrying this listener is clicked,
 * which removes the screen from the back stack with no further handling.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsClickListener implements AppLovinAdClickListener {

    public final WalletDetailsActivity activity;

    public WalletDetailsClickListener(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }
}
