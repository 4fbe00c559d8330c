package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.miravio.snak.R;

/**
 * Binding of activity_home.xml.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final RecyclerView rvTasks;
    public final View layoutContent;

    protected ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvTasks = root.findViewById(R.id.rvTasks);
        layoutContent = root.findViewById(R.id.layoutContent);
    }
}
