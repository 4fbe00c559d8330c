/*
 * Tests the notification list against a test backend for a logged-in user. The seeded list of two
 * must be laid out and shown with the empty view hidden, and a tap on a row opens its link. An
 * empty server list must show only the empty view. The polling waitFor and the laidOut check are
 * shared with other screen tests.
 */
package com.miravio.snak.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        TestBackend.logIn(server, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This waitFor runs up to 250 rounds of idling the main looper and sleeping 20 ms. Unlike
        // Home's version it asserts the condition at the end, so a timeout fails, and it does no
        // final idle.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list as the screen itself lays it out: it has room, and its rows are drawn. */
    static RecyclerView laidOut(RecyclerView list) {
        // A positive height means the list was given space, and equal counts mean every adapter
        // item has a drawn row, so getChildAt(i) matches position i.
        assertTrue(list.getHeight() > 0);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        return list;
    }

    @Test
    public void listsTheServersNotificationsAndATapOpensItsLink() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> activity.binding.recyclerView.getAdapter() != null);
        // One more second of looper time lets the layout and the ad chain settle before the
        // checks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        RecyclerView list = laidOut(activity.binding.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        // Every ad fails here: the top chain runs to its end, which hides the top slot.
        assertEquals(View.GONE, activity.binding.topAdContainer.getVisibility());
        // The second row must carry the second seeded notification's title.
        View row = list.getChildAt(1);
        assertEquals("Redeem once a day after finishing all tasks",
                ((TextView) row.findViewById(R.id.notificationTitle)).getText().toString());

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The tap opens an ACTION_VIEW intent with that notification's link.
        assertEquals("https://example.com/news/redeem", started.getDataString());
    }

    @Test
    public void aServerWithNoNotificationsShowsTheEmptyView() throws Exception {
        // The array is replaced before the screen opens, so its request gets no notifications.
        server.notifications = new JsonArray();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> activity.binding.emptyView.getVisibility() == View.VISIBLE);
        // When the empty view shows, the list itself is hidden.
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }
}
