/*
 * Gives the home screen typed references to its task list, content layout and points text, plus
 * wallet, redeem, more apps and notification buttons. The constructor finds each view by id once
 * in the root and keeps it in a final field; an absent id leaves it null.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.miravio.snak.R;

/**
 * Binding of activity_home.xml.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final RecyclerView rvTasks;
    public final View layoutContent;
    public final TextView textPoints;
    public final View walletButton;
    public final View redeemButton;
    public final View moreAppsButton;
    public final View notificationButton;

    protected ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvTasks = root.findViewById(R.id.rvTasks);
        layoutContent = root.findViewById(R.id.layoutContent);
        textPoints = root.findViewById(R.id.textPoints);
        walletButton = root.findViewById(R.id.walletButton);
        redeemButton = root.findViewById(R.id.redeemButton);
        moreAppsButton = root.findViewById(R.id.moreAppsButton);
        notificationButton = root.findViewById(R.id.notificationButton);
    }
}
