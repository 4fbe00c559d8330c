/*
 * Applies the server's result of crediting a HomeActivity task. On an "ok" status the returned
 * point total is stored, the selected task is marked complete, only that grid cell is redrawn and
 * the pending-install flag is cleared; otherwise the HTTP message or a retry text is shown, and a
 * network failure is ignored.
 */
package app.listeners;

import android.text.TextUtils;

import com.miravio.snak.R;
import com.miravio.snak.activities.HomeActivity;
import app.model.PointsResponse;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class HomeRedeemCallback implements Callback<PointsResponse> {

    public final HomeActivity activity;

    public HomeRedeemCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PointsResponse> call, Response<PointsResponse> res) {
        PointsResponse points = res.body();
        if (points != null && points.status.equalsIgnoreCase("ok")) {
            {
                // userEarnedPoints arrives as text; a value such as "150" is parsed to 150 and
                // handed to setTotalPoints as the total.
                PreferenceHelper.setTotalPoints(Integer.parseInt(points.userEarnedPoints));
                HomeActivity.getTaskList(activity).get(HomeActivity.getSelectedPosition(activity)).isTaskComplete = 1;
                // The selected position is read again here, so it must still point at the task
                // just marked complete for the right cell to be redrawn.
                HomeActivity.getAdapter(activity).notifyItemChanged(HomeActivity.getSelectedPosition(activity));
                // Clearing isTaskInstallPending stops HomePackageReceiver from calling
                // onPackageInstalled until the flag is set again.
                AppState.isTaskInstallPending = false;
            }
        } else {
            if (TextUtils.isEmpty(res.message())) {
                new ToastMessage(activity.getString(R.string.label_please_try_again_later));
            } else {
                new ToastMessage(res.message());
            }
        }
    }

    @Override
    public void onFailure(Call<PointsResponse> call, Throwable t) {
    }
}
