/*
 * Handles a Facebook banner on the color puzzle screen: an error falls back to loadBanner for
 * another attempt, and a click finishes the screen. A successful load needs no action here.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleFacebookBannerListener extends AbstractAdListener {

    private final ColorPuzzleActivity activity;

    public ColorPuzzleFacebookBannerListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        super.onError(ad, error);
        activity.loadBanner();
    }

    @Override
    public void onAdClicked(Ad ad) {
        super.onAdClicked(ad);
        activity.finish();
    }

}
