/*
 * Binds the more-apps screen's views by id once: a back button, ad containers above and below, the
 * app list and its empty view. MoreAppsLoadCallback sets one of recyclerView and emptyView visible
 * and the other gone, so after a load only one of them shows.
 */
package com.app.core.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import com.miravio.snak.R;

/**
 * Binding of activity_more_apps.xml.
 */
public abstract class MoreAppsBinding extends ViewDataBinding {
    public final View backButton;
    public final RelativeLayout topAdContainer;
    public final RelativeLayout bottomAdContainer;
    public final RecyclerView recyclerView;
    public final View emptyView;

    protected MoreAppsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        topAdContainer = root.findViewById(R.id.topAdContainer);
        bottomAdContainer = root.findViewById(R.id.bottomAdContainer);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }
}
