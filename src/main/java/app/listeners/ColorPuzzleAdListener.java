package app.listeners;

import com.miravio.snak.activities.ColorPuzzleActivity;

/**
 * Each override calls super first. An error chains to the AppLovin interstitial, and a() chains to
 * requestArrowPay.
 */
public class ColorPuzzleAdListener extends c.d.b.a.a.a_2 {

    public final ColorPuzzleActivity activity;
    public final c.d.b.a.a.h interstitial;

    public ColorPuzzleAdListener(ColorPuzzleActivity activity, c.d.b.a.a.h interstitial) {
        this.activity = activity;
        this.interstitial = interstitial;
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        ColorPuzzleActivity.loadAppLovinInterstitial(activity);
    }

    @Override
    public void a() {
        super.a();
        ColorPuzzleActivity.requestArrowPay(activity);
    }

    @Override
    public void d() {
        super.d();
        activity.hideProgressDialog();
        // b() is called only when a() on the same held interstitial returns true.
        if (interstitial.a()) {
            interstitial.b();
        }
    }
}
