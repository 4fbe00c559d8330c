/*
 * Ties an AdMob ad's lifecycle to NumberActivity. The held activity reference is what lets the
 * ad's exit to another app close the screen, and no fallback ad is requested when loading fails.
 */
package app.listeners;

import com.miravio.snak.activities.NumberActivity;

/**
 * Only onAdLeftApplication() acts, by finishing the activity; onAdFailedToLoad(int) just calls super.
 */
public class NumberCloseListener extends com.google.android.gms.ads.AdListener {

    public final NumberActivity activity;

    public NumberCloseListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }
}
