package app.listeners;

import android.view.View;

import c.d.b.a.a.a_2;

import com.miravio.snak.activities.SmasherActivity;

public class SmasherAdCallback extends a_2 {

    public final SmasherActivity activity;

    public SmasherAdCallback(SmasherActivity activity) {
        this.activity = activity;
    }

    /**
     * On error the banner container is hidden; c() closes the activity.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        SmasherActivity.getBinding(activity).bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void c() {
        super.c();
        activity.finish();
    }
}
