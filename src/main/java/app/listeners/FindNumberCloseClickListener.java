/*
 * Finishes FindNumberActivity on any click of its view; unlike the points callback, this listener
 * sets no result.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberCloseClickListener implements View.OnClickListener {

    public final FindNumberActivity activity;

    public FindNumberCloseClickListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
