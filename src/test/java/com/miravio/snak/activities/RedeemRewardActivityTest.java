/*
 * Tests the redeem screen against a test backend, opening it the way Home does with the
 * tasks-completed flag and waiting for three gift cards. It covers a successful redeem that stores
 * the new total and the redeem-today flag, a same-day repeat, and refusals for undone tasks and
 * too few points. Phone entry happens in a dialog that opens from a card tap.
 */
package com.miravio.snak.activities;

import static com.miravio.snak.activities.WalletActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.ui.PreferenceHelper;

import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedeemRewardActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen as Home does and waits for the three seeded gift cards. */
    private RedeemRewardActivity open(boolean tasksDone) throws InterruptedException {
        // IS_TASK_COMPLETED is the extra Home sets once all tasks are complete.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedeemRewardActivity.class)
                .putExtra("IS_TASK_COMPLETED", tasksDone);
        RedeemRewardActivity activity = Robolectric.buildActivity(RedeemRewardActivity.class, intent).setup().get();
        // Three children means all three cards are drawn, so child index equals card index for
        // tap.
        await(() -> activity.binding.recyclerView.getChildCount() == 3);
        return activity;
    }

    private static void tap(RedeemRewardActivity activity, int card) {
        activity.binding.recyclerView.getChildAt(card).performClick();
    }

    @Test
    public void aTenDigitNumberRedeemsTheCardStoresTheNewTotalAndCloses() throws Exception {
        // The user starts with 300 points, and card 1 brings this to 180, so it costs 120.
        BackendServer.User user = TestBackend.logIn(server, 300);
        RedeemRewardActivity activity = open(true);
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals("Current Points : 300", activity.binding.tvTotalPoints.getText().toString());

        tap(activity, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.editPhone);
        // Nine digits is refused with the validPhone toast and the dialog stays open, so the same
        // dialog can submit a ten-digit number next.
        phone.setText("987654321");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(activity.getString(R.string.validPhone), ShadowToast.getTextOfLatestToast());
        phone.setText("9876543210");
        dialog.findViewById(R.id.buttonSubmit).performClick();
        await(activity::isFinishing);
        assertEquals(180, user.points);
        // The server's history records the entered phone as user_detail.
        assertEquals("9876543210", user.history.get(0).get("user_detail").getAsString());
        assertEquals(180, PreferenceHelper.getTotalPoints());
        // The redeem-today flag is stored as the int 1, as Home reads it.
        assertEquals(1, PreferenceHelper.getInt("is_redeem_today"));

        // Back the same day: already redeemed is checked first, before the tasks and the points.
        tap(open(false), 2);
        // The same-day refusal comes even with tasks undone, and history keeps one entry.
        assertEquals("You already Redeem Today. Please try next day.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.history.size());
    }

    @Test
    public void withTasksUndoneOrTooFewPointsTheCodesMessageShowsAndNothingIsSent() throws Exception {
        BackendServer.User user = TestBackend.logIn(server, 100);
        // With tasks undone the tasks message shows first. With them done, 100 points is below
        // card 1's cost of 120.
        tap(open(false), 1);
        assertEquals("Please complete the todays all task.", ShadowToast.getTextOfLatestToast());
        tap(open(true), 1);
        assertEquals("You not have enough points for redeem.", ShadowToast.getTextOfLatestToast());
        // No shown dialog has the phone field, so neither refusal opened the redeem dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.editPhone));
        }
        assertEquals(100, user.points);
    }
}
