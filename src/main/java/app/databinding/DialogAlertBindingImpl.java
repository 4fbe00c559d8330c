/*
 * Concrete form of AlertDialogBinding adding nothing; its constructor forwards both arguments.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogAlertBindingImpl extends AlertDialogBinding {
    public DialogAlertBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
