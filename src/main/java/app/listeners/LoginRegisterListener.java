/*
 * Holds the login activity and, on each click, starts RegistrationActivity from it with a plain
 * intent that carries no extras or flags.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.miravio.snak.activities.LoginActivity;
import com.miravio.snak.activities.RegistrationActivity;

public class LoginRegisterListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens registration over this screen; its close button comes back here.
     */
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegistrationActivity.class));
    }
}
