/*
 * Plays the find-number task to its end against a test backend, for a logged-in user who starts
 * with 100 points. It checks that the end shows the result layout and sets the install-pending
 * flag, and that the points are credited only when Next is clicked. Starting the screen with
 * Home's extras and tapping cells by number use NumberActivityTest's helpers.
 */
package com.miravio.snak.activities;

import static com.miravio.snak.activities.NumberActivityTest.assertFinishedWith;
import static com.miravio.snak.activities.NumberActivityTest.start;
import static com.miravio.snak.activities.NumberActivityTest.tap;
import static com.miravio.snak.activities.NumberActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ui.AppState;
import app.ui.PreferenceHelper;

import backend.BackendServer;

import com.miravio.snak.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FindNumberActivityTest {

    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Seed task 1: the install task, so the end shows the result layout and Next claims the points. */
    @Test
    public void findingEveryTargetThenNextEarnsThePoints() throws Exception {
        BackendServer.User user = TestBackend.logIn(server, 100);
        // The extras are position 1, limit 8, not complete and impression 0, so numbers run 1..8.
        FindNumberActivity a = start(FindNumberActivity.class, "Find Number", 1, 8, 0, 0);
        assertEquals(View.GONE, a.binding.topAdContainer.getVisibility());

        int target = Integer.parseInt(a.binding.targetText.getText().toString());
        // target % 8 + 1 is always another number in 1..8, for example target 8 gives 1 and target
        // 3 gives 4. A wrong tap must leave found at 0 and the target unchanged.
        tap(a.binding.numberList, a.numbers, target % 8 + 1);
        assertEquals(0, a.found);
        assertEquals(String.valueOf(target), a.binding.targetText.getText().toString());

        for (int k = 0; k < 8; k++) {
            // Each pass reads the target shown now, so the eight taps follow the screen through
            // all eight finds.
            tap(a.binding.numberList, a.numbers, Integer.parseInt(a.binding.targetText.getText().toString()));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, a.binding.resultLayout.getVisibility());
        assertTrue(AppState.isTaskInstallPending);
        assertNull(a.progressDialog);
        // Before Next the server total is still the starting 100.
        assertEquals(100, user.points);

        a.binding.nextButton.performClick();
        waitFor(a::isFinishing);
        // Next adds 20 on the server (100 to 120) and the same total is stored locally before the
        // screen finishes with position 1.
        assertEquals(120, user.points);
        assertEquals(120, PreferenceHelper.getTotalPoints());
        assertFalse(AppState.isTaskInstallPending);
        assertFinishedWith(a, 1);
    }
}
