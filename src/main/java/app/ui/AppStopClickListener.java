/*
 * Click handler for the app-stop dialog's button: it dismisses the dialog first, then passes the
 * clicked view to the AppStopListener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.callback.AppStopListener;

public final class AppStopClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AppStopListener listener;

    public AppStopClickListener(Dialog dialog, AppStopListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.appStop(v);
    }
}
