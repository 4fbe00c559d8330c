/*
 * Populates WalletHistoryActivity's history list from a Retrofit GiftCardHistoryResponse. When the
 * status is "ok" in any letter case and data holds at least one entry, it hides emptyView, shows
 * recyclerView, appends the entries to the activity's history list, and binds a vertical
 * LinearLayoutManager and a new WalletHistoryAdapter over that list. A null body or any other
 * status uses the retry string, and a network failure builds "Failed"; in both cases the views
 * stay as they were. Unlike the redeem callback, no progress dialog is involved.
 */
package app.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.miravio.snak.R;
import com.miravio.snak.activities.WalletHistoryActivity;

import app.adapters.WalletHistoryAdapter;
import app.model.GiftCardHistoryResponse;
import app.ui.ToastMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHistoryCallback implements Callback<GiftCardHistoryResponse> {

    public final WalletHistoryActivity activity;

    public WalletHistoryCallback(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GiftCardHistoryResponse> call, Response<GiftCardHistoryResponse> response) {
        GiftCardHistoryResponse listHistory = response.body();
        if (listHistory != null && listHistory.status.equalsIgnoreCase("ok")) {
            // Null or empty data shows emptyView and hides recyclerView.
            if (listHistory.data != null && listHistory.data.size() > 0) {
                WalletHistoryActivity.getBinding(activity).emptyView.setVisibility(View.GONE);
                WalletHistoryActivity.getBinding(activity).recyclerView.setVisibility(View.VISIBLE);
                // addAll appends to whatever the list already holds, and the adapter below is
                // given that same list object.
                WalletHistoryActivity.getHistoryItems(activity).addAll(listHistory.data);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                WalletHistoryActivity.getBinding(activity).recyclerView.setLayoutManager(linearLayoutManager);
                WalletHistoryActivity.getBinding(activity).recyclerView
                    .setAdapter(new WalletHistoryAdapter(activity, WalletHistoryActivity.getHistoryItems(activity)));
            } else {
                WalletHistoryActivity.getBinding(activity).recyclerView.setVisibility(View.GONE);
                WalletHistoryActivity.getBinding(activity).emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            new ToastMessage(activity.getString(R.string.label_please_try_again_later));
        }
    }

    @Override
    public void onFailure(Call<GiftCardHistoryResponse> call, Throwable t) {
        new ToastMessage("Failed");
    }
}
