/*
 * Concrete form of WalletDetailsBinding from app.binding; the constructor only forwards the
 * component and root view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import app.binding.WalletDetailsBinding;

public class FragmentWalletBindingImpl extends WalletDetailsBinding {
    public FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
