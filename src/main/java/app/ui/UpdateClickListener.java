/*
 * Click handler for the update dialog's button: it dismisses the dialog, then passes the clicked
 * view to the DialogUpdateListener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.callback.DialogUpdateListener;

public final class UpdateClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogUpdateListener listener;

    public UpdateClickListener(Dialog dialog, DialogUpdateListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.dialogUpdate(v);
    }
}
