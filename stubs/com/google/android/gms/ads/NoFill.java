// Stand-in for Google Mobile Ads: the real SDK cannot be had here; this one never fills. See README.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Delivers a "no fill" report later, on the main looper, to whichever listener is set by then. */
final class NoFill {
    private NoFill() {
    }

    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
