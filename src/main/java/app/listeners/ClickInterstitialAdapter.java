package app.listeners;

import c.d.b.a.a.a_2;
import c.d.b.a.a.h;
import com.miravio.snak.activities.ClickActivity;

/**
 * Interstitial events on the click screen: a(int) falls back to loadAppLovinInterstitial, and a()
 * calls requestArrowPay.
 */
public class ClickInterstitialAdapter extends a_2 {

    private final ClickActivity activity;

    private final h listener;

    public ClickInterstitialAdapter(ClickActivity activity, h listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.loadAppLovinInterstitial();
    }

    @Override
    public void a() {
        super.a();
        activity.requestArrowPay();
    }

    @Override
    public void d() {
        // The dialog is hidden whether or not listener.b() then runs.
        super.d();
        activity.hideProgressDialog();
        if(listener.a()) {
            listener.b();
        }
    }
}
