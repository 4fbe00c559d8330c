/*
 * AdMob listener for WalletHistoryActivity that calls super and then falls back to the AppLovin
 * banner through invokeLoadAppLovinBanner whenever an ad fails to load.
 */
package app.listeners;

import com.miravio.snak.activities.WalletHistoryActivity;

public class WalletHistoryFailListener extends com.google.android.gms.ads.AdListener {

    public final WalletHistoryActivity activity;

    public WalletHistoryFailListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        WalletHistoryActivity.invokeLoadAppLovinBanner(activity);
    }
}
