package app.listeners;

import android.view.View;

import com.miravio.snak.activities.WalletDetailsActivity;

public class WalletDetailsClickListener2 implements View.OnClickListener {

    public final WalletDetailsActivity activity;

    public WalletDetailsClickListener2(WalletDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the details screen directly, without going through onBackPressed.
        activity.finish();
    }
}
