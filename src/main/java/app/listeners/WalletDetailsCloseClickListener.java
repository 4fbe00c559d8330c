/*
 * Finishes the wallet details screen when the attached view is tapped, calling finish() directly
 * rather than the activity's back handling.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsCloseClickListener implements View.OnClickListener {

    public final WalletDetailsActivity activity;

    public WalletDetailsCloseClickListener(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
