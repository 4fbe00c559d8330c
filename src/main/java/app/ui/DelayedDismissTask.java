package app.ui;

public class DelayedDismissTask implements Runnable {
    public final ProgressDialogFragment dialog;

    public DelayedDismissTask(ProgressDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Posted by dismissAfterMinimum with the time left of the 300 ms minimum.
        dialog.dismissAllowingStateLoss();
    }
}
