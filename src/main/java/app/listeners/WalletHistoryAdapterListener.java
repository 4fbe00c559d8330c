package app.listeners;

import com.miravio.snak.activities.WalletHistoryActivity;

/**
 * Only a(int) is overridden, and it just delegates to super.
 */
public class WalletHistoryAdapterListener extends c.d.b.a.a.a_2 {

    public final WalletHistoryActivity activity;

    public WalletHistoryAdapterListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
    }
}
