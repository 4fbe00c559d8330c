/*
 * Concrete subclass of ActivityFindNumberBinding; it adds nothing and only forwards both
 * constructor arguments.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityFindNumberBindingImpl extends ActivityFindNumberBinding {
    public ActivityFindNumberBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
