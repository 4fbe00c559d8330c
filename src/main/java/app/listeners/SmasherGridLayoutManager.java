/*
 * Grid layout manager for the smasher screen, built with the given context and span count. Because
 * vertical scrolling is turned off, the user cannot scroll the grid's content.
 */
package app.listeners;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.miravio.snak.activities.SmasherActivity;

public class SmasherGridLayoutManager extends GridLayoutManager {

    private final SmasherActivity activity;

    public SmasherGridLayoutManager(SmasherActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    /**
     * canScrollVertically() always returns false for this grid, whatever the span count.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
