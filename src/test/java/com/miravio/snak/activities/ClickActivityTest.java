/*
 * Robolectric tests of ClickActivity against the test backend, each starting with a user logged in
 * with 100 points. A credited task raises that to 110 on both the server record and the stored
 * total, and the activity finishes with RESULT_OK and the POSITION it was opened with. The tests
 * cover crediting through the action view and through reaching the last card, the install path
 * when there is no impression, and the screens for a task already done, a refused claim and no
 * network.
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
import android.view.View;

import app.ui.AppState;
import app.ui.PreferenceHelper;

import backend.BackendServer;

import com.applovin.adview.AppLovinAdView;
import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ClickActivityTest {

    private BackendServer server;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server on a free port, stopped in tearDown.
        server = TestBackend.start();
        user = TestBackend.logIn(server, 100);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each round, about 5 s of
     * real time, then asserts the condition; package-private and static so ColorPuzzleActivityTest
     * reuses it.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the task named "Cards" at position 2 with LIMIT 3; the two ints pass straight through
     * as the completion and impression extras.
     */
    private ClickActivity open(int isTaskComplete, int isImpression) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClickActivity.class)
                .putExtra("NAME", "Cards").putExtra("POSITION", 2).putExtra("LIMIT", 3)
                .putExtra("IS_TASK_COMPLETE", isTaskComplete).putExtra("IS_IMPRESSION", isImpression);
        return Robolectric.buildActivity(ClickActivity.class, intent).setup().get();
    }

    private void assertCredited(ClickActivity activity) throws InterruptedException {
        // The claim completes asynchronously, so this waits for finish before reading the result;
        // 110 is the 100 starting points plus 10.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("POSITION", -1));
        assertEquals(110, user.points);
        assertEquals(110, PreferenceHelper.getTotalPoints());
    }

    @Test
    public void theActionEndsInTheTaskCreditedAndTheNewTotalReturned() throws Exception {
        ClickActivity activity = open(0, 1);
        // Lets posted work run before the layout checks.
        ShadowLooper.idleMainLooper();
        // Top: native, then AdMob, then hidden. Bottom: Facebook, AdMob, then AppLovin.
        assertEquals(View.GONE, activity.binding.nativeAdContainer.getVisibility());
        assertTrue(activity.binding.bannerContainer.getChildAt(1) instanceof AppLovinAdView);
        assertEquals(View.GONE, activity.binding.completedLayout.getVisibility());
        // Three pages, matching LIMIT 3.
        assertEquals(3, activity.binding.viewPager.getChildCount());

        activity.binding.actionView.performClick();
        assertCredited(activity);
    }

    @Test
    public void onlyTheLastCardEndsTheTaskAndWithoutImpressionOnlyFlagsTheInstallPath() throws Exception {
        ClickActivity activity = open(0, 1);
        // The second of three pages starts no claim, so no progress dialog exists yet.
        activity.binding.viewPager.setCurrentItem(1);
        assertNull(activity.progressDialog);
        activity.binding.viewPager.setCurrentItem(2);
        assertCredited(activity);

        // With IS_IMPRESSION 0, reaching the last page only sets the static install flag: no
        // claim, no dialog and no finish.
        ClickActivity install = open(0, 0);
        install.binding.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertTrue(AppState.isTaskInstallPending);
        assertNull(install.progressDialog);
        assertFalse(install.isFinishing());
    }

    @Test
    public void aDoneTaskShowsTheCompletedLayoutAndRefusedOrOfflineClaimsLeaveTheScreenUsable() throws Exception {
        // Cards marked done today on the server, with IS_TASK_COMPLETE 1, so the completed layout
        // replaces the pager and the claim is refused.
        user.tasksDone.put(LocalDate.now(), new HashSet<>(Collections.singleton("Cards")));
        ClickActivity activity = open(1, 1);
        assertEquals(View.VISIBLE, activity.binding.completedLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.viewPager.getVisibility());

        activity.binding.actionView.performClick();
        // The refused claim ends with the dialog cleared, the activity open and the total still at
        // 100.
        waitFor(() -> activity.progressDialog == null);
        assertFalse(activity.isFinishing());
        assertEquals(100, PreferenceHelper.getTotalPoints());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the action show the check-internet toast and open no
        // progress dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.binding.actionView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.progressDialog);
        assertEquals(activity.getString(R.string.label_check_internet), ShadowToast.getTextOfLatestToast());
    }
}
