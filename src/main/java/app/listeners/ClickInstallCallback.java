/*
 * Handles the server's reply to the points request of the click task. The activity's progress
 * dialog is hidden first on both the response path and the failure path. A successful reply also
 * clears the pending-install flag in AppState.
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
import com.miravio.snak.activities.ClickActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The earn_points result of the card task: on "ok" the new total is stored and the screen returns
 * RESULT_OK with its POSITION; otherwise a toast, and the screen stays.
 */
public class ClickInstallCallback implements Callback<PointsResponse> {

    private final ClickActivity activity;

    public ClickInstallCallback(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PointsResponse> call, Response<PointsResponse> response) {
        // Hidden before the body is examined, so no branch below can leave the dialog showing.
        activity.hideProgress();
        PointsResponse body = response.body();
        if (body != null
                && body.status.equalsIgnoreCase("ok")) {
            // userEarnedPoints arrives as text and is parsed as a decimal integer; for example
            // "120" stores 120.
            PreferenceHelper.setTotalPoints(Integer.parseInt(body.userEarnedPoints));

            // Clears the flag that ClickPageChangeListener sets on the zero-impression path,
            // ending the pending state once points are credited.
            AppState.isTaskInstallPending = false;
            Intent intent = new Intent();
            // The result intent carries the position ClickActivity holds for this task.
            intent.putExtra("POSITION", ClickActivity.getPosition(activity));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // Reached for a null body and for a non-ok status alike; the HTTP message is shown
            // when it has text, otherwise the generic retry string.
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
        // Network or conversion failures show the generic retry text, and the screen stays open.
        new ToastMessage(activity.getString(R.string.label_please_try_again_later));
    }
}
