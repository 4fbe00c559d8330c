package app.listeners;

import c.d.b.a.a.a_2;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberCloseCallback extends a_2 {

    public final FindNumberActivity activity;

    public FindNumberCloseCallback(FindNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors get no fallback. Only c() closes the activity.
     */
    @Override
    public void a(int errorCode) {
        super.a(errorCode);
    }

    @Override
    public void c() {
        super.c();
        activity.finish();
    }
}
