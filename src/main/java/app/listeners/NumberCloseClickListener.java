/*
 * Finishes NumberActivity on any click of its view, and this listener changes no other state.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.NumberActivity;

public class NumberCloseClickListener implements View.OnClickListener {

    public final NumberActivity activity;

    public NumberCloseClickListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
