/*
 * Click handler that finishes the notification screen, so any view it is attached to acts as a
 * close button.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.NotificationActivity;

public class NotificationCloseListener implements View.OnClickListener {

    private final NotificationActivity activity;

    public NotificationCloseListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
