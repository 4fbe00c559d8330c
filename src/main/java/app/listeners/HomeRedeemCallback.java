package app.listeners;

import android.text.TextUtils;

import com.miravio.snak.R;
import com.miravio.snak.activities.HomeActivity;
import app.model.PointsResponse;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;
import f.E;
import f.b_2;
import f.d_2;

public class HomeRedeemCallback implements d_2<PointsResponse> {

    public final HomeActivity activity;

    public HomeRedeemCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<PointsResponse> call, E<PointsResponse> res) {
        PointsResponse points = res.a();
        if (points != null && points.status.equalsIgnoreCase("ok")) {
            {
                // userEarnedPoints must be a decimal integer string; Integer.parseInt throws
                // otherwise.
                PreferenceHelper.setTotalPoints(Integer.parseInt(points.userEarnedPoints));
                // The selected position must still index the task list. The task is marked done
                // before the adapter refresh.
                HomeActivity.getTaskList(activity).get(HomeActivity.getSelectedPosition(activity)).isTaskComplete = 1;
                HomeActivity.getAdapter(activity).c(HomeActivity.getSelectedPosition(activity));
                // Clearing isDebug stops HomePackageReceiver from calling onPackageInstalled until
                // the flag is set again.
                AppState.isDebug = false;
            }
        } else {
            if (TextUtils.isEmpty(res.d())) {
                new ToastMessage(activity.getString(R.string.label_please_try_again_later));
            } else {
                new ToastMessage(res.d());
            }
        }
    }

    /**
     * Failures are ignored without any message.
     */
    @Override
    public void a(b_2<PointsResponse> call, Throwable t) {
    }
}
