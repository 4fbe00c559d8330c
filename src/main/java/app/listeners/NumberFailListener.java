package app.listeners;

import com.miravio.snak.activities.NumberActivity;

public class NumberFailListener extends c.d.b.a.a.a_2 {

    public final NumberActivity activity;

    public NumberFailListener(NumberActivity activity) {
        this.activity = activity;
    }

    /**
     * c() finishes the activity; a(int) moves on to the AppLovin banner.
     */
    @Override
    public void c() {
        super.c();
        activity.finish();
    }

    @Override
    public void a(int i) {
        super.a(i);
        NumberActivity.invokeAppLovinBanner(activity);
    }
}
