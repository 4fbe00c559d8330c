/*
 * Tests the home screen, which loads its config and tasks from a test backend for a user logged in
 * with 120 points. The tests check the task tiles, the points label and the update and stop
 * dialogs. They also cover the screens that tiles and buttons start, install broadcasts that
 * credit points, and task results. Helpers find a tile by adapter position, read a TextView by id
 * and pick out the newest alert dialog.
 */
package com.miravio.snak.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.listeners.HomeResponseCallback;
import app.model.AppConfig;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;

import backend.BackendServer;

import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private BackendServer server;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        user = TestBackend.logIn(server, 120);
        // These AppState flags are static fields that the code under test sets, so each test
        // clears both first.
        AppState.isTaskInstallPending = AppState.isTrackingMoreApp = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms, which gives background
     * network calls about five seconds to post back. It never fails on timeout, so callers assert
     * afterwards. The final one-second idle runs delayed posts.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private HomeActivity openHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home ends a load either with a task adapter or with an alert dialog, so the wait accepts
        // either.
        waitFor(() -> home.adapter != null || alert() != null);
        return home;
    }

    private static View tile(HomeActivity home, int position) {
        // The position must already have a bound view holder, which means the list is laid out.
        return home.binding.rvTasks.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String alertText() {
        return text(alert().getWindow().getDecorView(), R.id.textMessage);
    }

    private static String points(HomeActivity home) {
        return home.binding.textPoints.getText().toString();
    }

    private static Dialog alert() {
        // Every dialog shown so far stays in getShownDialogs, and the loop keeps the last one that
        // has a textMessage view, which is the newest alert. It returns null if there is none.
        Dialog alert = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            alert = dialog.findViewById(R.id.textMessage) != null ? dialog : alert;
        }
        return alert;
    }

    @Test
    public void showsTheServersTasksAndThePoints() throws Exception {
        HomeActivity home = openHome();
        assertEquals(5, home.adapter.getItemCount());
        assertEquals("Picture Quiz", text(tile(home, 4), R.id.textTaskName));
        assertEquals("Points: 120", points(home));
        // The value is stored as an int, and 0 means no redeem today.
        assertEquals(0, PreferenceHelper.getInt("is_redeem_today")); // an int, as the redeem screen reads it
    }

    @Test
    public void anOkAnswerWithNoPointsKeepsTheStoredPointsAndStillShowsTheTasks() throws Exception {
        HomeActivity home = openHome();
        AppConfig config = HomeActivity.getAppConfig(home);
        // An empty totalPoints stands for an OK answer without points. Nulling the adapter proves
        // that the callback rebuilt the tiles, and the call argument is passed as null.
        config.totalPoints = "";
        home.adapter = null;
        new HomeResponseCallback(home, new ProgressDialogFragment()).onResponse(null, Response.success(config));
        assertEquals(5, home.adapter.getItemCount());
        assertEquals("Points: 120", points(home));
    }

    @Test
    public void aTaskOpensItsScreenAndItsResultMarksItDone() throws Exception {
        HomeActivity home = openHome();
        ShadowActivity shadow = shadowOf(home);
        // Tiles 0..4 open these five screens in this order.
        Class<?>[] screens = {NumberActivity.class, FindNumberActivity.class, ClickActivity.class, ColorPuzzleActivity.class, SmasherActivity.class};
        Intent[] tasks = new Intent[5];
        for (int i = 0; i < 5; i++) {
            tile(home, i).performClick();
            // Each tile starts its screen for a result, which is what later lets receiveResult
            // deliver one.
            tasks[i] = shadow.getNextStartedActivityForResult().intent;
            assertEquals(screens[i].getName(), tasks[i].getComponent().getClassName());
        }
        Intent task = tasks[1];
        assertEquals("Find Number", task.getStringExtra("NAME")); // extras as the task screens read them
        assertEquals(1, task.getIntExtra("POSITION", -1));
        assertEquals(8, task.getIntExtra("LIMIT", -1));
        assertEquals(0, task.getIntExtra("IS_IMPRESSION", -1));
        assertEquals(0, task.getIntExtra("IS_TASK_COMPLETE", -1));

        // Storing 140 first shows that the label after the result is read from the stored total.
        PreferenceHelper.setTotalPoints(140);
        // A RESULT_OK carrying POSITION 1 marks tile 1 Done and refreshes the points label.
        shadow.receiveResult(task, Activity.RESULT_OK, new Intent().putExtra("POSITION", 1));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Done", text(tile(home, 1), R.id.textTaskStatus));
        assertEquals("Points: 140", points(home));
    }

    private static void sendInstall(String packageName) {
        // The "package:" URI matches the form the platform uses in PACKAGE_ADDED broadcasts.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
    }

    @Test
    public void installsOfTheInstallTaskAndOfAPickedAppAreCredited() throws Exception {
        HomeActivity home = openHome();
        tile(home, 1).performClick();
        AppState.isTaskInstallPending = true; // as the finished install task leaves it
        // While the install flag is set, an install of any package credits the task: 120 + 20 =
        // 140, and the flag is cleared.
        sendInstall("com.some.app");
        waitFor(() -> home.taskList.get(1).isTaskComplete == 1);
        assertEquals(140, user.points);
        assertEquals("Points: 140", points(home));
        assertFalse(AppState.isTaskInstallPending);

        // as MoreAppsActivity.onPositionSelected records an app that is not installed
        AppState.isTrackingMoreApp = true;
        AppState.trackedPackageName = "com.example.one";
        // The installed name matches trackedPackageName, so 50 more points are credited (140 to
        // 190) and tracking is switched off.
        sendInstall("com.example.one");
        waitFor(() -> points(home).equals("Points: 190"));
        assertEquals(190, user.points);
        assertFalse(AppState.isTrackingMoreApp);
    }

    @Test
    public void anOldVersionOrAStoppedAppShowsItsDialog() throws Exception {
        // A server version code of "2" brings up the download dialog and hides the content. OK
        // opens the market page for the app's own package and finishes Home.
        server.config.addProperty("app_version_code", "2");
        HomeActivity home = openHome();
        Dialog update = alert();
        assertEquals(home.getString(R.string.label_download_app), alertText());
        assertEquals(View.GONE, home.binding.layoutContent.getVisibility());
        update.findViewById(R.id.buttonOk).performClick();
        assertEquals("market://details?id=com.miravio.snak", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        // Version "3" gets no update dialog, and is_app_stop "1" brings up the technical-issue
        // dialog instead.
        server.config.addProperty("app_version_code", "3");
        server.config.addProperty("is_app_stop", "1");
        HomeActivity stopped = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The old update dialog is still in the shown list, so the wait is for a newer alert.
        waitFor(() -> alert() != update);
        assertEquals(home.getString(R.string.label_technical_issue), alertText());
        alert().findViewById(R.id.buttonOk).performClick();
        assertTrue(stopped.isFinishing());
    }

    @Test
    public void theButtonsOpenTheirScreens() throws Exception {
        HomeActivity home = openHome();
        View[] buttons = {home.binding.walletButton, home.binding.moreAppsButton, home.binding.notificationButton, home.binding.redeemButton};
        Class<?>[] screens = {WalletActivity.class, MoreAppsActivity.class, NotificationActivity.class, RedeemRewardActivity.class};
        Intent started = null;
        // started keeps the last intent, the redeem one, for the extra checked below.
        for (int i = 0; i < 4; i++) {
            buttons[i].performClick();
            started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // With no task tiles complete, redeem is told IS_TASK_COMPLETED false; after all five are
        // marked complete it gets true.
        assertFalse(started.getBooleanExtra("IS_TASK_COMPLETED", true));
        for (int i = 0; i < 5; i++) {
            home.taskList.get(i).isTaskComplete = 1;
        }
        home.binding.redeemButton.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("IS_TASK_COMPLETED", false));
    }
}
