/*
 * Click handler for the login button. With no network it shows only a connectivity toast.
 * Otherwise it checks the phone and password fields of LoginActivity's binding and, only when both
 * pass, asks the activity to send the login request.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;
import com.miravio.snak.activities.LoginActivity;
import app.ui.InputValidator;
import app.ui.ToastMessage;

public class LoginSubmitListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The phone and password are checked as registration checks them; the first failure's message
     * is the only one shown.
     */
    @Override
    public void onClick(View v) {
        if (ArrowPay.isNetworkConnected()) {
            InputValidator validator = new InputValidator();
            // Emptiness is checked before format, so a blank phone field gives the fill-all-fields
            // message rather than the invalid-phone one.
            if (validator.isEmpty(LoginActivity.getBinding(activity).etPhone) || validator.isEmpty(LoginActivity.getBinding(activity).etPassword)) {
                new ToastMessage(R.string.please_fill_all_field);
            } else if (!validator.isPhoneValid(LoginActivity.getBinding(activity).etPhone)) {
                new ToastMessage(R.string.validPhone);
            } else {
                LoginActivity.callLogin(activity);
            }
        } else {
            new ToastMessage(R.string.label_check_internet);
        }
    }
}
