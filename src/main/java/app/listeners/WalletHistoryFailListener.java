package app.listeners;

import com.miravio.snak.activities.WalletHistoryActivity;

/**
 * On error, falls back to loading the AppLovin banner after super runs.
 */
public class WalletHistoryFailListener extends c.d.b.a.a.a_2 {

    public final WalletHistoryActivity activity;

    public WalletHistoryFailListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        WalletHistoryActivity.invokeLoadAppLovinBanner(activity);
    }
}
