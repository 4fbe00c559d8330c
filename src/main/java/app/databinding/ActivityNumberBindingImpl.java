/*
 * Makes NumberBinding concrete with no additions; the constructor just hands the component and
 * view to it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import app.core.common.databinding.NumberBinding;

public class ActivityNumberBindingImpl extends NumberBinding {
    public ActivityNumberBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
