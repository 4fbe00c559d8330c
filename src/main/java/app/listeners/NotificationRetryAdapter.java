package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.NotificationActivity;

public class NotificationRetryAdapter extends AdListener {

    private final NotificationActivity activity;

    public NotificationRetryAdapter(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // A failed load falls back to the AppLovin banner after the superclass call.
        activity.loadAppLovinBanner();
    }
}
