package app.listeners;

import android.view.View;

import com.miravio.snak.activities.SmasherActivity;

import app.ui.AppState;

/**
 * Ends the two-second pause after an answer: the answer text is hidden and the button restored. Then
 * either the next round starts, or, once the progress has reached the limit, the end of the task.
 */
public class SmasherCountdownTask implements Runnable {

    public final SmasherAnswerClickListener listener;

    public SmasherCountdownTask(SmasherAnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SmasherActivity activity = listener.activity;
        // Reset before either branch, so the ending does not keep the last answer or a disabled
        // button.
        activity.getBinding().resultText.setVisibility(View.GONE);
        activity.getBinding().answerButton.setBackgroundResource(android.R.color.holo_blue_dark);
        activity.getBinding().answerButton.setEnabled(true);
        // Only exact equality ends the task: with progress 3 and limit 5, the next round is set
        // up.
        if (activity.progress == activity.limit) {
            // The game is hidden in both endings, before the result or the ad.
            activity.getBinding().gameLayout.setVisibility(View.GONE);
            // With zero impressions the result layout is shown and the flag set; otherwise the
            // interstitial chain runs, ending in submitRequest.
            if (activity.isImpression == 0) {
                activity.getBinding().resultLayout.setVisibility(View.VISIBLE);
                AppState.isTaskInstallPending = true;
            } else {
                activity.showProgressDialog();
                activity.loadFacebookInterstitial();
            }
        } else {
            activity.setupRound();
        }
    }
}
