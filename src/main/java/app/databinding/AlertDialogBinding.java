/*
 * Typed references to the alert dialog's title text, message text and OK button, each looked up
 * once by id in the root in the constructor, null if the id is absent.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of dialog_alert.xml.
 */
public abstract class AlertDialogBinding extends ViewDataBinding {
    public final TextView textTitle;
    public final TextView textMessage;
    public final Button buttonOk;

    protected AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textTitle = root.findViewById(R.id.textTitle);
        textMessage = root.findViewById(R.id.textMessage);
        buttonOk = root.findViewById(R.id.buttonOk);
    }
}
