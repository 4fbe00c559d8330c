package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.WalletActivity;

public class WalletAdapter extends a_2 {

    private final WalletActivity activity;

    public WalletAdapter(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        // a(int) falls back to loadAppLovinBannerFor.
        activity.loadAppLovinBannerFor();
    }
}
