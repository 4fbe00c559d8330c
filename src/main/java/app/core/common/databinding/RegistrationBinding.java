/*
 * Gives the registration screen typed access to its phone, referral code, password and confirm
 * password fields and its submit and close buttons. The constructor looks each one up by id once
 * in the root view and stores it in a final field, null if the id is absent.
 */
package app.core.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.miravio.snak.R;

/**
 * Binding of activity_registration.xml.
 */
public abstract class RegistrationBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final EditText etReferralCode;
    public final EditText etPassword;
    public final EditText etConfirmPassword;
    public final Button submitButton;
    public final Button closeButton;

    protected RegistrationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etPhone = root.findViewById(R.id.etPhone);
        etReferralCode = root.findViewById(R.id.etReferralCode);
        etPassword = root.findViewById(R.id.etPassword);
        etConfirmPassword = root.findViewById(R.id.etConfirmPassword);
        submitButton = root.findViewById(R.id.submitButton);
        closeButton = root.findViewById(R.id.closeButton);
    }
}
