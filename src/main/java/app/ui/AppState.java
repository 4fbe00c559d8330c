package app.ui;

public class AppState {
    /**
     * Process-wide static state; values reset whenever the process restarts.
     */
    public static boolean isPremium = false;
    public static String lastMessage = "";
    public static boolean isDebug;
}
