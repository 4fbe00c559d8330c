/*
 * Concrete form of PhoneDialogBinding adding nothing; its constructor forwards both arguments to
 * it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogPhoneBindingImpl extends PhoneDialogBinding {
    public DialogPhoneBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
