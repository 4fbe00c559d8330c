package app.listeners;

import com.miravio.snak.activities.NumberActivity;

/**
 * Rewarded-ad callbacks for NumberActivity. The reward payload is ignored, and several callbacks
 * do nothing.
 */
public class NumberRewardListener implements c.d.b.a.a.f.c_2 {

    public final NumberActivity activity;

    public NumberRewardListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.a.a.f.a_2 reward) {

    }

    @Override
    public void G() {
        activity.hideProgressDialog();
        // The dialog is hidden either way; show() is called only when the ad reports it is loaded.
        if (NumberActivity.getRewardedAd(activity).isLoaded()) {
            NumberActivity.getRewardedAd(activity).show();
        }
    }

    @Override
    public void C() {
        activity.finish();
    }

    @Override
    public void D() {
        NumberActivity.invokeSubmitEntry(activity);
    }

    @Override
    public void b(int i) {
        // b(int) hands over to the AdMob interstitial.
        NumberActivity.invokeAdmobInterstitial(activity);
    }

    @Override
    public void E() {

    }

    @Override
    public void B() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
