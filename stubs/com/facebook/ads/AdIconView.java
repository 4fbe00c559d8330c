// Stand-in for Facebook Audience Network: the real SDK cannot be had here; this one never fills. See README.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty view; the two-argument constructor lets it be inflated from XML. */
public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
