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
            ColorPuzzleActivity.getBinding(activity).tilesRecycler.setVisibility(View.GONE);
            // With no impressions resultLayout is shown and the global flag is set; any other value
            // shows the dialog and loads an interstitial first.
            if (ColorPuzzleActivity.getIsImpression(activity) == 0) {
                ColorPuzzleActivity.getBinding(activity).resultLayout.setVisibility(View.VISIBLE);
                AppState.isTaskInstallPending = true;
            } else {
                activity.showProgressDialog();
                ColorPuzzleActivity.callLoadFacebookInterstitial(activity);
            }
        } else {
            ColorPuzzleActivity.getBinding(activity).resultText.setVisibility(View.GONE);
            ColorPuzzleActivity.callSetupBoard(activity);
        }
    }
}
