/*
 * Runnable that ProgressDialogFragment.dismissNow posts with zero delay to dismiss the fragment,
 * allowing state loss.
 */
package app.ui;

public class ImmediateDismissTask implements Runnable {
    public final ProgressDialogFragment dialog;

    public ImmediateDismissTask(ProgressDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismissAllowingStateLoss();
    }
}
