// Stand-in for Facebook Audience Network: the real SDK cannot be had here; this one never fills. See README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty view. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
