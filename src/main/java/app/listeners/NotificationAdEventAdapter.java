package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.NotificationActivity;

/**
 * onAdFailedToLoad only calls the superclass; no fallback is tried here.
 */
public class NotificationAdEventAdapter extends AdListener {

    private final NotificationActivity activity;

    public NotificationAdEventAdapter(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);

    }
}
