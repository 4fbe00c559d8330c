/*
 * Typed references to the login screen's phone and password fields and its login and register
 * buttons, each found by id once in the constructor and null if the layout lacks it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import com.miravio.snak.R;

/**
 * Binding of activity_login.xml.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final EditText etPassword;
    public final View loginButton;
    public final View registerButton;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etPhone = root.findViewById(R.id.etPhone);
        etPassword = root.findViewById(R.id.etPassword);
        loginButton = root.findViewById(R.id.loginButton);
        registerButton = root.findViewById(R.id.registerButton);
    }
}
