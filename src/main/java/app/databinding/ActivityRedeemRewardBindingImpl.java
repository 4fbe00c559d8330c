/*
 * Concrete form of RedeemRewardBinding adding no fields; the constructor forwards the binding
 * component and root view unchanged.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import app.core.common.databinding.RedeemRewardBinding;

public class ActivityRedeemRewardBindingImpl extends RedeemRewardBinding {
    public ActivityRedeemRewardBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
