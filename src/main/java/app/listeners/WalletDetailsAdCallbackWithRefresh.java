/*
 * AdMob listener for the wallet details screen. After the default failure handling, it asks the
 * activity to load an AppLovin banner in the failed ad's place.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsAdCallbackWithRefresh extends AdListener {

    public final WalletDetailsActivity activity;

    public WalletDetailsAdCallbackWithRefresh(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        WalletDetailsActivity.invokeLoadAppLovinBanner(activity);
    }
}
