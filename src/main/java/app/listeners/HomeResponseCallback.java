/*
 * Turns the server's home configuration into local state and the home screen. The loader is
 * dismissed first; a body with status "ok" has its counters, links and settings written through
 * PreferenceHelper, then isAppStop and the version code choose between the app-stop dialog, the
 * update dialog, or storing ad unit ids and filling the task grid. A missing body or another
 * status hides the content and shows a retry toast, and a network failure hides the content.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.miravio.snak.R;
import com.miravio.snak.activities.HomeActivity;
import app.adapters.AppGridAdapter;
import app.model.AppConfig;
import app.ui.DialogHelper;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;
import app.ui.ToastMessage;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class HomeResponseCallback implements Callback<AppConfig> {

    public final HomeActivity activity;
    /**
     * Progress dialog shown while the config request runs; both onResponse and onFailure dismiss
     * it.
     */
    public final ProgressDialogFragment loader;

    public HomeResponseCallback(HomeActivity activity, ProgressDialogFragment loaders) {
        this.activity = activity;
        this.loader = loaders;
    }

    @Override
    public void onResponse(Call<AppConfig> call, Response<AppConfig> res) {
        // Dismissed before any branch, so the dialog closes whether the config is accepted,
        // rejected or stops the app.
        loader.dismissWhenReady();
        // The body goes to setAppConfig before it is checked; the status check and every later
        // read go through getAppConfig.
        HomeActivity.setAppConfig(activity, res.body());
        if (HomeActivity.getAppConfig(activity) != null && HomeActivity.getAppConfig(activity).status.equalsIgnoreCase("ok")) {
            {
                // An empty or missing totalPoints keeps the stored points.
                if (!TextUtils.isEmpty(HomeActivity.getAppConfig(activity).totalPoints))
                    PreferenceHelper.setTotalPoints(Integer.parseInt(HomeActivity.getAppConfig(activity).totalPoints));
                // dayCount and isRedeemToday are stored as ints; RedeemRewardResponseCallback sets
                // is_redeem_today to 1 after a successful redeem.
                PreferenceHelper.putInt("day_count", HomeActivity.getAppConfig(activity).dayCount);
                PreferenceHelper.putInt("is_redeem_today", HomeActivity.getAppConfig(activity).isRedeemToday);
                PreferenceHelper.putString2("package_name", HomeActivity.getAppConfig(activity).packageName);

                // Social links and contact settings are saved before the stop and version checks,
                // so they are updated even when a dialog is shown instead of the grid.
                PreferenceHelper.putString2("facebook_url", HomeActivity.getAppConfig(activity).facebookUrl);
                PreferenceHelper.putString2("twitter_url", HomeActivity.getAppConfig(activity).twitterUrl);
                PreferenceHelper.putString2("instagram_url", HomeActivity.getAppConfig(activity).instagramUrl);
                PreferenceHelper.putString2("youtube_url", HomeActivity.getAppConfig(activity).youtubeUrl);
                PreferenceHelper.putString2("telegram_url", HomeActivity.getAppConfig(activity).telegramUrl);
                PreferenceHelper.putString2("whatsapp_number", HomeActivity.getAppConfig(activity).whatsappNumber);

                PreferenceHelper.putString2("wifi", HomeActivity.getAppConfig(activity).wifi);
                // isAppStop is a numeric string; 0 lets the app go on, any other number shows the
                // app-stop dialog.
                if (Integer.parseInt(HomeActivity.getAppConfig(activity).isAppStop) == 0) {
                    String versionCode = HomeActivity.getAppConfig(activity).appVersionCode;
                    // verCode starts at 1, so an empty appVersionCode counts as version 1 and, not
                    // matching 3, leads to the update dialog.
                    int verCode = 1;
                    if (!TextUtils.isEmpty(versionCode))
                        verCode = Integer.parseInt(versionCode);
                    // the server's version code must match this build, otherwise an update is requested
                    if (3 == verCode) {
                        if (!TextUtils.isEmpty(HomeActivity.getAppConfig(activity).totalPoints))
                            PreferenceHelper.setTotalPoints(Integer.parseInt(HomeActivity.getAppConfig(activity).totalPoints));
                        // Ad unit ids are only saved when the version matches; with the update or
                        // stop dialog the ids stored earlier are left as they were.
                        PreferenceHelper.putString2("banner1", HomeActivity.getAppConfig(activity).banner1);
                        PreferenceHelper.putString2("banner2", HomeActivity.getAppConfig(activity).banner2);
                        PreferenceHelper.putString2("interstitial1", HomeActivity.getAppConfig(activity).interstitial1);
                        PreferenceHelper.putString2("interstitial2", HomeActivity.getAppConfig(activity).interstitial2);
                        PreferenceHelper.putString2("interstitial3", HomeActivity.getAppConfig(activity).interstitial3);
                        PreferenceHelper.putString2("rewarded1", HomeActivity.getAppConfig(activity).rewarded1);
                        PreferenceHelper.putString2("rewarded2", HomeActivity.getAppConfig(activity).rewardedAd2);
                        PreferenceHelper.putString2("appId", HomeActivity.getAppConfig(activity).appId);
                        PreferenceHelper.putString2("facebook_banner1", HomeActivity.getAppConfig(activity).facebookBanner1);
                        PreferenceHelper.putString2("facebook_banner2", HomeActivity.getAppConfig(activity).facebookBanner2);
                        PreferenceHelper.putString2("facebook_interstitial1", HomeActivity.getAppConfig(activity).facebookInterstitial1);
                        PreferenceHelper.putString2("facebook_interstitial2", HomeActivity.getAppConfig(activity).facebookInterstitial2);
                        PreferenceHelper.putString2("facebook_interstitial3", HomeActivity.getAppConfig(activity).facebookInterstitial3);
                        PreferenceHelper.putString2("facebook_native1", HomeActivity.getAppConfig(activity).facebookNative1);
                        PreferenceHelper.putString2("facebook_native2", HomeActivity.getAppConfig(activity).facebookNative2);
                        PreferenceHelper.putString2("facebook_native_banner1", HomeActivity.getAppConfig(activity).facebookNativeBanner1);
                        PreferenceHelper.putString2("facebook_native_banner2", HomeActivity.getAppConfig(activity).facebookNativeBanner2);
                        // The list is cleared before the server's tasks are added, so a repeated
                        // response replaces the grid's items instead of appending duplicates.
                        HomeActivity.getTaskList(activity).clear();
                        HomeActivity.getTaskList(activity).addAll(HomeActivity.getAppConfig(activity).tasks);

                        // Each task's progress is overwritten with activity.getTaskProgress(),
                        // called once per task in list order.
                        for (int i = 0; i < HomeActivity.getTaskList(activity).size(); i++) {
                            HomeActivity.getTaskList(activity).get(i).progress = activity.getTaskProgress();
                        }

                        // A new three-span HomeGridLayoutManager, which never scrolls vertically,
                        // is installed on every accepted response.
                        HomeActivity.getBinding(activity).rvTasks.setLayoutManager(new HomeGridLayoutManager(this, activity, 3));
                        // setAdapter must run before getAdapter is handed to the RecyclerView;
                        // HomeRedeemCallback later notifies this same adapter through getAdapter.
                        HomeActivity.setAdapter(activity, new AppGridAdapter(activity, HomeActivity.getTaskList(activity), activity));
                        HomeActivity.getBinding(activity).rvTasks.setAdapter(HomeActivity.getAdapter(activity));
                        // The content is made visible only on this path; the failure paths set it
                        // to GONE.
                        HomeActivity.getBinding(activity).layoutContent.setVisibility(View.VISIBLE);
                    } else {
                        // Mismatched version: the update dialog is shown and the task grid is not
                        // rebuilt.
                        DialogHelper.showUpdateDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.label_download_app), activity);
                    }
                } else {
                    // A nonzero isAppStop shows the technical-issue dialog and skips the ad ids
                    // and tasks.
                    DialogHelper.showAppStopDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.label_technical_issue), activity);
                }
            }
        } else {
            // A null body or a status other than "ok" hides the content and asks the user to
            // retry.
            HomeActivity.getBinding(activity).layoutContent.setVisibility(View.GONE);
            new ToastMessage(activity.getString(R.string.label_please_try_again_later));
        }
    }

    @Override
    public void onFailure(Call<AppConfig> call, Throwable t) {
        // On a network failure only the loader and content are touched; no toast is shown.
        loader.dismissWhenReady();
        HomeActivity.getBinding(activity).layoutContent.setVisibility(View.GONE);
    }
}
