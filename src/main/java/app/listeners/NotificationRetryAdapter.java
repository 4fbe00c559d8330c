package app.listeners;

import c.d.b.a.a.a_2;
import com.miravio.snak.activities.NotificationActivity;

public class NotificationRetryAdapter extends a_2 {

    private final NotificationActivity activity;

    public NotificationRetryAdapter(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        super.a(i);
        // a(int) falls back to the AppLovin banner after the superclass call.
        activity.loadAppLovinBanner();
    }
}
