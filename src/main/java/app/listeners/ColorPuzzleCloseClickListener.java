/*
 * Finishes the color puzzle screen directly when the attached view is tapped, skipping whatever
 * back handling the activity defines.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleCloseClickListener implements View.OnClickListener {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleCloseClickListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
