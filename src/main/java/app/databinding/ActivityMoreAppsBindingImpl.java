/*
 * Concrete form of MoreAppsBinding from com.app.core.binding; the constructor only forwards its
 * two arguments.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.app.core.binding.MoreAppsBinding;

public class ActivityMoreAppsBindingImpl extends MoreAppsBinding {
    public ActivityMoreAppsBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
