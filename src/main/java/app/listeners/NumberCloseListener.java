package app.listeners;

import com.miravio.snak.activities.NumberActivity;

/**
 * Only c() acts, by finishing the activity; a(int) just calls super.
 */
public class NumberCloseListener extends c.d.b.a.a.a_2 {

    public final NumberActivity activity;

    public NumberCloseListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
    }

    @Override
    public void c() {
        super.c();
        activity.finish();
    }
}
