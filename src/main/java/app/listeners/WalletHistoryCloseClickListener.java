/*
 * Finishes WalletHistoryActivity on any click of its view, without setting a result or touching
 * the history list.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.WalletHistoryActivity;

public class WalletHistoryCloseClickListener implements View.OnClickListener {

    public final WalletHistoryActivity activity;

    public WalletHistoryCloseClickListener(WalletHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
