/*
 * AdMob listener for the wallet details screen. A load failure only reaches the AdListener default
 * and starts no fallback ad.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsAdCallback extends AdListener {

    public final WalletDetailsActivity activity;

    public WalletDetailsAdCallback(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
}
