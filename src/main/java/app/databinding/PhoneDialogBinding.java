/*
 * Holds the phone dialog's input field and submit button, each looked up by id once in the
 * constructor, so callers read final fields instead of searching the view tree again.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.miravio.snak.R;

/**
 * Binding of dialog_phone.xml.
 */
public abstract class PhoneDialogBinding extends ViewDataBinding {
    public final EditText editPhone;
    public final Button buttonSubmit;

    protected PhoneDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null when root has no view with this id, so the field would then be
        // null.
        editPhone = root.findViewById(R.id.editPhone);
        buttonSubmit = root.findViewById(R.id.buttonSubmit);
    }
}
