/*
 * Click handler that finishes RegistrationActivity, closing the registration screen; no input is
 * checked or sent.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.RegistrationActivity;

public class RegistrationCloseListener implements View.OnClickListener {
    public final RegistrationActivity activity;

    public RegistrationCloseListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
