package app.ui;

public class DelayedDismissTask implements Runnable {
    public final ProgressDialogFragment dialog;

    public DelayedDismissTask(ProgressDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Posted by dismissAfterMinimum with a fixed 300 ms delay.
        dialog.dismissAllowingStateLoss();
    }
}
