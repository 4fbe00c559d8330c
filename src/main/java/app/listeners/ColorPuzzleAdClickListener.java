/*
 * Closes the color puzzle screen when an AppLovin ad is clicked, so the activity does not stay
 * open behind the ad's destination.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.ColorPuzzleActivity;

public class ColorPuzzleAdClickListener implements AppLovinAdClickListener {

    public final ColorPuzzleActivity activity;

    public ColorPuzzleAdClickListener(ColorPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }
}
