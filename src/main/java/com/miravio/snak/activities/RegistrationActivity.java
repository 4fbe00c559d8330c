/*
 * Collects a phone number, referral code and password and sends them with device identifiers to
 * the register endpoint. onCreate binds the layout and hands the submit and close buttons to
 * listener classes. register does the network work, and callRegister lets other code start it.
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

import app.core.common.databinding.RegistrationBinding;
import app.listeners.BaseActivity;
import app.listeners.RegistrationCloseListener;
import app.listeners.RegistrationResponseCallback;
import app.listeners.RegistrationSubmitListener;
import app.network.ApiService;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;
import app.ui.ToastMessage;

import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

public class RegistrationActivity extends BaseActivity {

    public RegistrationBinding binding;

    // Accessors used by the listener classes.
    public static RegistrationBinding getBinding(RegistrationActivity activity) {
        return activity.binding;
    }

    public static void callRegister(RegistrationActivity activity) {
        activity.register();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);

        binding.submitButton.setOnClickListener(new RegistrationSubmitListener(this));

        binding.closeButton.setOnClickListener(new RegistrationCloseListener(this));
    }

    public final void register() {
        if (ArrowPay.isNetworkConnected()) {

            ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "tag");

            String androidDeviceId;
            String deviceIdString = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            // isEmpty covers a null or empty ANDROID_ID, in which case an empty string is sent
            // instead.
            if (!TextUtils.isEmpty(deviceIdString)) {
                androidDeviceId = deviceIdString;
            } else {
                androidDeviceId = "";
            }

            String deviceImei;
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs READ_PHONE_STATE, so the permission is checked first. Without it,
            // the dialog is dismissed, the permission is requested with code 1 and nothing is
            // sent, so the user must submit again once it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                dialogFragment.dismissWhenReady();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                return;
            }
            String deviceId = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                deviceImei = deviceId;
            } else {
                deviceImei = "";
            }

            ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
            // Arguments follow the ApiService parameter order: auth key, phone, referral code,
            // password, Android id, IMEI. The text fields are sent as typed, with no checks here.
            // The dialog goes to RegistrationResponseCallback with this activity.
            apiService.register(
                    PreferenceHelper.getString("authKey"),
                    binding.etPhone.getText().toString(),
                    binding.etReferralCode.getText().toString(),
                    binding.etPassword.getText().toString(),
                    androidDeviceId,
                    deviceImei)
                    .enqueue(new RegistrationResponseCallback(this, dialogFragment));

        } else {
            new ToastMessage(getString(R.string.label_check_internet));
        }


    }
}
