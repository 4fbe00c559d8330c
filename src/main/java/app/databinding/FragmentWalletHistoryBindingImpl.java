/*
 * Concrete binding for the wallet history layout that adds nothing of its own and hands both
 * arguments to WalletHistoryBinding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import app.binding.WalletHistoryBinding;

public class FragmentWalletHistoryBindingImpl extends WalletHistoryBinding {
    public FragmentWalletHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
