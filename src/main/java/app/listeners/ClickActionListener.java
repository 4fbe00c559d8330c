package app.listeners;

import android.view.View;

import com.miravio.snak.activities.ClickActivity;

public class ClickActionListener implements View.OnClickListener {

    private final ClickActivity activity;

    public ClickActionListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is shown before loading starts so that it covers the wait; callbacks such as
        // onRewardedVideoAdLoaded hide it.
        activity.showProgressDialog();
        activity.loadRewardedAd();
    }
}
