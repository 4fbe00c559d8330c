/*
 * Makes ActivityHomeBinding concrete without adding anything; both constructor arguments go
 * straight to the superclass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
