package app.listeners;

import com.miravio.snak.activities.WalletHistoryActivity;

/**
 * Only onAdFailedToLoad is overridden, and it just delegates to super.
 */
public class WalletHistoryAdapterListener extends com.google.android.gms.ads.AdListener {

    public final WalletHistoryActivity activity;

    public WalletHistoryAdapterListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }
}
