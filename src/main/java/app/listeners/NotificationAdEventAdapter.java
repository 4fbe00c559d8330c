package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.NotificationActivity;

/**
 * a(int) only calls the superclass; no fallback is tried here.
 */
public class NotificationAdEventAdapter extends a_2 {

    private final NotificationActivity activity;

    public NotificationAdEventAdapter(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);

    }
}
