/*
 * Makes ActivityWalletBinding concrete without adding anything; both constructor arguments go
 * straight to the superclass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {
    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
