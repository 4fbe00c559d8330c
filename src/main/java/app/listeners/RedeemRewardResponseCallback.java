/*
 * Handles the server's reply to a redeem request from RedeemRewardActivity. The loader is
 * dismissed first; an "ok" body stores the returned points, marks today as redeemed, updates the
 * points label, shows a toast and finishes the activity, while any other reply or a network
 * failure shows a retry toast and leaves the screen open.
 */
package app.listeners;

import com.miravio.snak.R;
import com.miravio.snak.activities.RedeemRewardActivity;
import app.model.PointsResponse;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;
import app.ui.ToastMessage;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class RedeemRewardResponseCallback implements Callback<PointsResponse> {

    public final RedeemRewardActivity activity;
    public final ProgressDialogFragment loader;

    public RedeemRewardResponseCallback(RedeemRewardActivity activity, ProgressDialogFragment loaders) {
        this.activity = activity;
        this.loader = loaders;
    }

    @Override
    public void onResponse(Call<PointsResponse> call, Response<PointsResponse> res) {
        loader.dismissWhenReady();
        PointsResponse points = res.body();
        if (points != null && points.status.equalsIgnoreCase("ok")) {
            {
                PreferenceHelper.setTotalPoints(Integer.parseInt(points.userEarnedPoints));
                // Setting is_redeem_today to 1 locally keeps the flag current until
                // HomeResponseCallback stores the server's value again.
                PreferenceHelper.putInt("is_redeem_today", 1);
                RedeemRewardActivity.getBinding(activity).tvTotalPoints.setText("Total Points : " + PreferenceHelper.getTotalPoints());
                new ToastMessage("Redeem successfully");
                activity.finish();
            }
        } else {
            new ToastMessage(activity.getString(R.string.label_please_try_again_later));
        }
    }

    @Override
    public void onFailure(Call<PointsResponse> call, Throwable t) {
        loader.dismissWhenReady();
        new ToastMessage(activity.getString(R.string.label_please_try_again_later));
    }
}
