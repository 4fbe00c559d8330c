package app.listeners;

import c.d.b.a.a.a_2;
import c.d.b.a.a.h;
import com.miravio.snak.activities.SmasherActivity;

/**
 * Interstitial events on the smasher screen: a(int) moves on to the AppLovin interstitial, and a()
 * calls submitRequest.
 */
public class SmasherInterstitialAdapter extends a_2 {

    private final SmasherActivity activity;
    private final h listener;

    public SmasherInterstitialAdapter(SmasherActivity activity, h listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.showAppLovinInterstitial();
    }

    @Override
    public void a() {
        super.a();
        activity.submitRequest();
    }

    @Override
    public void d() {
        super.d();
        // The dialog is hidden whether or not listener.b() then runs.
        activity.hideProgressDialog();
        if(listener.a()) {
            listener.b();
        }
    }
}
