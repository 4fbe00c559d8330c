package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.miravio.snak.activities.HomeActivity;
import app.ui.AppState;

public class HomePackageReceiver extends BroadcastReceiver {

    public final HomeActivity activity;

    public HomePackageReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // the intent data has the form "package:<package name>"
        String packageName = intent.getData().toString();
        // Stripping the prefix leaves only the package name. getData() must be non-null.
        packageName = packageName.replace("package:", "");
        if (!TextUtils.isEmpty(packageName)) {
            // The two checks are independent, so one package can trigger both handlers.
            // HomeRedeemCallback clears isTaskInstallPending once the install is credited.
            if (AppState.isTaskInstallPending) {
                HomeActivity.onPackageInstalled(activity, packageName);
            }
            if (AppState.isTrackingMoreApp) {
                if (!TextUtils.isEmpty(AppState.trackedPackageName)) {
                    // The match against trackedPackageName ignores case.
                    if (AppState.trackedPackageName.equalsIgnoreCase(packageName)) {
                        HomeActivity.onTrackedPackageInstalled(activity, packageName);
                    }
                }
            }
        }
    }
}
