package com.miravio.snak.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.adapters.AppGridAdapter;
import app.callback.AppStopListener;
import app.callback.DialogUpdateListener;
import app.callback.PositionListener;
import app.databinding.ActivityHomeBinding;
import app.listeners.BaseActivity;
import app.listeners.HomeInstallCallback;
import app.listeners.HomeMenuListener;
import app.listeners.HomePackageReceiver;
import app.listeners.HomeRedeemCallback;
import app.listeners.HomeResponseCallback;
import app.model.AppConfig;
import app.network.ApiService;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;
import app.ui.ToastMessage;

import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

/**
 * Today's tasks and the user's points, and the way to every other screen.
 */
public class HomeActivity extends BaseActivity implements PositionListener, DialogUpdateListener, AppStopListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The task screens by list position, in the order the server sends today's tasks.
     */
    public static final Class<?>[] TASK_SCREENS = {NumberActivity.class, FindNumberActivity.class, ClickActivity.class, ColorPuzzleActivity.class, SmasherActivity.class};

    /**
     * The request code that onActivityResult matches task screens by.
     */
    public static final int REQUEST_TASK = 1;

    public ActivityHomeBinding binding;
    public AppConfig appConfig;
    public ArrayList<AppConfig.TaskItem> taskList = new ArrayList<>();
    public AppGridAdapter adapter;
    /**
     * The last tapped task. It is the fallback when a result carries no POSITION.
     */
    public int selectedPosition;
    /**
     * Registered in onCreate and unregistered in onDestroy, so each pairing happens once per
     * screen.
     */
    public HomePackageReceiver packageReceiver;

    // Accessors used by the listener classes.
    public static void setAppConfig(HomeActivity activity, AppConfig appConfig) {
        activity.appConfig = appConfig;
    }

    public static AppConfig getAppConfig(HomeActivity activity) {
        return activity.appConfig;
    }

    public static ArrayList<AppConfig.TaskItem> getTaskList(HomeActivity activity) {
        return activity.taskList;
    }

    public static ActivityHomeBinding getBinding(HomeActivity activity) {
        return activity.binding;
    }

    public static void setAdapter(HomeActivity activity, AppGridAdapter adapter) {
        activity.adapter = adapter;
    }

    public static AppGridAdapter getAdapter(HomeActivity activity) {
        return activity.adapter;
    }

    public static int getSelectedPosition(HomeActivity activity) {
        return activity.selectedPosition;
    }

    /**
     * An install after an install task was finished: the server credits that task.
     */
    public static void onPackageInstalled(HomeActivity activity, String packageName) {
        ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
        apiService.clickPackage(PreferenceHelper.getString2("authKey"), packageName, PreferenceHelper.getString2("user_id"), PreferenceHelper.getString2("user_device_id"), PreferenceHelper.getString2("user_imei_number"))
                .enqueue(new HomeRedeemCallback(activity));
    }

    /**
     * An install of the app picked on the more apps screen: the server credits that app.
     */
    public static void onTrackedPackageInstalled(HomeActivity activity, String packageName) {
        ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
        apiService.clickMoreApp(PreferenceHelper.getString2("authKey"), PreferenceHelper.getString2("user_id"), PreferenceHelper.getString2("user_device_id"), PreferenceHelper.getString2("user_imei_number"), packageName)
                .enqueue(new HomeInstallCallback(activity));
    }

    /**
     * The picked app is credited, so it is not reported again; the points are asked for anew.
     */
    public static void onInstallReported(HomeActivity activity) {
        // Cleared first, so the same install is not credited a second time.
        AppState.isTrackingMoreApp = false;
        AppState.trackedPackageName = "";
        activity.loadDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        binding.walletButton.setOnClickListener(new HomeMenuListener(this, WalletActivity.class));
        binding.redeemButton.setOnClickListener(new HomeMenuListener(this, RedeemRewardActivity.class));
        binding.moreAppsButton.setOnClickListener(new HomeMenuListener(this, MoreAppsActivity.class));
        binding.notificationButton.setOnClickListener(new HomeMenuListener(this, NotificationActivity.class));

        showPoints();
        // Registered after the first showPoints, so later changes to total_points keep the text
        // current.
        PreferenceHelper.getPreferences().registerOnSharedPreferenceChangeListener(this);

        // Installs come while a task screen or the store is in front, so the receiver lives as
        // long as this screen.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED carries package: URIs, and a filter without this scheme matches
        // none of them.
        filter.addDataScheme("package");
        packageReceiver = new HomePackageReceiver(this);
        registerReceiver(packageReceiver, filter);

        loadDetails();
    }

    @Override
    protected void onDestroy() {
        // Undone in reverse order of registration, before super.onDestroy.
        unregisterReceiver(packageReceiver);
        PreferenceHelper.getPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    public final void loadDetails() {
        if (ArrowPay.isNetworkConnected()) {
            // The dialog is passed to the callback, which owns it from here.
            ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "tag");

            ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
            apiService.getCheckPointsDetails(PreferenceHelper.getString2("authKey"), PreferenceHelper.getString2("user_id"), PreferenceHelper.getString2("user_device_id"), PreferenceHelper.getString2("user_imei_number"))
                    .enqueue(new HomeResponseCallback(this, dialogFragment));
        } else {
            // Offline, no dialog is shown, only the toast.
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }

    /**
     * How many of today's tasks are done.
     */
    public int getTaskProgress() {
        // For example, five tasks with two marked 1 give 2.
        int done = 0;
        for (AppConfig.TaskItem task : taskList) {
            if (task.isTaskComplete == 1) {
                done++;
            }
        }
        return done;
    }

    public final void showPoints() {
        binding.textPoints.setText(getString(R.string.label_points, PreferenceHelper.getTotalPoints()));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // "total_points".equals also copes with a null key. Other keys are ignored.
        if ("total_points".equals(key)) {
            showPoints();
        }
    }

    @Override
    public void onPositionSelected(int position) {
        selectedPosition = position;
        AppConfig.TaskItem task = taskList.get(position);
        // position must be below TASK_SCREENS.length (5). A longer task list throws
        // ArrayIndexOutOfBoundsException here.
        Intent intent = new Intent(this, TASK_SCREENS[position]);
        intent.putExtra("NAME", task.taskName);
        intent.putExtra("POSITION", position);
        // The server sends the limit and the impression flag as text; the task screens read ints.
        intent.putExtra("LIMIT", Integer.parseInt(task.taskLimit));
        intent.putExtra("IS_IMPRESSION", Integer.parseInt(task.isImpression));
        intent.putExtra("IS_TASK_COMPLETE", task.isTaskComplete);
        startActivityForResult(intent, REQUEST_TASK);
    }

    /**
     * A task screen answers RESULT_OK with its POSITION once the server has credited the task.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TASK && resultCode == RESULT_OK) {
            // With RESULT_OK, data must be non-null, or getIntExtra throws.
            int position = data.getIntExtra("POSITION", selectedPosition);
            taskList.get(position).isTaskComplete = 1;
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The update dialog's button opens this app's store page and closes the app.
     */
    @Override
    public void dialogUpdate(View view) {
        // The store is opened first, then this screen ends.
        openUrl("market://details?id=" + PreferenceHelper.getString2("package_name"));
        finish();
    }

    @Override
    public void appStop(View view) {
        finish();
    }
}
