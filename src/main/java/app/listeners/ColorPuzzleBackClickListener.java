/*
 * Routes a tap on the attached view to the color puzzle screen's back handling, so the button acts
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleBackClickListener implements View.OnClickListener {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleBackClickListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
