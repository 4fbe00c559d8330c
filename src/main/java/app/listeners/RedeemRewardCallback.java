/*
 * Fills RedeemRewardActivity's reward grid from a Retrofit GiftCardResponse, hiding the progress
 * dialog on every outcome. A network failure builds a "Failed" message, and a null body or a
 * status other than "ok" (in any case) uses the retry string. With data, the entries join the
 * activity's item list, the current points from PreferenceHelper are shown, and a new
 * RedeemRewardAdapter is bound over that same list, with the activity passed as both context and
 * third argument.
 */
package app.listeners;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.miravio.snak.R;
import com.miravio.snak.activities.RedeemRewardActivity;

import app.adapters.RedeemRewardAdapter;
import app.model.GiftCardResponse;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemRewardCallback implements Callback<GiftCardResponse> {

    public final RedeemRewardActivity activity;

    public RedeemRewardCallback(RedeemRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GiftCardResponse> call, Response<GiftCardResponse> response) {
        activity.hideProgressDialog();
        GiftCardResponse redeemResponse = response.body();
        if (redeemResponse != null && redeemResponse.status.equalsIgnoreCase("ok")) {
            // Null or empty moreData shows "No Data Available" and leaves emptyView hidden.
            if (redeemResponse.moreData != null && redeemResponse.moreData.size() > 0) {
                RedeemRewardActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
                // addAll appends, so any entries already in the list stay ahead of the new ones.
                RedeemRewardActivity.getItems(activity).addAll(redeemResponse.moreData);
                RedeemRewardActivity.getBinding(activity).tvTotalPoints.setText("Current Points : " + PreferenceHelper.getTotalPoints());
                // A span count of 2 lays items out two per row, so 5 items fill 3 rows.
                RedeemRewardActivity.getBinding(activity).recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                RedeemRewardActivity.getBinding(activity).recyclerView
                    .setAdapter(new RedeemRewardAdapter(activity, RedeemRewardActivity.getItems(activity), activity));
            } else {
                new ToastMessage("No Data Available");
            }
        } else {
            new ToastMessage(activity.getString(R.string.label_please_try_again_later));
        }
    }

    @Override
    public void onFailure(Call<GiftCardResponse> call, Throwable t) {
        activity.hideProgressDialog();
        new ToastMessage("Failed");
    }
}
