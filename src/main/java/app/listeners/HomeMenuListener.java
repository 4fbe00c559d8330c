package app.listeners;

import android.content.Intent;
import android.view.View;

import com.miravio.snak.activities.HomeActivity;
import com.miravio.snak.activities.RedeemRewardActivity;

public class HomeMenuListener implements View.OnClickListener {

    public final HomeActivity activity;
    /**
     * Any activity class; only RedeemRewardActivity gets an extra.
     */
    public final Class<?> screen;

    public HomeMenuListener(HomeActivity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    /**
     * Opens the button's screen; the redeem screen is told whether every task of the day is done.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, screen);
        if (screen == RedeemRewardActivity.class) {
            // Done only when progress equals the size of the task list: 4 of 5 sends false.
            intent.putExtra("IS_TASK_COMPLETED", activity.getTaskProgress() == HomeActivity.getTaskList(activity).size());
        }
        activity.startActivity(intent);
    }
}
