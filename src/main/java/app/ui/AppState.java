/*
 * Static fields shared across the process: tracking flags and a package name.
 */
package app.ui;

public class AppState {
    public static boolean isTrackingMoreApp = false;
    public static String trackedPackageName = "";
    public static boolean isTaskInstallPending;
}
