/*
 * Plays the tap-the-numbers task against a test backend for a user logged in with 100 points. It
 * checks the success path, the completed and install layouts, and failed submissions. It also
 * provides helpers that other task tests reuse. start builds a task screen with the extras Home
 * sends, cell and tap find a grid cell by the number it shows, waitFor polls while idling the
 * looper, and assertFinishedWith checks the result sent back to Home.
 */
package com.miravio.snak.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.model.RewardState;
import app.ui.AppState;
import app.ui.PreferenceHelper;

import backend.BackendServer;

import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NumberActivityTest {

    BackendServer server;
    BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        user = TestBackend.logIn(server, 100);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The extras Home sends for a task. */
    static <T extends Activity> T start(Class<T> screen, String name, int position, int limit, int complete, int impression) {
        // IS_TASK_COMPLETE 1 makes a screen show its completed layout. IS_IMPRESSION 0 (the
        // install task) ends in the result layout instead of a submit.
        Intent intent = new Intent(ArrowPay.getContext(), screen).putExtra("NAME", name).putExtra("POSITION", position)
                .putExtra("LIMIT", limit).putExtra("IS_TASK_COMPLETE", complete).putExtra("IS_IMPRESSION", impression);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View cell(RecyclerView grid, List<RewardState> numbers, int number) {
        // Searches numbers for the entry whose rewardAmount equals number, and that index is the
        // adapter position. The number must be present, or get throws IndexOutOfBoundsException.
        int i = 0;
        while (numbers.get(i).rewardAmount != number) {
            i++;
        }
        return grid.findViewHolderForAdapterPosition(i).itemView;
    }

    static void tap(RecyclerView grid, List<RewardState> numbers, int number) {
        cell(grid, numbers, number).performClick();
        // Twenty milliseconds of looper time lets the work posted by the click run before the
        // caller checks state.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This version idles 100 ms of looper time per round, which moves delayed screen steps
        // forward. It does not assert on timeout, and it idles one more second at the end.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static void assertFinishedWith(Activity a, int position) {
        // A finished task must return RESULT_OK with its own position, the extra Home reads to
        // mark the tile done.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(position, shadowOf(a).getResultIntent().getIntExtra("POSITION", -1));
    }

    @Test
    public void tappingOneToLimitInOrderEarnsThePoints() throws Exception {
        // Impression 1 with limit 8 means a full 1..8 round that submits points at the end.
        NumberActivity a = start(NumberActivity.class, "Number", 0, 8, 0, 1);
        assertEquals(8, a.binding.numberList.getAdapter().getItemCount());
        assertEquals(View.GONE, a.binding.topAdContainer.getVisibility()); // top banner chain ran to its end

        // A tap out of order does nothing: currentNumber stays 1 and cell 2 stays visible. The
        // right tap hides its cell as INVISIBLE.
        tap(a.binding.numberList, a.numbers, 2);
        assertEquals(1, a.currentNumber);
        assertEquals(View.VISIBLE, cell(a.binding.numberList, a.numbers, 2).getVisibility());
        tap(a.binding.numberList, a.numbers, 1);
        assertEquals(View.INVISIBLE, cell(a.binding.numberList, a.numbers, 1).getVisibility());

        for (int n = 2; n <= 8; n++) {
            tap(a.binding.numberList, a.numbers, n);
        }
        waitFor(a::isFinishing);

        // A finished round adds 10, so 100 becomes 110 on the server and in the stored total.
        assertEquals(110, user.points);
        assertEquals(110, PreferenceHelper.getTotalPoints());
        assertFinishedWith(a, 0);
    }

    @Test
    public void completedAndInstallTasksShowTheirLayoutsAndSendNothing() throws Exception {
        NumberActivity done = start(NumberActivity.class, "Number", 0, 8, 1, 1);
        assertEquals(View.VISIBLE, done.binding.taskCompleteLayout.getVisibility());
        assertEquals(View.GONE, done.binding.numberList.getVisibility());
        FindNumberActivity found = start(FindNumberActivity.class, "Find Number", 1, 8, 1, 0);
        assertEquals(View.VISIBLE, found.binding.taskCompleteLayout.getVisibility());
        assertEquals(View.GONE, found.binding.numberList.getVisibility());

        // Limit 2 with impression 0 ends after tapping 1 and 2 in the result layout. It sets
        // install pending, sends no points and keeps the screen open.
        NumberActivity install = start(NumberActivity.class, "Number", 0, 2, 0, 0);
        tap(install.binding.numberList, install.numbers, 1);
        tap(install.binding.numberList, install.numbers, 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, install.binding.resultLayout.getVisibility());
        assertTrue(AppState.isTaskInstallPending);
        assertNull(install.progressDialog);
        assertEquals(100, user.points);
        assertFalse(install.isFinishing());
    }

    @Test
    public void aFailedSubmitToastsAndLeavesTheScreenUsable() throws Exception {
        NumberActivity a = start(NumberActivity.class, "Number", 0, 1, 0, 1);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app treats itself as offline, so the tap shows the
        // check-internet toast and leaves no progress dialog or fragment behind.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(a.binding.numberList, a.numbers, 1);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.label_check_internet), ShadowToast.getTextOfLatestToast());
        assertNull(a.progressDialog);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("progress"));

        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network back, the server already lists "Number" as done today, so this
        // submission is refused.
        user.tasksDone.put(LocalDate.now(), new HashSet<>(List.of("Number")));
        // Clearing toasts makes sure the wait below sees a toast from this second screen only.
        ShadowToast.reset();
        NumberActivity b = start(NumberActivity.class, "Number", 0, 1, 0, 1);
        tap(b.binding.numberList, b.numbers, 1);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(b.progressDialog);
        // After the refusal the screen stays open and neither total changes.
        assertFalse(b.isFinishing());
        assertEquals(100, user.points);
        assertEquals(100, PreferenceHelper.getTotalPoints());
    }
}
