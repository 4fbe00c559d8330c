/*
 * Concrete form of NotificationBinding from com.app.core.binding, adding nothing; the constructor
 * only passes its arguments up.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.app.core.binding.NotificationBinding;

public class ActivityNotificationBindingImpl extends NotificationBinding {
    public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
