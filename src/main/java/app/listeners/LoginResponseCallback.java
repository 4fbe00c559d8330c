/*
 * Handles the server's reply to a login request. The progress dialog passed in by the caller is
 * dismissed first on every path. Only a body with an "ok" status and a data block can succeed. A
 * user status of "0" is refused with a deactivated-account toast. Any other status stores the
 * user's fields in preferences and opens HomeActivity as a fresh task. Every other outcome,
 * transport failures included, ends in a toast and leaves the login screen open.
 */
package app.listeners;

import android.content.Intent;

import com.miravio.snak.R;
import com.miravio.snak.activities.HomeActivity;
import com.miravio.snak.activities.LoginActivity;
import app.model.UserResponse;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;
import app.ui.ToastMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseCallback implements Callback<UserResponse> {

    public final LoginActivity activity;
    /**
     * Dismissed in both onResponse and onFailure, so the caller must pass the dialog it showed
     * before enqueueing the call.
     */
    public final ProgressDialogFragment loader;

    public LoginResponseCallback(LoginActivity activity, ProgressDialogFragment loaders) {
        this.activity = activity;
        this.loader = loaders;
    }

    /**
     * Handled as RegistrationResponseCallback handles a registration, except that a non-ok status
     * means a wrong phone or password.
     */
    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> res) {
        loader.dismissWhenReady();
        UserResponse userResponse = res.body();
        if (userResponse != null) {
            if (userResponse.status.equalsIgnoreCase("ok")) {
                if (userResponse.data != null) {
                    // Compared as text: "0" blocks the login, while any other value, for example
                    // "1", goes on to store the session.
                    if (userResponse.data.userStatus.equalsIgnoreCase("0")) {
                        new ToastMessage(activity.getString(R.string.label_account_deactivated));
                    } else {
                        // Each field is written under its own key before navigation, so the stored
                        // session exists by the time HomeActivity starts.
                        PreferenceHelper.putString2("user_id", userResponse.data.userId);
                        PreferenceHelper.putString2("user_phone_number", userResponse.data.userPhoneNumber);
                        PreferenceHelper.putString2("user_referral_code", userResponse.data.userReferralCode);
                        PreferenceHelper.putString2("user_device_id", userResponse.data.userDeviceId);
                        PreferenceHelper.putString2("user_imei_number", userResponse.data.userImeiNumber);
                        PreferenceHelper.putString2("user_status", userResponse.data.userStatus);
                        PreferenceHelper.putString2("user_create_date", userResponse.data.userCreateDate);
                        // NEW_TASK together with CLEAR_TASK empties the task first, so pressing
                        // back from Home does not return to the login screen.
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                } else {
                    // An ok status without data counts as a server problem, not as bad
                    // credentials.
                    new ToastMessage(activity.getString(R.string.label_please_try_again_later));
                }
            } else {
                // Only a non-ok status from a readable body is reported as a failed login.
                new ToastMessage(activity.getString(R.string.label_login_failed));
            }
        } else {
            new ToastMessage(activity.getString(R.string.label_please_try_again_later));
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        loader.dismissWhenReady();
        new ToastMessage(activity.getString(R.string.label_please_try_again_later));
    }
}
