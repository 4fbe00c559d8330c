/*
 * Handles clicks on an AppLovin ad on the wallet screen by finishing the wallet activity; no other
 * ad event is handled here.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.WalletActivity;

public class WalletAppLovinClickListener implements AppLovinAdClickListener {

    private final WalletActivity activity;

    public WalletAppLovinClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }

}
