/*
 * Handles the server's answer to an app-install report from HomeActivity. A body whose status is
 * "ok" in any case shows a toast and calls HomeActivity.onInstallReported; any other answer shows
 * the HTTP message or a retry text, and a network failure shows its own toast.
 */
package app.listeners;

import android.text.TextUtils;

import com.miravio.snak.R;
import com.miravio.snak.activities.HomeActivity;
import app.model.PointsResponse;
import app.ui.ToastMessage;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class HomeInstallCallback implements Callback<PointsResponse> {

    public final HomeActivity activity;

    public HomeInstallCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PointsResponse> call, Response<PointsResponse> res) {
        PointsResponse points = res.body();
        // points is checked for null first, so an error response with no body takes the else
        // branch.
        if (points != null && points.status.equalsIgnoreCase("ok")) {
            {
                new ToastMessage("App Install");
                HomeActivity.onInstallReported(activity);
            }
        } else {
            // The text from res.message() is shown when present; otherwise a generic retry message is
            // shown.
            if (TextUtils.isEmpty(res.message())) {
                new ToastMessage(activity.getString(R.string.label_please_try_again_later));
            } else {
                new ToastMessage(res.message());
            }
        }
    }

    @Override
    public void onFailure(Call<PointsResponse> call, Throwable t) {
        new ToastMessage("App Not Install");
    }
}
