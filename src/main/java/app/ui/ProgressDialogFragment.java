package app.ui;

import a.c.g.a.F;
import a.c.g.a.g;
import a.c.g.a.r;
import a.c.h.a.l.a_2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import com.miravio.snak.R;

public class ProgressDialogFragment extends g {

    public ProgressBar progressBar;

    public long startTime;

    public boolean isDismissPending;

    public long endTime;

    @Override
    public void Q() {
        super.Q();

        // Find the progress bar
        progressBar = ea().findViewById(R.id.progress);

        // Adjust window size
        if (ea().getWindow() != null) {
            // Square window of 100 dp in pixels; at density 2.0 that is 200 × 200 px.
            int r = (int) (100 * v().getDisplayMetrics().density);
            ea().getWindow().setLayout(r, r);
            // Not cancelable, so the back button cannot close the progress dialog.
            ea().setCancelable(false);
        }
    }

    /**
     * Shows the progress dialog fragment; a later dismissal keeps it visible for at least 300 ms.
     *
     * @param manager the fragment manager to show
     * @param tag the tag for this fragment
     */
    public void show(r manager, String tag) {
        startTime = System.currentTimeMillis();
        isDismissPending = false;
        // MAX_VALUE means no dismissal yet; ShowFragmentTask commits only while endTime is in the
        // future.
        endTime = Long.MAX_VALUE;

        // Show on the next pass of the message loop unless dismissed before
        new Handler().postDelayed(new ShowFragmentTask(this, manager, tag), 0);
    }

    public final void commitFragment(r manager, String tag) {
        // Set before committing; until this is true, dismissWhenReady only records endTime.
        isDismissPending = true;

        F ft = manager.a();
        ft.a(this, tag);
        ft.b();
    }

    /**
     * Dismisses this fragment immediately or after the minimum display time.
     */
    public void dismissWhenReady() {
        endTime = System.currentTimeMillis();

        // If the show task has not run, recording endTime alone makes the pending show skip
        // itself.
        if (isDismissPending) {
            // progressBar is assigned in Q; while it is still null, dismissal is posted with zero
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
        // Example: shown at 1000, dismissed at 1200 gives remaining 100, yet the posted delay is
        // always the full 300 ms.
        long remaining = startTime + 0 + 300 - endTime;
        if (remaining > 0) {
            new Handler().postDelayed(new DelayedDismissTask(this), 300);
        } else {
            da();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog n(Bundle savedInstanceState) {
        a_2 builder = new a_2(e());
        builder.b(e().getLayoutInflater().inflate(R.layout.dialog_progress, null));
        builder.a(false);
        return builder.a();
    }
}
