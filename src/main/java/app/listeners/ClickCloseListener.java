/*
 * Click handler that finishes the click screen, so any view it is attached to acts as a close
 * button.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.ClickActivity;

public class ClickCloseListener implements View.OnClickListener {

    private final ClickActivity activity;

    public ClickCloseListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
