package app.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.adapters.NotificationListAdapter;
import app.model.NotificationResponse;
import com.miravio.snak.activities.NotificationActivity;
import f.E;
import f.b_2;
import f.d_2;

/**
 * Fills the notification list from the response, or shows the empty state C.
 */
public class NotificationResponseCallback implements d_2<NotificationResponse> {

    private final NotificationActivity activity;

    public NotificationResponseCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<NotificationResponse> apiCall, Throwable t) {
        activity.hideProgressDialog();
        activity.getBinding().B.setVisibility(View.GONE);
        activity.getBinding().C.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(b_2<NotificationResponse> call, E<NotificationResponse> response) {
        // The dialog is hidden on both the success and failure paths.
        activity.hideProgressDialog();
        NotificationResponse model = response.a();
        // A null body, a status other than "ok" in any case, null data or zero items all lead to
        // the empty state.
        if(model == null || !model.status.equalsIgnoreCase("ok") || model.data == null || model.data.size() <= 0) {
            activity.getBinding().B.setVisibility(View.GONE);
            activity.getBinding().C.setVisibility(View.VISIBLE);
        } else {
            activity.getBinding().C.setVisibility(View.GONE);
            activity.getBinding().B.setVisibility(View.VISIBLE);
            // Items are appended to the activity's list, so a second success adds to the existing
            // entries rather than replacing them.
            activity.getItems().addAll(model.data);
            activity.getBinding().B.setLayoutManager(new LinearLayoutManager(activity));
            activity.getBinding().B.setAdapter(new NotificationListAdapter(activity, activity.getItems(), activity));
        }
    }
}
