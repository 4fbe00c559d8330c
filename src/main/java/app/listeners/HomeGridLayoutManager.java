/*
 * Lays out home tasks in a grid whose canScrollVertically() is fixed to false, so RecyclerView
 * will not scroll it vertically; HomeResponseCallback builds it with three spans.
 */
package app.listeners;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class HomeGridLayoutManager extends GridLayoutManager {

    public final HomeResponseCallback parent;

    public HomeGridLayoutManager(HomeResponseCallback callback, Context context, int spanCount) {
        super(context, spanCount);
        this.parent = callback;
    }

    /**
     * canScrollVertically() always reports false, overriding GridLayoutManager's own result.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
