/*
 * Handles the Retrofit result for the notification list. Both the failure and the response path
 * hide the progress dialog first, then make exactly one of recyclerView and emptyView visible.
 */
package app.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.adapters.NotificationListAdapter;
import app.model.NotificationResponse;
import com.miravio.snak.activities.NotificationActivity;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fills the notification list from the response, or shows emptyView.
 */
public class NotificationResponseCallback implements Callback<NotificationResponse> {

    private final NotificationActivity activity;

    public NotificationResponseCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<NotificationResponse> apiCall, Throwable t) {
        activity.hideProgressDialog();
        activity.getBinding().recyclerView.setVisibility(View.GONE);
        activity.getBinding().emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
        activity.hideProgressDialog();
        NotificationResponse model = response.body();
        // Any of these leads to the empty state: no body, a status other than ok in any letter
        // case, a null list or an empty one. For example, status "OK" with two items passes, but
        // status "error" shows emptyView even when items are present.
        if(model == null || !model.status.equalsIgnoreCase("ok") || model.data == null || model.data.size() <= 0) {
            activity.getBinding().recyclerView.setVisibility(View.GONE);
            activity.getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.getBinding().emptyView.setVisibility(View.GONE);
            activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
            // Items are appended to the activity's existing list rather than replacing it, and the
            // new adapter is built over that same list.
            activity.getItems().addAll(model.data);
            activity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.getBinding().recyclerView.setAdapter(new NotificationListAdapter(activity, activity.getItems(), activity));
        }
    }
}
