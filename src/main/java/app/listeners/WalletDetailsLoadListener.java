package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.WalletDetailsActivity;

/**
 * AppLovin load listener. A received ad needs no action; a failure only hides topAdContainer.
 */
public class WalletDetailsLoadListener implements AppLovinAdLoadListener {

    public final WalletDetailsActivity activity;

    public WalletDetailsLoadListener(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

    }

    @Override
    public void failedToReceiveAd(int i) {
        WalletDetailsActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
    }
}
