package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsAdCallbackWithRefresh extends a_2 {

    public final WalletDetailsActivity activity;

    public WalletDetailsAdCallbackWithRefresh(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        // After super handles i, an AppLovin banner is requested instead.
        WalletDetailsActivity.invokeLoadAppLovinBanner(activity);
    }
}
