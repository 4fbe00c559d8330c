// Stand-in for the AppLovin SDK: the real SDK cannot be had here; this one never fills. See README.
package com.applovin.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new NoFillDialog();
    }

    /** show() loads an ad first, as the real dialog does, and reports no fill; nothing is shown. */
    private static final class NoFillDialog implements AppLovinInterstitialAdDialog {
        private AppLovinAdLoadListener loadListener;

        @Override
        public void setAdLoadListener(AppLovinAdLoadListener listener) {
            this.loadListener = listener;
        }

        /**
         * Dropped here, so adDisplayed and adHidden never fire, unlike the SDK's dialog.
         */
        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        }

        @Override
        public void show() {
            NoFill.post(() -> loadListener);
        }
    }
}
