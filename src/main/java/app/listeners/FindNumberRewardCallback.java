package app.listeners;

import c.d.b.a.a.a_2;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberRewardCallback extends a_2 {

    public final FindNumberActivity activity;

    public FindNumberRewardCallback(FindNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * An error falls back to the AppLovin banner.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        FindNumberActivity.loadAppLovinBannerFor(activity);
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
