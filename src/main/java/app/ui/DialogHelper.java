/*
 * Builds and shows one-button dialogs from data-bound layouts. Each method creates a new Dialog,
 * inflates its layout without a parent and sets it as the content. It then configures size and
 * cancel behaviour and wires the button to a small listener class that dismisses the dialog before
 * calling back. The phone dialog validates input in its listener, while the three alert variants
 * share the alert layout and differ only in cancelability and callback type. Nothing is cached, so
 * every call stacks a fresh dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.callback.AppStopListener;
import app.callback.DialogUpdateListener;
import app.callback.StringListener;
import app.databinding.AlertDialogBinding;
import app.databinding.PhoneDialogBinding;

import com.miravio.snak.R;

public class DialogHelper {

    public static void showPhoneDialog(Context context,
                                       StringListener callback) {

        Dialog dialog = new Dialog(context);
        // Inflated with a null parent and attachToRoot false; unlike the alert variants, no window
        // layout or background is set here.
        PhoneDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_phone, null, false);
        dialog.setContentView(binding.getRoot());
        // A back press may close it, in which case the callback is never called.
        dialog.setCancelable(true);

        binding.buttonSubmit.setOnClickListener(new PhoneDialogClickListener(binding, dialog, callback));

        dialog.show();
    }

    public static void showAlertDialog(Context context, String title, String message,
                                       View.OnClickListener clickListener,
                                       boolean cancelable) {

        Dialog dialog = new Dialog(context);
        AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_alert, null, false);
        dialog.setContentView(binding.getRoot());
        // Full width and content height, with a transparent window background so that only the
        // layout's own background is visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancelable);

        binding.textTitle.setText(title);
        binding.textMessage.setText(message);

        binding.buttonOk.setOnClickListener(new DismissingClickListener(dialog, clickListener));

        dialog.show();
    }

    public static void showAppStopDialog(Context context, String title, String message,
                                         AppStopListener listener) {

        Dialog dialog = new Dialog(context);
        AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_alert, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so a back press cannot close it; the OK button, which also calls the
        // listener, is the way to leave it.
        dialog.setCancelable(false);

        binding.textTitle.setText(title);
        binding.textMessage.setText(message);

        binding.buttonOk.setOnClickListener(new AppStopClickListener(dialog, listener));

        dialog.show();
    }

    public static void showUpdateDialog(Context context, String title, String message,
                                        DialogUpdateListener listener) {

        Dialog dialog = new Dialog(context);
        AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_alert, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Same non-cancelable setup as the app-stop dialog, but the button reports through
        // DialogUpdateListener instead.
        dialog.setCancelable(false);

        binding.textTitle.setText(title);
        binding.textMessage.setText(message);

        binding.buttonOk.setOnClickListener(new UpdateClickListener(dialog, listener));

        dialog.show();
    }
}
