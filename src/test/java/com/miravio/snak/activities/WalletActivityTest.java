/*
 * Robolectric tests of the wallet's follow-on screens, run against a local backend holding a user
 * with 120 points. Each test opens the wallet, taps one of its buttons and builds the next screen
 * from the intent the wallet started. The details test reads the points text and closes the
 * screen. The history test builds the screen three times against changing server state: no
 * history, two redemptions written straight into the user's list, and a stopped server.
 */
package com.miravio.snak.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private BackendServer server;
    /**
     * Kept so a test can add redeem history directly to the server's record for this user.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // 120 is the balance the details screen must show.
        user = TestBackend.logIn(server, 120);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 250 times, running queued main-looper work and then sleeping 20 ms of real time
     * so HTTP replies can arrive. If the condition is still false after about 5 seconds, the
     * assertion fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the wallet, lets its ad chains fail to their end, taps a button; the wallet closes. */
    private Intent openFromWallet(int buttonId) {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, wallet.binding.topAdContainer.getVisibility());
        wallet.findViewById(buttonId).performClick();
        // One tap both finishes the wallet and starts the next screen; the started intent is
        // returned so the caller can build that screen.
        assertTrue(wallet.isFinishing());
        return shadowOf(wallet).getNextStartedActivity();
    }

    /**
     * Returns null for a child that is not VISIBLE, so a hidden field shows up as "null" in the
     * joined strings below.
     */
    private static String text(View row, int id) {
        View view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void detailsShowTheStoredTotalAndCloseWorks() {
        Intent intent = openFromWallet(R.id.detailsButton);
        WalletDetailsActivity details = Robolectric.buildActivity(WalletDetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, details.binding.topAdContainer.getVisibility());
        // The points line is a label, a newline, then the stored total.
        assertEquals("Current Points : \n120", details.binding.pointsText.getText().toString());
        details.binding.closeButton.performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void historyListsTheUsersRedemptionsOrShowsEmptyOrFailed() throws Exception {
        Intent intent = openFromWallet(R.id.historyButton);
        // The user starts with no history, so the empty view must appear and the list must be
        // hidden.
        WalletHistoryActivity empty = Robolectric.buildActivity(WalletHistoryActivity.class, intent).setup().get();
        await(() -> empty.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.recyclerView.getVisibility());

        Gson gson = new Gson();
        // Items are added oldest first. The server's history call returns them newest first, so
        // the Amazon item becomes row 0.
        user.history.add(gson.fromJson("{gift_card_type:Paytm,gift_card_amount:10,gift_card_points:50,"
                + "user_detail:'9876543210',status:Rejected,reason:'Wrong number',date:'2020-01-01'}", JsonObject.class));
        // This item's reason is empty and its row hides that field, hence the trailing "null" in
        // the expected string.
        user.history.add(gson.fromJson("{gift_card_type:Amazon,gift_card_amount:50,gift_card_points:250,"
                + "user_detail:'9123456780',status:Pending,reason:''}", JsonObject.class));
        // A second screen is built from the same intent so it loads the history as changed above.
        WalletHistoryActivity list = Robolectric.buildActivity(WalletHistoryActivity.class, intent).setup().get();
        await(() -> list.binding.recyclerView.getChildCount() == 2);
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());
        View newest = list.binding.recyclerView.getChildAt(0);
        View older = list.binding.recyclerView.getChildAt(1);
        assertEquals("Amazon 50 250 Points 9123456780 Pending null", text(newest, R.id.giftCardType) + " "
                + text(newest, R.id.giftCardAmount) + " " + text(newest, R.id.giftCardPoints) + " "
                + text(newest, R.id.userDetail) + " " + text(newest, R.id.status) + " " + text(newest, R.id.reason));
        assertEquals("Wrong number", text(older, R.id.reason));

        // With the server stopped the request cannot succeed, and the screen is expected to toast
        // "Failed"; only that toast is awaited.
        server.stop();
        Robolectric.buildActivity(WalletHistoryActivity.class, intent).setup();
        await(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
    }
}
