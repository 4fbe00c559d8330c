package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.ClickActivity;

/**
 * Finishes ClickActivity on an AppLovin ad click; the caller then gets no POSITION extra.
 */
public class ClickAppLovinClickListener implements AppLovinAdClickListener {

    private final ClickActivity activity;

    public ClickAppLovinClickListener(ClickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        // Any ad click closes the click screen, and no result is set first.
        activity.finish();
    }
}
