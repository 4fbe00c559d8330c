/*
 * Hides the wallet screen's top ad container with GONE when an AppLovin ad fails to load, so the
 * layout frees that space. A received ad needs no handling here.
 */
package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.WalletActivity;

public class WalletAdLoadListener implements AppLovinAdLoadListener {

    public final WalletActivity activity;

    public WalletAdLoadListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

    }

    @Override
    public void failedToReceiveAd(int i) {
        WalletActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
    }
}
