/*
 * Submit handler for the phone dialog: it validates the phone field, and on success dismisses the
 * dialog and hands the entered text to the StringListener. Otherwise it shows a toast and leaves
 * the dialog open.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.callback.StringListener;
import app.databinding.PhoneDialogBinding;

import com.miravio.snak.R;

public final class PhoneDialogClickListener implements View.OnClickListener {
    public final PhoneDialogBinding binding;
    public final Dialog dialog;
    public final StringListener callback;

    public PhoneDialogClickListener(PhoneDialogBinding binding, Dialog dialog, StringListener callback) {
        this.binding = binding;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        InputValidator validator = new InputValidator();
        // Example: an entry of 12345 fails the length check and triggers the toast.
        if (!validator.isEmpty(binding.editPhone)
                && validator.isPhoneValid(binding.editPhone)) {
            dialog.dismiss();
            callback.onStringSelected(binding.editPhone.getText().toString());
        } else {
            new ToastMessage(R.string.validPhone);
        }
    }
}
