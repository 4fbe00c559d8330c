/*
 * Tests the more-apps list against a test backend that serves two apps. One of them is installed
 * in Robolectric's package manager with a launcher activity. Tapping the installed app launches it
 * and keeps the screen open. Tapping the other opens its Play Store page, records its package for
 * install tracking and finishes the screen. The server is started inside the test, and tearDown
 * stops it.
 */
package com.miravio.snak.activities;

import static com.miravio.snak.activities.NotificationActivityTest.laidOut;
import static com.miravio.snak.activities.NotificationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.AppState;

import backend.BackendServer;

import com.miravio.snak.R;
import com.miravio.snak.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheServersAppsLaunchesAnInstalledOneAndSendsToTheLinkOfAnother() throws Exception {
        // The server starts in the test body, since there is no @Before here, and the user logs in
        // with 0 points.
        server = TestBackend.start();
        TestBackend.logIn(server, 0);
        // "Demo Two" is on the phone, with an activity to launch.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Installing the package alone is not enough to launch it. The MAIN/LAUNCHER resolve info
        // limited to that package is what lets the launch intent find com.example.two.Main.
        PackageInfo two = new PackageInfo();
        two.packageName = "com.example.two";
        packages.installPackage(two);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.two";
        launcher.activityInfo.name = "com.example.two.Main";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.example.two"), launcher);

        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // This waitFor asserts at the end, so the test fails here if the adapter never arrives.
        waitFor(() -> activity.binding.recyclerView.getAdapter() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // laidOut makes sure every item has a child view, so the child index below equals the
        // adapter position.
        RecyclerView list = laidOut(activity.binding.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Every ad fails here: the top chain runs to its end, which hides the top slot.
        assertEquals(View.GONE, activity.binding.topAdContainer.getVisibility());
        View one = list.getChildAt(0);
        assertEquals("Demo One", ((TextView) one.findViewById(R.id.appName)).getText().toString());
        // The points label uses the "Points : " format with the server's value.
        assertEquals("Points : 50", ((TextView) one.findViewById(R.id.appPoints)).getText().toString());

        list.getChildAt(1).performClick();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.two.Main", launched.getComponent().getClassName());
        // Launching an installed app leaves the list open.
        assertFalse(activity.isFinishing());

        one.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.one", opened.getDataString());
        // The package recorded here is what Home compares against install broadcasts to credit the
        // app.
        assertEquals("com.example.one", AppState.trackedPackageName);
        assertTrue(activity.isFinishing());
    }
}
