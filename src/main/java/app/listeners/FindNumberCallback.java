/*
 * Handles the Retrofit reply to a FindNumberActivity points request, and every outcome first hides
 * the progress dialog. A body whose status matches "ok" in any letter case stores the earned
 * total, clears AppState.isTaskInstallPending, and returns RESULT_OK with the activity's position
 * under the "POSITION" extra before finishing. A null body or any other status keeps the activity
 * open and builds a ToastMessage instead, as does a network failure.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.miravio.snak.R;
import com.miravio.snak.activities.FindNumberActivity;

import app.model.PointsResponse;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;

public class FindNumberCallback implements retrofit2.Callback<PointsResponse> {

    public final FindNumberActivity activity;

    public FindNumberCallback(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<PointsResponse> call, retrofit2.Response<PointsResponse> response) {
        activity.hideProgressDialog();
        PointsResponse pointsResponse = response.body();
        if (pointsResponse != null && pointsResponse.status.equalsIgnoreCase("ok")) {
            // userEarnedPoints arrives as a string and is parsed as a base-10 int, so "150" stores
            // 150 as the total.
            PreferenceHelper.setTotalPoints(Integer.parseInt(pointsResponse.userEarnedPoints));
            AppState.isTaskInstallPending = false;
            Intent intent = new Intent();
            intent.putExtra("POSITION", FindNumberActivity.getPosition(activity));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // A null or empty response.message() falls back to the generic retry string.
            if (TextUtils.isEmpty(response.message())) {
                new ToastMessage(activity.getString(R.string.label_please_try_again_later));
            } else {
                new ToastMessage(response.message());
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<PointsResponse> call, Throwable t) {
        activity.hideProgressDialog();
        new ToastMessage(activity.getString(R.string.label_please_try_again_later));
    }
}
