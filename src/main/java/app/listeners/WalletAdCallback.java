package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.WalletActivity;

public class WalletAdCallback extends a_2 {

    public final WalletActivity activity;

    public WalletAdCallback(WalletActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes i straight to super, with no wallet-specific handling.
     */
    @Override
    public void a(int i) {
        super.a(i);
    }
}
