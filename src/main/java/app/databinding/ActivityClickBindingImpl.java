/*
 * Concrete form of ActivityClickBinding; the constructor only forwards the component and root view
 * to it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import app.game.core.databinding.ActivityClickBinding;

public class ActivityClickBindingImpl extends ActivityClickBinding {
    public ActivityClickBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
