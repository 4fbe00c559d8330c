/*
 * Arranges the color puzzle items in a vertical grid while refusing vertical scrolling, so the
 * grid stays fixed in place under the user's touches.
 */
package app.listeners;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleLayoutManager extends GridLayoutManager {

    public final ColorPuzzleActivity activity;

    /**
     * spanCount is passed straight to GridLayoutManager as the number of columns.
     */
    public ColorPuzzleLayoutManager(ColorPuzzleActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    /**
     * canScrollVertically() returns false unconditionally, whatever the grid's state.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
