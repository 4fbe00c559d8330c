/*
 * Static access to one private SharedPreferences file named after the app_name string, read
 * through the context that ArrowPay.getContext returns. Missing keys read as an empty string or 0.
 * Writes use apply, so later reads see the new value at once while the disk write happens in the
 * background.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

public class PreferenceHelper {
    public static String appName;

    static {
        // Runs once, when the class is first used, so that context must already be available by
        // then.
        appName = ArrowPay.getContext().getResources().getString(R.string.app_name);
    }

    public static SharedPreferences getPreferences() {
        return ArrowPay.getContext().getSharedPreferences(appName, Context.MODE_PRIVATE);
    }

    public static String getString2(String key) {
        return getPreferences().getString(key, "");
    }

    /**
     * The form most screens call; the same value as getString2.
     */
    public static String getString(String key) {
        return getString2(key);
    }

    public static int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void putString2(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static int getTotalPoints() {
        return getPreferences().getInt("total_points", 0);
    }

    public static void setTotalPoints(int value) {
        getPreferences().edit().putInt("total_points", value).apply();
    }
}
