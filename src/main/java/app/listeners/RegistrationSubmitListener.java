/*
 * Validates the registration form on submit and only then asks RegistrationActivity to register.
 * Without a network connection nothing is checked; otherwise the checks run in order, empty
 * fields, phone format, password length, password match, and the first one that fails shows its
 * toast and stops.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;
import com.miravio.snak.activities.RegistrationActivity;
import app.ui.InputValidator;
import app.ui.ToastMessage;

public class RegistrationSubmitListener implements View.OnClickListener {

    public final RegistrationActivity activity;

    public RegistrationSubmitListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ArrowPay.isNetworkConnected()) {
            InputValidator validator = new InputValidator();
            // All three fields are checked for emptiness first, so the later format checks never
            // run on blank input.
            if (validator.isEmpty(RegistrationActivity.getBinding(activity).etPhone) || validator.isEmpty(RegistrationActivity.getBinding(activity).etPassword) || validator.isEmpty(RegistrationActivity.getBinding(activity).etConfirmPassword)) {
                new ToastMessage(R.string.please_fill_all_field);
            } else if (!validator.isPhoneValid(RegistrationActivity.getBinding(activity).etPhone)) {
                new ToastMessage(R.string.validPhone);
            } else if (!validator.isPasswordLengthValid(RegistrationActivity.getBinding(activity).etPassword)) {
                new ToastMessage(R.string.more_then_5);
            } else if (!validator.matches(RegistrationActivity.getBinding(activity).etPassword, RegistrationActivity.getBinding(activity).etConfirmPassword)) {
                new ToastMessage(R.string.passNotMatch);
            } else {
                // callRegister is reached only when every check above has passed.
                RegistrationActivity.callRegister(activity);
            }
        } else {
            new ToastMessage(R.string.label_check_internet);
        }
    }
}
