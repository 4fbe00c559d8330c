package app.listeners;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.miravio.snak.activities.FindNumberActivity;

/**
 * AppLovin load listener. A received ad needs no action; a failure only hides the top ad container.
 */
public class FindNumberLoadListener implements AppLovinAdLoadListener {

    public final FindNumberActivity activity;

    public FindNumberLoadListener(FindNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {

    }

    @Override
    public void failedToReceiveAd(int i) {
        FindNumberActivity.getBinding(activity).topAdContainer.setVisibility(View.GONE);
    }
}
