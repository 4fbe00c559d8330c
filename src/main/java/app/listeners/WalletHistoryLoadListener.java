package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.WalletHistoryActivity;

/**
 * AppLovin load listener. A received ad needs no action; a failure only hides topAdContainer.
 */
public class WalletHistoryLoadListener implements AppLovinAdLoadListener {

    public final WalletHistoryActivity activity;

    public WalletHistoryLoadListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

    }

    @Override
    public void failedToReceiveAd(int i) {
        WalletHistoryActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
    }
}
