package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.miravio.snak.activities.ColorPuzzleActivity;

/**
 * A failed load falls back to loadAppLovinBanner. Leaving the app finishes the color puzzle screen.
 */
public class ColorPuzzleBannerAdapter extends AdListener {

    private final ColorPuzzleActivity activity;

    public ColorPuzzleBannerAdapter(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.loadAppLovinBanner();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        activity.finish();
    }
}
