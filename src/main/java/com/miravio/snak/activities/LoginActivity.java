/*
 * Logs a user in with phone and password. onCreate wires the login and register buttons and asks
 * for READ_PHONE_STATE. login checks that permission again, reads ANDROID_ID and the telephony
 * device id, and turns a null or empty value into "". It then posts both ids, the typed
 * credentials and the stored auth key. The progress dialog it opens goes to LoginResponseCallback.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.databinding.ActivityLoginBinding;
import app.listeners.BaseActivity;
import app.listeners.LoginRegisterListener;
import app.listeners.LoginResponseCallback;
import app.listeners.LoginSubmitListener;
import app.network.ApiService;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;

import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;

    // Accessors used by the listener classes.
    public static ActivityLoginBinding getBinding(LoginActivity activity) {
        return activity.binding;
    }

    public static void callLogin(LoginActivity activity) {
        activity.login();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        binding.loginButton.setOnClickListener(new LoginSubmitListener(this));

        binding.registerButton.setOnClickListener(new LoginRegisterListener(this));

        // Logging in and registering both send the IMEI, which needs this permission.
        hasPhoneState();
    }

    /**
     * Asks for READ_PHONE_STATE when it is not granted yet.
     */
    public final boolean hasPhoneState() {
        // When the permission is already granted, this returns true without prompting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous under request code 1, so false is returned before the user
        // answers.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        return false;
    }

    public final void login() {
        // Without the permission, login stops; the user must tap again after granting it.
        if (!hasPhoneState()) {
            return;
        }

        // The dialog goes to the callback, which runs after the network reply.
        ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "tag");

        String androidDeviceId;
        String deviceIdString = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID is sent as "".
        if (!TextUtils.isEmpty(deviceIdString)) {
            androidDeviceId = deviceIdString;
        } else {
            androidDeviceId = "";
        }

        String deviceImei;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs READ_PHONE_STATE, which hasPhoneState confirmed above; null or empty
        // is sent as "".
        String deviceId = telephonyManager.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            deviceImei = deviceId;
        } else {
            deviceImei = "";
        }

        ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
        apiService.login(
                PreferenceHelper.getString2("authKey"),
                binding.etPhone.getText().toString(),
                binding.etPassword.getText().toString(),
                androidDeviceId,
                deviceImei)
                .enqueue(new LoginResponseCallback(this, dialogFragment));
    }
}
