package app.listeners;

import android.view.View;

import com.miravio.snak.activities.MoreAppsActivity;

/**
 * Tapping closes the more-apps screen by finishing its activity.
 */
public class MoreAppsCloseListener implements View.OnClickListener {

    private final MoreAppsActivity activity;

    public MoreAppsCloseListener(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No result is set, so the caller gets RESULT_CANCELED.
        activity.finish();
    }
}
