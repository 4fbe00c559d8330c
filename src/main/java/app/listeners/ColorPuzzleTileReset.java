package app.listeners;

import com.miravio.snak.activities.ColorPuzzleActivity;

/**
 * Tiles whose count is at or above the reveal count keep their flag and are not refreshed.
 */
public class ColorPuzzleTileReset implements Runnable {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleTileReset(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Clear the flag on every tile below the reveal count and refresh it, then re-enable the board
        for (int i = 0; i < ColorPuzzleActivity.getTiles(activity).size(); i++) {
            if (ColorPuzzleActivity.getTiles(activity).get(i).count < ColorPuzzleActivity.getRevealCount(activity)) {
                ColorPuzzleActivity.getTiles(activity).get(i).isLit = false;
                ColorPuzzleActivity.getBoardAdapter(activity).notifyItemChanged(i);
            }
        }
        // Runs after the loop, so the board is re-enabled even when no tile matched or the list is
        // empty.
        ColorPuzzleActivity.callSetAllTilesEnabled(activity, true);
    }
}
