package app.listeners;

import c.d.b.a.a.a_2;

import com.miravio.snak.activities.SmasherActivity;

public class SmasherRewardCallback extends a_2 {

    public final SmasherActivity activity;

    public SmasherRewardCallback(SmasherActivity activity) {
        this.activity = activity;
    }

    /**
     * An error falls back to the AppLovin banner.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        SmasherActivity.loadAppLovinBannerFor(activity);
    }

    /**
     * c() closes the activity.
     */
    @Override
    public void c() {
        super.c();
        activity.finish();
    }

}
