/*
 * Finishes WalletHistoryActivity as soon as an AppLovin ad carrying this listener is clicked; no
 * other state is changed.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.WalletHistoryActivity;

public class WalletHistoryClickListener implements AppLovinAdClickListener {

    public final WalletHistoryActivity activity;

    public WalletHistoryClickListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }
}
