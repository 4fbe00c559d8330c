/*
 * Receives the app list fetched for MoreAppsActivity and chooses between the list and the empty
 * view. Both callbacks hide the progress dialog first. A null body, a non-ok status, or a missing
 * or empty list leads to the empty view. Otherwise every entry is checked against the package
 * manager, appended to the activity's items list and shown through a new adapter.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.adapters.MoreAppsListAdapter;
import app.model.AppListResponse;
import com.miravio.snak.activities.MoreAppsActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the more-apps list from the response, marking each app installed or not, or shows the
 * empty state.
 */
public class MoreAppsLoadCallback implements Callback<AppListResponse> {

    private final MoreAppsActivity activity;

    public MoreAppsLoadCallback(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AppListResponse> apiCall, Throwable t) {
        activity.hideProgressDialog();
        // A transport failure looks to the user exactly like an empty list.
        activity.getBinding().recyclerView.setVisibility(View.GONE);
        activity.getBinding().emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
        activity.hideProgressDialog();
        AppListResponse model = response.body();
        // The checks short-circuit left to right, so status is read only when a body exists, and
        // size only when moreData is non-null.
        if(model == null || !model.status.equalsIgnoreCase("ok") || model.moreData == null || model.moreData.size() <= 0) {
            activity.getBinding().recyclerView.setVisibility(View.GONE);
            activity.getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            // onPositionSelected launches an app marked installed and opens the link of any other.
            for (AppListResponse.AppItem item : model.moreData) {
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not on the
                    // device; flags 0 requests no extra detail, because only its presence matters.
                    activity.getPackageManager().getPackageInfo(item.appPackageName, 0);
                    item.isInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    item.isInstalled = false;
                }
            }
            activity.getBinding().emptyView.setVisibility(View.GONE);
            activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
            // addAll appends, so entries already in activity.items stay ahead of the new ones.
            activity.items.addAll(model.moreData);
            activity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // A fresh layout manager and adapter are set on each success; the adapter receives
            // activity.items, the list filled just above.
            activity.getBinding().recyclerView.setAdapter(new MoreAppsListAdapter(activity, activity.items, activity));
        }
    }
}
