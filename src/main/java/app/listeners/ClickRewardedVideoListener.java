package app.listeners;

import c.d.b.a.a.f.a_2;
import c.d.b.a.a.f.c_2;
import com.miravio.snak.activities.ClickActivity;

/**
 * Rewarded video callbacks for the click screen; empty overrides ignore those events.
 */
public class ClickRewardedVideoListener implements c_2 {

    private final ClickActivity activity;

    public ClickRewardedVideoListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 reward) {

    }

    @Override
    public void b(int i) {
        // b(int) falls back to loading an interstitial.
        activity.loadInterstitial();
    }

    @Override
    public void B() {

    }

    @Override
    public void C() {
        activity.finish();
    }

    @Override
    public void D() {
        activity.requestArrowPay();
    }

    @Override
    public void E() {

    }

    @Override
    public void G() {
        // The dialog is hidden first, and show() runs only while the ad reports isLoaded().
        activity.hideProgressDialog();
        if(activity.getRewardedAd().isLoaded()) {
            activity.getRewardedAd().show();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
