/*
 * Holds direct references to the wallet history views, found once by id from the root when
 * constructed: the ad containers, content area, close button, the list and a view for an empty
 * list.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import com.miravio.snak.R;

/**
 * Binding of fragment_wallet_history.xml.
 */
public abstract class WalletHistoryBinding extends ViewDataBinding {
    public final RelativeLayout topAdContainer;
    public final RelativeLayout bottomAdContainer;
    public final View contentLayout;
    public final View closeButton;
    public final RecyclerView recyclerView;
    public final View emptyView;

    protected WalletHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The superclass constructor runs first, as Java requires; the lookups after it return
        // null for any id missing from the inflated root.
        super(bindingComponent, root);
        topAdContainer = root.findViewById(R.id.topAdContainer);
        bottomAdContainer = root.findViewById(R.id.bottomAdContainer);
        contentLayout = root.findViewById(R.id.contentLayout);
        closeButton = root.findViewById(R.id.closeButton);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
