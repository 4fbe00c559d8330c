/*
 * Gives the redeem screen typed references to its ad containers, close button, empty view, total
 * points text and card list. All are found once by id from the root in the constructor and kept as
 * final fields; an id the layout lacks gives null.
 */
package app.core.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of activity_redeem_reward.xml.
 */
public abstract class RedeemRewardBinding extends ViewDataBinding {
    public final RelativeLayout topAdContainer;
    public final RelativeLayout bottomAdContainer;
    public final View closeButton;
    public final View emptyView;
    public final TextView tvTotalPoints;
    public final RecyclerView recyclerView;

    protected RedeemRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        topAdContainer = root.findViewById(R.id.topAdContainer);
        bottomAdContainer = root.findViewById(R.id.bottomAdContainer);
        closeButton = root.findViewById(R.id.closeButton);
        emptyView = root.findViewById(R.id.emptyView);
        tvTotalPoints = root.findViewById(R.id.tvTotalPoints);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
