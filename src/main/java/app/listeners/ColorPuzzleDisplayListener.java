/*
 * Forwards the hide event of a ColorPuzzleActivity AppLovin ad to requestArrowPay; adDisplayed
 * does nothing, so only closing the ad moves the puzzle flow on.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleDisplayListener implements AppLovinAdDisplayListener {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleDisplayListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {

    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        ColorPuzzleActivity.requestArrowPay(activity);
    }
}
