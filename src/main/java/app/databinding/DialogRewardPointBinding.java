/*
 * Keeps no view references of its own; the constructor only passes the component and root view to
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of dialog_reward_point.xml.
 */
public abstract class DialogRewardPointBinding extends ViewDataBinding {

    protected DialogRewardPointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
