package app.listeners;

import com.miravio.snak.activities.NumberActivity;

public class NumberAdListener extends c.d.b.a.a.a_2 {

    public final NumberActivity activity;
    public final c.d.b.a.a.h interstitial;

    public NumberAdListener(NumberActivity activity, c.d.b.a.a.h interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    /**
     * On error, moves on to the AppLovin interstitial.
     */
    @Override
    public void a(int i) {
        super.a(i);
        NumberActivity.invokeAppLovinInterstitial(activity);
    }

    /**
     * a() submits the entry.
     */
    @Override
    public void a() {
        super.a();
        NumberActivity.invokeSubmitEntry(activity);
    }

    @Override
    public void d() {
        super.d();
        activity.hideProgressDialog();
        // b() is called only when a() on the held interstitial returns true.
        if (interstitial.a()) {
            interstitial.b();
        }
    }
}
