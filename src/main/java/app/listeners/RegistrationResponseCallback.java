/*
 * Handles the server's answer to RegistrationActivity's register request. After the loader is
 * dismissed, an "ok" body with user data either reports a deactivated account or saves the user's
 * fields through PreferenceHelper and opens HomeActivity as a fresh task; every other outcome
 * shows a toast and keeps the user on the registration screen.
 */
package app.listeners;

import android.content.Intent;

import com.miravio.snak.R;
import com.miravio.snak.activities.HomeActivity;
import com.miravio.snak.activities.RegistrationActivity;
import app.model.UserResponse;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;
import app.ui.ToastMessage;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class RegistrationResponseCallback implements Callback<UserResponse> {

    public final RegistrationActivity activity;
    public final ProgressDialogFragment loader;

    public RegistrationResponseCallback(RegistrationActivity activity, ProgressDialogFragment loaders) {
        this.activity = activity;
        this.loader = loaders;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> res) {
        loader.dismissWhenReady();
        UserResponse userResponse = res.body();
        if (userResponse != null) {
            // A body whose status is not "ok" is read as an already-registered account, not as a
            // general error.
            if (userResponse.status.equalsIgnoreCase("ok")) {
                if (userResponse.data != null) {
                    // A userStatus of "0" shows the deactivated-account toast; nothing is saved
                    // and no screen opens.
                    if (userResponse.data.userStatus.equalsIgnoreCase("0")) {
                        new ToastMessage(activity.getString(R.string.label_account_deactivated));
                    } else {
                        // All seven user fields are saved before HomeActivity is started.
                        PreferenceHelper.putString2("user_id", userResponse.data.userId);
                        PreferenceHelper.putString2("user_phone_number", userResponse.data.userPhoneNumber);
                        PreferenceHelper.putString2("user_referral_code", userResponse.data.userReferralCode);
                        PreferenceHelper.putString2("user_device_id", userResponse.data.userDeviceId);
                        PreferenceHelper.putString2("user_imei_number", userResponse.data.userImeiNumber);
                        PreferenceHelper.putString2("user_status", userResponse.data.userStatus);
                        PreferenceHelper.putString2("user_create_date", userResponse.data.userCreateDate);
                        // NEW_TASK with CLEAR_TASK removes the task's existing activities,
                        // registration included, so Back from home does not return here.
                        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                } else {
                    // An "ok" status without data is handled like an unknown error.
                    new ToastMessage(activity.getString(R.string.label_please_try_again_later));
                }
            } else {
                new ToastMessage(activity.getString(R.string.label_you_have_already_register));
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
