/*
 * Robolectric tests that play the picture quiz in SmasherActivity against a local backend. Before
 * each test a backend is started and a user is logged in. Each test then builds the activity from
 * an intent describing a three-round task at position 4 and advances the main looper so timed UI
 * steps can run. The tests check three endings. In the impression case, points are credited and a
 * result is returned. In the no-impression case, a result screen is shown and nothing is credited.
 * A task already done today shows a notice in place of the game.
 */
package com.miravio.snak.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.AppState;
import app.ui.PreferenceHelper;
import backend.BackendServer;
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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SmasherActivityTest {
    /**
     * A new backend for each test, stopped in tearDown, so no test sees another test's users or
     * points.
     */
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // The 100 is the balance the final checks compare against: 110 after one credit, and still
        // 100 when nothing is credited.
        TestBackend.logIn(server, 100);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and fully sets up the activity for a task with LIMIT 3 at POSITION 4. isTaskComplete
     * and isImpression are passed as 0 or 1 ints. The short idle lets any startup work the
     * activity posted run before the test acts.
     */
    SmasherActivity start(int isTaskComplete, int isImpression) {
        Intent intent = new Intent().putExtra("NAME", "Picture Quiz").putExtra("POSITION", 4)
                .putExtra("LIMIT", 3).putExtra("IS_TASK_COMPLETE", isTaskComplete).putExtra("IS_IMPRESSION", isImpression);
        SmasherActivity activity = Robolectric.buildActivity(SmasherActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** The text of a view that the screen shows with room to draw it. */
    static String shownText(View view) {
        assertTrue(view.isShown());
        // isShown only proves the view and its parents are visible; a positive height also proves
        // layout gave the view room.
        assertTrue(view.getHeight() > 0);
        return ((TextView) view).getText().toString();
    }

    /** Taps the picture named so (or any other when right is false), then the answer button. */
    void answer(SmasherActivity a, boolean right) {
        // Picks the first picture whose message equals the target name when right is true, or the
        // first one that differs when it is false. The click goes through the grid's view holder,
        // so that position must already be laid out.
        for (int i = 0; i < a.EMOJIS.size(); i++) {
            if (a.EMOJIS.get(i).message.equals(a.getTargetName()) == right) {
                a.binding.pictureGrid.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        // Lets the work posted by the picture click run before the answer is submitted.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        a.binding.answerButton.performClick();
    }

    @Test
    public void answersRaiseProgressAndFinishingCreditsTheTask() throws Exception {
        // Not done today and an impression task: the ending in which points are credited.
        SmasherActivity a = start(0, 1);
        // Answering with nothing picked should only toast; no result appears and the button stays
        // usable.
        a.binding.answerButton.performClick();
        assertEquals("Please select any image.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.binding.resultText.getVisibility());
        assertTrue(a.binding.answerButton.isEnabled());

        answer(a, false);
        assertEquals(a.getString(R.string.label_your_answer_wrong), a.binding.resultText.getText().toString());
        assertEquals(0, a.binding.progressBar.getProgress());
        assertFalse(a.binding.answerButton.isEnabled());
        // Two seconds of looper time bring the button back after a wrong answer. The check just
        // above proves it was disabled meanwhile.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(a.binding.answerButton.isEnabled());

        // Three correct rounds match LIMIT 3. Progress counts only correct answers, so after the
        // earlier wrong one it reads 1, 2, then 3.
        for (int round = 1; round <= 3; round++) {
            answer(a, true);
            assertEquals(a.getString(R.string.label_your_answer_correct), a.binding.resultText.getText().toString());
            assertEquals(round, a.binding.progressBar.getProgress());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // After round 1 the selection is cleared, so a tap now must leave progress at 1 and
            // show no result.
            if (round == 1) {
                // the next round starts with nothing selected
                assertTrue(a.EMOJIS.stream().noneMatch(e -> e.enabled));
                a.binding.answerButton.performClick();
                assertEquals(1, a.binding.progressBar.getProgress());
                assertEquals(View.GONE, a.binding.resultText.getVisibility());
            }
        }

        // Gives both looper time and real time, 250 tries with 20 ms sleeps or about 5 seconds,
        // because the ending can wait on work outside the main looper.
        for (int i = 0; i < 250 && !a.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertTrue(a.isFinishing());
        // 100 before plus the task's credit gives 110, both on the server and in the stored total.
        // The result intent hands POSITION 4 back to the caller.
        assertEquals(110, server.users.get("7").points);
        assertEquals(110, PreferenceHelper.getTotalPoints());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(4, shadowOf(a).getResultIntent().getIntExtra("POSITION", -1));
    }

    @Test
    public void withoutImpressionTheEndShowsTheResultAndCreditsNothing() throws Exception {
        // With impression 0, the end shows the result screen and sets the install-pending flag
        // instead of crediting, so the balance stays at 100.
        SmasherActivity a = start(0, 0);
        for (int round = 1; round <= 3; round++) {
            answer(a, true);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        // The long idle, a real sleep and a final idle let both timed and off-thread steps finish
        // before the result screen is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("Well done!", shownText(a.binding.resultLayout));
        assertEquals(View.GONE, a.binding.gameLayout.getVisibility());
        assertTrue(AppState.isTaskInstallPending);
        assertFalse(a.isFinishing());
        assertEquals(100, server.users.get("7").points);
    }

    @Test
    public void aTaskDoneTodayShowsThatInsteadOfTheGame() {
        // isTaskComplete 1 means the task was credited today, so the game layout is hidden from
        // the start.
        SmasherActivity a = start(1, 1);
        assertEquals("Task completed for today.", shownText(a.binding.completedLayout));
        assertEquals(View.GONE, a.binding.gameLayout.getVisibility());
    }
}
