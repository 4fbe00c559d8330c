/*
 * Collapses the number screen's top ad container when an AppLovin ad fails to load, using GONE so
 * no empty space remains. A successful load needs no action here.
 */
package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.NumberActivity;

public class NumberAdLoadListener implements AppLovinAdLoadListener {

    public final NumberActivity activity;

    public NumberAdLoadListener(NumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
    }

    @Override
    public void failedToReceiveAd(int i) {
        NumberActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
    }
}
