/*
 * Deferred show step for ProgressDialogFragment: it commits the fragment only if endTime still
 * lies ahead, so a dismissal requested before this runs cancels the show.
 */
package app.ui;

import android.support.v4.app.FragmentManager;

public class ShowFragmentTask implements Runnable {
    public final ProgressDialogFragment dialog;
    public final FragmentManager fragmentManager;
    public final String tag;

    public ShowFragmentTask(ProgressDialogFragment dialog, FragmentManager fragmentManager, String tag) {
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (dialog.endTime > System.currentTimeMillis()) {
            dialog.commitFragment(fragmentManager, tag);
        }
    }
}
