/*
 * AdMob listener for the wallet screen. Its load-failure handler only defers to the AdListener
 * default, so a failure triggers no fallback here.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.WalletActivity;

public class WalletAdCallback extends AdListener {

    public final WalletActivity activity;

    public WalletAdCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
}
