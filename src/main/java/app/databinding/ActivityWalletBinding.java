/*
 * Typed references to the wallet screen: close, details and history buttons and three ad
 * containers, top, native and bottom. Each final field is filled once in the constructor by id
 * lookup in the root view, and stays null if the layout has no such id.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import com.miravio.snak.R;

/**
 * Binding of activity_wallet.xml.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    public final View closeButton;
    public final View detailsButton;
    public final View historyButton;
    public final RelativeLayout topAdContainer;
    public final RelativeLayout nativeAdContainer;
    public final RelativeLayout bottomAdContainer;

    protected ActivityWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        closeButton = root.findViewById(R.id.closeButton);
        detailsButton = root.findViewById(R.id.detailsButton);
        historyButton = root.findViewById(R.id.historyButton);
        topAdContainer = root.findViewById(R.id.topAdContainer);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        bottomAdContainer = root.findViewById(R.id.bottomAdContainer);
    }
}
