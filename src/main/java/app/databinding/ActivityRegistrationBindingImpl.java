/*
 * Concrete form of RegistrationBinding adding no fields; the constructor forwards the binding
 * component and root view unchanged.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import app.core.common.databinding.RegistrationBinding;

public class ActivityRegistrationBindingImpl extends RegistrationBinding {
    public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
