/*
 * Click handler that opens WalletDetailsActivity from the wallet screen. The wallet is finished
 * right after startActivity, so going back from details does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.miravio.snak.activities.WalletActivity;
import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsOpener implements View.OnClickListener {

    private final WalletActivity activity;

    public WalletDetailsOpener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WalletDetailsActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
