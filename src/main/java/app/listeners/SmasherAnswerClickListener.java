/*
 * Checks the player's answer on the smasher screen. If the selected emoji is enabled, the result
 * text and a disabled gray answer button appear and SmasherCountdownTask is scheduled. The emoji's
 * message is then compared with the target name to show a right or wrong result.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.ui.ToastMessage;
import com.miravio.snak.R;
import com.miravio.snak.activities.SmasherActivity;

public class SmasherAnswerClickListener implements View.OnClickListener {

        public final SmasherActivity activity;

        public SmasherAnswerClickListener(SmasherActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The enabled flag of the emoji at the selected position gates the whole check;
            // otherwise only a ToastMessage asking for a selection is created.
            if(activity.EMOJIS.get(activity.getSelectedPosition()).enabled) {
                // The views and countdown are set up before the match is checked, so they happen
                // for right and wrong answers alike; the task runs 2000 ms later.
                activity.getBinding().resultText.setVisibility(View.VISIBLE);
                activity.getBinding().answerButton.setBackgroundResource(R.drawable.gray_rectangle2);
                activity.getBinding().answerButton.setEnabled(false);
                new Handler().postDelayed(new SmasherCountdownTask(SmasherAnswerClickListener.this), 2000);
                // The match ignores case, so "Cat" and "cat" count as equal; only a match
                // increments and updates progress.
                if (activity.getTargetName().equalsIgnoreCase(activity.EMOJIS.get(activity.getSelectedPosition()).message)) {
                    activity.getBinding().resultText.setText(R.string.label_your_answer_correct);
                    activity.incrementProgress();

                    activity.updateProgress();
                } else {
                    activity.getBinding().resultText.setText(R.string.label_your_answer_wrong);
                }
            } else {
                new ToastMessage("Please select any image.");
            }
        }
    }
