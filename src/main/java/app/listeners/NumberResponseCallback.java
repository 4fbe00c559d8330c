/*
 * Processes the server's reply to a number-screen points request. An "ok" status stores the new
 * total, clears the pending task flag and finishes the screen with the item position in a
 * RESULT_OK intent, while any other reply shows a toast. The progress indicator is hidden in every
 * case.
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
import com.miravio.snak.activities.NumberActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberResponseCallback implements Callback<PointsResponse> {

    public final NumberActivity activity;

    public NumberResponseCallback(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PointsResponse> call, Response<PointsResponse> response) {
        activity.hideProgress();
        PointsResponse body = response.body();
        // A non-2xx HTTP reply also reaches onResponse with a null body, so it takes the toast
        // path.
        if (body != null
                && body.status.equalsIgnoreCase("ok")) {
            PreferenceHelper.setTotalPoints(Integer.parseInt(body.userEarnedPoints));

            AppState.isTaskInstallPending = false;
            Intent intent = new Intent();
            intent.putExtra("POSITION", NumberActivity.getPosition(activity));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // Falls back to a generic try-again string when the HTTP reason phrase is empty.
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
