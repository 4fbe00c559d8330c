/*
 * Wraps another click listener so that the dialog is dismissed first and the wrapped listener then
 * gets the same clicked view.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissingClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final View.OnClickListener delegate;

    public DismissingClickListener(Dialog dialog, View.OnClickListener delegate) {
        this.dialog = dialog;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        delegate.onClick(v);
    }
}
