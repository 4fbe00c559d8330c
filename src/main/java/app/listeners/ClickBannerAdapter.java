package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.ClickActivity;

/**
 * A failed load hides nativeAdContainer, with no fallback. Leaving the app finishes the screen.
 */
public class ClickBannerAdapter extends AdListener {

    private final ClickActivity activity;

    public ClickBannerAdapter(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        ClickActivity.getBinding(activity).nativeAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }
}
