/*
 * Click handler that finishes the wallet screen, so any view it is attached to acts as a close
 * button.
 */
package app.listeners;

import android.view.View;

import com.miravio.snak.activities.WalletActivity;

public class WalletCloseListener implements View.OnClickListener {

    private final WalletActivity activity;

    public WalletCloseListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
