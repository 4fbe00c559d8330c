package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsAdCallback extends a_2 {

    public final WalletDetailsActivity activity;

    public WalletDetailsAdCallback(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        // Delegates to super unchanged, with no handling of its own.
        super.a(i);
    }
}
