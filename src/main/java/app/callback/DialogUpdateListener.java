/*
 * Callback that receives the clicked view when an update dialog is confirmed.
 */
package app.callback;

import android.view.View;

public interface DialogUpdateListener {
    void dialogUpdate(View view);
}
