package app.listeners;

import android.view.View;

import com.miravio.snak.activities.ColorPuzzleActivity;

import app.ui.AppState;

public class ColorPuzzleProgressTask implements Runnable {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleProgressTask(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Finished puzzle: show the result or an ad; otherwise set up the next board
        if (ColorPuzzleActivity.getProgress(activity) == ColorPuzzleActivity.getMaxProgress(activity)) {
            ColorPuzzleActivity.getBinding(activity).B.setVisibility(View.GONE);
            // With zero impressions, view C is shown and the global flag is set; any other value
            // shows the dialog and loads an interstitial first.
            if (ColorPuzzleActivity.getIsImpression(activity) == 0) {
                ColorPuzzleActivity.getBinding(activity).C.setVisibility(View.VISIBLE);
                AppState.isDebug = true;
            } else {
                activity.showProgressDialog();
                ColorPuzzleActivity.loadFacebookInterstitial(activity);
            }
        } else {
            ColorPuzzleActivity.getBinding(activity).I.setVisibility(View.GONE);
            ColorPuzzleActivity.setupBoard(activity);
        }
    }
}
