// Stand-in for the AppLovin SDK: the real SDK cannot be had here; this one never fills. See README.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;
import com.applovin.sdk.AppLovinAdLoadListener;
import java.util.function.Supplier;

/** Delivers a "no fill" report later, on the main looper, to whichever load listener is set by then. */
final class NoFill {
    /** AppLovin's error code for no fill. */
    static final int NO_FILL = 204;

    private NoFill() {
    }

    static void post(Supplier<AppLovinAdLoadListener> listenerAtDelivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AppLovinAdLoadListener listener = listenerAtDelivery.get();
            if (listener != null) {
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
