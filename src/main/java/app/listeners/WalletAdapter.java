/*
 * AdMob listener for the wallet screen that overrides only onAdFailedToLoad; loads, clicks and
 * closes keep the AdListener behaviour.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.WalletActivity;

public class WalletAdapter extends AdListener {

    private final WalletActivity activity;

    public WalletAdapter(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // A failed load falls back to loadAppLovinBannerFor.
        activity.loadAppLovinBannerFor();
    }
}
