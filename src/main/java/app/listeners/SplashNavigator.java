/*
 * Runnable that routes away from the splash screen. A user_id preference that is neither null nor
 * empty leads to HomeActivity, and anything else to LoginActivity. The splash is finished either
 * way, so back does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import app.ui.PreferenceHelper;
import com.miravio.snak.activities.HomeActivity;
import com.miravio.snak.activities.LoginActivity;
import com.miravio.snak.activities.SplashActivity;

public class SplashNavigator implements Runnable {

    private final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        String userID = PreferenceHelper.getString2("user_id");
        if (!TextUtils.isEmpty(userID)) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        activity.finish();
    }
}
