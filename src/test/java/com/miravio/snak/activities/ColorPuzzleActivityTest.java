/*
 * Robolectric tests of ColorPuzzleActivity's memory rounds against the test backend. Target tiles,
 * those whose count is below revealCount, show LIT at first and PLAIN after 2 s of looper time,
 * when taps start to count. Finding every target shows the win text and a wrong tap the lose text,
 * and after six wins, the LIMIT, the task is credited as in ClickActivityTest: 100 points become
 * 110 and the activity returns RESULT_OK with POSITION 3.
 */
package com.miravio.snak.activities;

import static com.miravio.snak.activities.ClickActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.game.core.adapters.TileAdapter;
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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ColorPuzzleActivityTest {

    private BackendServer server;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        user = TestBackend.logIn(server, 100);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ColorPuzzleActivity open(int isTaskComplete, int isImpression) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorPuzzleActivity.class)
                .putExtra("NAME", "Colour Memory").putExtra("POSITION", 3).putExtra("LIMIT", 6)
                .putExtra("IS_TASK_COMPLETE", isTaskComplete).putExtra("IS_IMPRESSION", isImpression);
        return Robolectric.buildActivity(ColorPuzzleActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no laid-out holder, which
     * makes this throw NullPointerException.
     */
    private static View tile(ColorPuzzleActivity activity, int position) {
        return activity.binding.tilesRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Index of the first target tile when target is true, or the first non-target when false; if
     * there is none the scan runs past the end and get throws.
     */
    private static int firstTile(ColorPuzzleActivity activity, boolean target) {
        int i = 0;
        while ((activity.tiles.get(i).count < activity.revealCount) != target) {
            i++;
        }
        return i;
    }

    /**
     * Advances only the main looper's clock; no real time passes, so the activity's posted delays
     * run at once.
     */
    private static void wait(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Waits for the targets to hide, finds them all, and waits for what follows the win. */
    private static void winRound(ColorPuzzleActivity activity) {
        // Two seconds hide the targets and enable the board; revealCount is read once so the set
        // of targets stays fixed while positions 0 to 15 are scanned and every target is tapped.
        wait(2);
        int targets = activity.revealCount;
        for (int i = 0; i < 16; i++) {
            if (activity.tiles.get(i).count < targets) {
                tile(activity, i).performClick();
            }
        }
        assertEquals(activity.getString(R.string.label_you_win), activity.binding.resultText.getText().toString());
        // Three seconds let what follows the win run before the next round.
        wait(3);
    }

    @Test
    public void sixWonRoundsEndInTheTaskCreditedAndTheNewTotalReturned() throws Exception {
        ColorPuzzleActivity activity = open(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.nativeAdContainer.getVisibility());
        assertTrue(activity.binding.bannerContainer.getChildAt(1) instanceof AppLovinAdView);

        // After the reveal, a tap on a non-target loses the round and shows the lose text; 3 s
        // later the six winning rounds follow.
        wait(2);
        tile(activity, firstTile(activity, false)).performClick();
        assertEquals(activity.getString(R.string.label_you_lose), activity.binding.resultText.getText().toString());
        wait(3);
        for (int round = 0; round < 6; round++) {
            winRound(activity);
        }

        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("POSITION", -1));
        assertEquals(110, user.points);
        assertEquals(110, PreferenceHelper.getTotalPoints());
    }

    @Test
    public void targetsShowLitThenHideAndTapsCountOnlyOnAnEnabledBoard() {
        ColorPuzzleActivity activity = open(0, 1);
        int target = firstTile(activity, true);
        int other = firstTile(activity, false);
        // Before the 2 s pass, a target shows LIT and a tap on any tile is ignored, so no result
        // text appears.
        assertEquals(TileAdapter.LIT, ((ColorDrawable) tile(activity, target).getBackground()).getColor());
        tile(activity, other).performClick();
        assertEquals(View.GONE, activity.binding.resultText.getVisibility());

        wait(2);
        assertEquals(TileAdapter.PLAIN, ((ColorDrawable) tile(activity, target).getBackground()).getColor());
        // Once hidden, a correct tap relights the target but, with other targets left, shows no
        // result yet.
        tile(activity, target).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(TileAdapter.LIT, ((ColorDrawable) tile(activity, target).getBackground()).getColor());
        assertEquals(View.GONE, activity.binding.resultText.getVisibility());

        tile(activity, other).performClick();
        // A wrong tap leaves progress at 0 and revealCount at 3, and after 3 s the result text is
        // hidden again.
        assertEquals(0, activity.progress);
        assertEquals(3, activity.revealCount);
        wait(3);
        assertEquals(View.GONE, activity.binding.resultText.getVisibility());
    }

    @Test
    public void withoutImpressionTheLastWinOnlyFlagsTheInstallPathAndADoneTaskShowsTheCompletedLayout() {
        // With IS_IMPRESSION 0, the sixth win shows the result layout in place of the tiles and
        // only sets the static install flag, with no claim dialog and no finish.
        ColorPuzzleActivity activity = open(0, 0);
        for (int round = 0; round < 6; round++) {
            winRound(activity);
        }
        assertEquals(View.VISIBLE, activity.binding.resultLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.tilesRecycler.getVisibility());
        assertTrue(AppState.isTaskInstallPending);
        assertNull(activity.progressDialog);
        assertFalse(activity.isFinishing());

        // IS_TASK_COMPLETE 1 shows the completed layout and hides the game layout.
        ColorPuzzleActivity done = open(1, 1);
        assertEquals(View.VISIBLE, done.binding.completedLayout.getVisibility());
        assertEquals(View.GONE, done.binding.gameLayout.getVisibility());
    }
}
