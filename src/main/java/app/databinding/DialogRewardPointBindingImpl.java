/*
 * Makes DialogRewardPointBinding concrete without adding anything; both constructor arguments go
 * straight up.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogRewardPointBindingImpl extends DialogRewardPointBinding {
    public DialogRewardPointBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
