/*
 * Finishes FindNumberActivity as soon as the user clicks an AppLovin ad that carries this
 * listener, which removes the screen from the back stack.
 */
package app.listeners;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.miravio.snak.activities.FindNumberActivity;

public class FindNumberClickListener implements AppLovinAdClickListener {

    public final FindNumberActivity activity;

    public FindNumberClickListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        activity.finish();
    }
}
