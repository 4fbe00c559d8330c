// Stand-in for the AppLovin SDK: the real SDK cannot be had here; this one never fills. See README.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

/** An empty view that takes no room, as an ad view with no ad does; every load reports no fill. */
public class AppLovinAdView extends FrameLayout {
    private AppLovinAdLoadListener loadListener;

    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * Dropped here, so adClicked never fires; the SDK calls it when its ad is tapped.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void loadNextAd() {
        NoFill.post(() -> loadListener);
    }
}
