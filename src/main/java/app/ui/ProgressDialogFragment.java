package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.miravio.snak.R;

public class ProgressDialogFragment extends DialogFragment {

    public ProgressBar progressBar;

    public long startTime;

    public boolean isCommitted;

    public long endTime;

    @Override
    public void onStart() {
        super.onStart();

        // Find the progress bar
        progressBar = getDialog().findViewById(R.id.progress);

        // Adjust window size
        if (getDialog().getWindow() != null) {
            // Square window of 100 dp in pixels; at density 2.0 that is 200 × 200 px.
            int r = (int) (100 * getResources().getDisplayMetrics().density);
            getDialog().getWindow().setLayout(r, r);
            // Not cancelable, so the back button cannot close the progress dialog.
            getDialog().setCancelable(false);
        }
    }

    /**
     * Shows the progress dialog fragment; a later dismissal keeps it visible for at least 300 ms.
     *
     * @param manager the fragment manager to show
     * @param tag the tag for this fragment
     */
    public void show(FragmentManager manager, String tag) {
        startTime = System.currentTimeMillis();
        isCommitted = false;
        // MAX_VALUE means no dismissal yet; ShowFragmentTask commits only while endTime is in the
        // future.
        endTime = Long.MAX_VALUE;

        // Show on the next pass of the message loop unless dismissed before
        new Handler().postDelayed(new ShowFragmentTask(this, manager, tag), 0);
    }

    public final void commitFragment(FragmentManager manager, String tag) {
        // Set before committing; until this is true, dismissWhenReady only records endTime.
        isCommitted = true;

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Dismisses this fragment immediately or after the minimum display time.
     */
    public void dismissWhenReady() {
        endTime = System.currentTimeMillis();

        // If the show task has not run, recording endTime alone makes the pending show skip
        // itself.
        if (isCommitted) {
            // progressBar is assigned in onStart; while it is still null, dismissal is posted with zero
            // delay instead.
            if (progressBar != null) {
                dismissAfterMinimum();
            } else {
                dismissNow();
            }
        }
    }

    public final void dismissNow() {
        new Handler().postDelayed(new ImmediateDismissTask(this), 0);
    }

    public final void dismissAfterMinimum() {
        // Example: shown at 1000, dismissed at 1200 leaves 100 ms, and that is the delay posted.
        long remaining = startTime + 300 - endTime;
        if (remaining > 0) {
            new Handler().postDelayed(new DelayedDismissTask(this), remaining);
        } else {
            dismissAllowingStateLoss();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(getActivity().getLayoutInflater().inflate(R.layout.dialog_progress, null));
        builder.setCancelable(false);
        return builder.create();
    }
}
