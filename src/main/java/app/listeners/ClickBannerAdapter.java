package app.listeners;

import android.view.View;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.ClickActivity;

/**
 * a(int) hides D with no fallback. c() finishes the click screen.
 */
public class ClickBannerAdapter extends a_2 {

    private final ClickActivity activity;

    public ClickBannerAdapter(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        activity.getBinding().D.setVisibility(View.GONE);
    }

    @Override
    public void c() {
        super.c();
        activity.finish();
    }
}
