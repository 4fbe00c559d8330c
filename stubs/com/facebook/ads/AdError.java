// Stand-in for Facebook Audience Network: the real SDK cannot be had here; this one never fills. See README.
package com.facebook.ads;

/** Only the no-fill error is ever reported. */
public final class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
