/*
 * Click handler that opens WalletHistoryActivity from the wallet screen. The wallet is finished
 * right after startActivity, so going back from history does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.miravio.snak.activities.WalletActivity;
import com.miravio.snak.activities.WalletHistoryActivity;

public class WalletHistoryOpener implements View.OnClickListener {

    private final WalletActivity activity;

    public WalletHistoryOpener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WalletHistoryActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
