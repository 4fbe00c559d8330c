/*
 * Starts the test backend, launches the app's launcher activity under Robolectric, waits for it to
 * start another activity and launches that, then prints the first screen's visible texts and saves
 * a PNG of it to target/start-screen.png. Main-looper time is advanced by hand, so delays such as
 * the splash pause pass without real waiting. The server is stopped in a finally block whatever
 * fails in between.
 */
package com.miravio.snak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README, "Start"); kept out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Resolves the activity class named in the intent's component by reflection and drives it
        // through create, start and resume; an intent with no component makes getComponent()
        // return null and this throw NullPointerException.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        BackendServer server = TestBackend.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Activity launcher = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            Intent next = null;
            // Polls up to 100 times with 100 ms of looper time each, up to 10 s of simulated time;
            // the splash's 2000 ms delay is passed after about 20 rounds. If nothing is started,
            // next stays null and the launch below fails.
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                next = shadowOf(launcher).getNextStartedActivity();
            }
            Activity screen = launch(next);
            // 50 rounds of 100 ms looper time plus 20 ms of real sleep give work on other threads
            // time to post its results back to the main thread before the screen is read.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }

            System.out.println("Backend stand-in: " + server.url());
            System.out.println("Launcher: " + launcher.getClass().getSimpleName());
            System.out.println("First screen: " + screen.getClass().getSimpleName());
            System.out.println("Visible texts:");
            View root = screen.getWindow().getDecorView();
            printTexts(root);

            // Draws the decor view at its laid-out size; createBitmap throws
            // IllegalArgumentException if either size is 0. The NATIVE graphics mode on the class
            // makes the drawing produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // Edit fields print in brackets, showing the hint when empty; other text views print
            // only when they hold text, and buttons print too because they are TextViews.
            System.out.println("  [" + (edit.length() > 0 ? edit.getText() : edit.getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
