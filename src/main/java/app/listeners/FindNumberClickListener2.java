package app.listeners;

import android.view.View;

import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberClickListener2 implements View.OnClickListener {

    public final FindNumberActivity activity;

    public FindNumberClickListener2(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The loader stays up until an ad callback calls hideLoader.
        activity.showLoader();
        FindNumberActivity.loadInterstitialAd(activity);
    }
}
