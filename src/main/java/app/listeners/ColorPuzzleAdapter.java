/*
 * Handles AdMob events for an ad on the color puzzle screen, reaching the container view through
 * the activity's static getBinding accessor.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.ColorPuzzleActivity;

/**
 * A failed load hides nativeAdContainer, with no fallback. Leaving the app finishes the screen.
 */
public class ColorPuzzleAdapter extends AdListener {

    private final ColorPuzzleActivity activity;

    public ColorPuzzleAdapter(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // GONE rather than INVISIBLE takes the empty container out of the layout, so it uses no
        // space.
        ColorPuzzleActivity.getBinding(activity).nativeAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }
}
