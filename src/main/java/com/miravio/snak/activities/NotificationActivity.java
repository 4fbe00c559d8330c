/*
 * Shows a list of notifications fetched from the server, with a native ad banner on top and a
 * banner at the bottom. onCreate inflates the layout, sends the notification request, wires the
 * back button and starts both ad loads, and the request and the loads all complete asynchronously.
 * Each listener is built with this activity, which exposes its binding, its items and its public
 * load and render methods. Ad unit IDs come from preferences under keys picked by the parity of
 * the stored user ID. Tapping a row opens that notification's link.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.core.binding.NotificationBinding;
import app.callback.PositionListener;
import app.listeners.BaseActivity;
import app.listeners.NotificationAdClickListener;
import app.listeners.NotificationAdEventAdapter;
import app.listeners.NotificationAdListener;
import app.listeners.NotificationAdLoadListener;
import app.listeners.NotificationCloseListener;
import app.listeners.NotificationNativeBannerListener;
import app.listeners.NotificationResponseCallback;
import app.listeners.NotificationRetryAdapter;
import app.model.NotificationResponse;
import app.network.ApiService;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class NotificationActivity extends BaseActivity implements PositionListener {
    /**
     * Assigned in onCreate before any loader or request runs, since all of them reach the layout
     * through it.
     */
    public NotificationBinding binding;
    /**
     * onPositionSelected indexes into this list, so positions outside 0 to size()-1 throw
     * IndexOutOfBoundsException.
     */
    public ArrayList<NotificationResponse.NotificationItem> items;

    // Accessors used by the listener classes.
    public NotificationBinding getBinding() {
        return binding;
    }

    public ArrayList<NotificationResponse.NotificationItem> getItems() {
        return items;
    }

    @Override
    public void onPositionSelected(int position) {
        // Opens the link but, unlike a tap in MoreAppsActivity, leaves this activity open.
        openUrl(items.get(position).notificationLink);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        items = new ArrayList<>();
        // The request is sent before the back button is wired. It completes asynchronously, so the
        // rest of the setup is not delayed.
        fetchNotifications();
        binding.backButton.setOnClickListener(new NotificationCloseListener(this));
        loadFacebookNativeBanner();
        loadFacebookBannerBottom();
    }

    public final void loadFacebookBannerBottom() {
        String userId = PreferenceHelper.getString2("user_id");
        // parseInt throws NumberFormatException, which is not caught here, if the stored ID is not
        // a decimal integer.
        int user_id = Integer.parseInt(userId);
        // Even IDs pick facebook_banner2 and odd IDs pick facebook_banner1, for example 4 gives
        // the second unit and 5 the first. A negative odd ID such as -5 gives -1 and also picks
        // the first.
        String unit_id = user_id % 2 == 0 ? "facebook_banner2" : "facebook_banner1";
        String FbBanner = PreferenceHelper.getString2(unit_id);
        AdView adView = new AdView(this, FbBanner, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new NotificationAdListener(this));

        RelativeLayout.LayoutParams lpAdBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpAdBanner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The container is not cleared first, so each call appends one more banner view.
        binding.bottomAdContainer.addView(adView, lpAdBanner);

        adView.loadAd();
    }

    public final void loadAppLovinBanner() {
        // No unit ID is read here. The view is added over any content already in the top
        // container.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);

        RelativeLayout.LayoutParams lpAdBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpAdBanner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, lpAdBanner);

        adView.setAdLoadListener(new NotificationAdLoadListener(this));

        adView.setAdClickListener(new NotificationAdClickListener(this));

        // Starts an asynchronous request whose outcome goes to the load listener, while taps go to
        // the click listener.
        adView.loadNextAd();
    }

    public final void loadAdMobBannerBottom() {

        String userId = PreferenceHelper.getString2("user_id");
        int user_id = Integer.parseInt(userId);
        // Same parity rule with AdMob keys: an even ID reads banner2 and an odd one reads banner1.
        String unit_id = user_id % 2 == 0 ? "banner2" : "banner1";
        String admobadid = PreferenceHelper.getString2(unit_id);

        final AdRequest request = new AdRequest.Builder().build();
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(admobadid);
        adView.loadAd(request);
        adView.setAdListener(new NotificationAdEventAdapter(this));
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(adView, adParams);
    }

    public final void loadAdMobBannerTop() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
        // This loader clears the top container first, so it replaces any native or AppLovin banner
        // shown there.
        binding.topAdContainer.removeAllViews();

        String userId = PreferenceHelper.getString2("user_id");
        int user_id = Integer.parseInt(userId);
        String unit_id = user_id % 2 == 0 ? "banner2" : "banner1";
        String admobadid = PreferenceHelper.getString2(unit_id);

        final AdRequest request = new AdRequest.Builder().build();
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(admobadid);
        adView.loadAd(request);
        adView.setAdListener(new NotificationRetryAdapter(this));
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, adParams);
    }

    public final void loadFacebookNativeBanner() {
        // Only the container's visibility is set here. The native view is inflated and added by
        // addNativeBannerView.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        String userId = PreferenceHelper.getString2("user_id");
        int user_id = Integer.parseInt(userId);
        String unit_id = user_id % 2 == 0 ? "facebook_native_banner2" : "facebook_native_banner1";
        String nativeBannerId = PreferenceHelper.getString2(unit_id);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativeBannerId);
        // The listener holds the activity and the ad, and loadAd returns before the ad arrives.
        nativeBannerAd.setAdListener(new NotificationNativeBannerListener(this, nativeBannerAd));
        nativeBannerAd.loadAd();
    }

    public final void addNativeBannerView(final NativeBannerAd nativeBannerAd) {
        // Drops any earlier registration of this ad so that it can be registered with the new
        // layout below.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot false gives the view layout parameters from the container without adding
        // it, and it is added on the next lines with top-aligned params.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        RelativeLayout.LayoutParams lpNativeBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpNativeBanner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, lpNativeBanner);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);

        // Index 0 places the AdChoices view before any other child of its container.
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button are registered as clickable, and the icon view receives
        // the ad's image.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);
    }

    public final void fetchNotifications() {

        // When offline, a toast is shown and the method returns before showProgress, so no
        // progress indicator appears on this path.
        if (!ArrowPay.isNetworkConnected()) {
            new ToastMessage(getString(R.string.label_check_internet));
            return;
        }

        showProgress();

        Retrofit retrofit = ArrowPay.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // Only the auth key is sent, while the more-apps request also sends the user and device
        // identifiers.
        Call<NotificationResponse> call = apiService.getNotifications(
                PreferenceHelper.getString2("authKey"));

        // The request runs asynchronously, and the callback holds this activity for handling the
        // result.
        call.enqueue(new NotificationResponseCallback(this));
    }
}
