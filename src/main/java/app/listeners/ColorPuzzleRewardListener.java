package app.listeners;

import c.d.b.a.a.f.a_2;
import c.d.b.a.a.f.c_2;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleRewardListener implements c_2 {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleRewardListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 item) {

    }

    @Override
    public void b(int i) {
        // Loads the interstitial whatever the int argument is.
        ColorPuzzleActivity.loadInterstitial(activity);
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
        ColorPuzzleActivity.requestArrowPay(activity);
    }

    @Override
    public void E() {

    }

    @Override
    public void G() {
        activity.hideProgress();
        // show() runs only when the rewarded ad reports loaded; otherwise nothing appears after
        // the progress clears.
        if (ColorPuzzleActivity.getRewardedAd(activity).isLoaded()) {
            ColorPuzzleActivity.getRewardedAd(activity).show();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
