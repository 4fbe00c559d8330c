/*
 * Handles the reply to the picture quiz's points request. The progress dialog is hidden on every
 * path. An "ok" body stores the returned total, clears AppState.isTaskInstallPending, and finishes
 * SmasherActivity with RESULT_OK and its position. Any other body, or a failure, shows a toast and
 * keeps the screen open.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.model.PointsResponse;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;
import com.miravio.snak.R;
import com.miravio.snak.activities.SmasherActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmasherResponseCallback implements Callback<PointsResponse> {

    public final SmasherActivity activity;

    public SmasherResponseCallback(SmasherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PointsResponse> call, Response<PointsResponse> response) {
        activity.hideProgress();
        PointsResponse body = response.body();
        if (body != null
                && body.status.equalsIgnoreCase("ok")) {
            // The total arrives as a string parsed as a decimal integer; for example "250" stores
            // 250.
            PreferenceHelper.setTotalPoints(Integer.parseInt(body.userEarnedPoints));

            AppState.isTaskInstallPending = false;
            Intent intent = new Intent();
            intent.putExtra("POSITION", SmasherActivity.getPosition(activity));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // A non-ok reply shows the HTTP message when it has text, otherwise the generic retry
            // string.
            if (TextUtils.isEmpty(response.message())) {
                new ToastMessage(activity.getString(R.string.label_please_try_again_later));
            } else {
                new ToastMessage(response.message());
            }
        }
    }

    @Override
    public void onFailure(Call<PointsResponse> call, Throwable t) {
        activity.hideProgress();
        new ToastMessage(activity.getString(R.string.label_please_try_again_later));
    }
}
