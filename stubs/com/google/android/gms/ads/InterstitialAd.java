// Stand-in for Google Mobile Ads: the real SDK cannot be had here; this one never fills. See README.
package com.google.android.gms.ads;

import android.content.Context;

/** Every load reports no fill; never loaded, so show() does nothing. */
public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, this doesn't throw when no ad unit ID was set.
     */
    public void loadAd(AdRequest request) {
        NoFill.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
