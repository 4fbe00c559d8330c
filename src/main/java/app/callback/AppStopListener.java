/*
 * Callback that receives the clicked view when an app-stop dialog is confirmed.
 */
package app.callback;

import android.view.View;

public interface AppStopListener {
    public void appStop(View view);
}
