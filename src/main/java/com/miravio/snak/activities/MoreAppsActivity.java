/*
 * Shows a list of other apps fetched from the server, with ad banners above and below it. onCreate
 * inflates the layout, resets the shared AppState tracking fields, and starts the native top
 * banner, the bottom banner and the list request, all of which finish asynchronously. Each ad and
 * network listener is built with this activity, whose binding, items and public load and render
 * methods it can reach. Every ad unit ID is read from preferences under a key chosen by the parity
 * of the stored user ID. Tapping a row either opens an installed app, or records its package in
 * AppState, opens its link and closes this screen.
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

import com.app.core.binding.MoreAppsBinding;
import app.callback.PositionListener;
import app.listeners.BaseActivity;
import app.listeners.MoreAppsAppLovinClickListener;
import app.listeners.MoreAppsAppLovinLoadListener;
import app.listeners.MoreAppsAdapter;
import app.listeners.MoreAppsBannerAdListener;
import app.listeners.MoreAppsCloseListener;
import app.listeners.MoreAppsFacebookAdListener;
import app.listeners.MoreAppsTopBannerListener;
import app.listeners.MoreAppsLoadCallback;
import app.listeners.MoreAppsNativeBannerListener;
import app.model.AppListResponse;
import app.network.ApiService;
import app.ui.AppState;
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

public class MoreAppsActivity extends BaseActivity implements PositionListener {
    /**
     * Set once in onCreate from the activity_more_apps layout, and used by every loader below, so
     * none of them may run before onCreate.
     */
    public MoreAppsBinding binding;
    /**
     * Starts empty in onCreate, and onPositionSelected indexes into it, so a position outside 0 to
     * size()-1 makes get throw IndexOutOfBoundsException.
     */
    public ArrayList<AppListResponse.AppItem> items;

    // Accessor used by the listener classes.
    public MoreAppsBinding getBinding() {
        return binding;
    }

    @Override
    public void onPositionSelected(int position) {
        // An installed app is launched by its package name, and the tracking flag is cleared.
        if (items.get(position).isInstalled) {
            AppState.isTrackingMoreApp = false;
            launchApp(items.get(position).appPackageName);
        } else {
            // Otherwise the flag and the package name are stored in static AppState fields before
            // the link opens and the activity finishes.
            AppState.isTrackingMoreApp = true;
            AppState.trackedPackageName = items.get(position).appPackageName;
            openLink(items.get(position).appLink);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the back button and both ad containers used below come from
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_apps);
        items = new ArrayList<>();
        binding.backButton.setOnClickListener(new MoreAppsCloseListener(this));
        // Resets the shared tracking state each time the screen is created, before any row can be
        // tapped.
        AppState.isTrackingMoreApp = false;
        AppState.trackedPackageName = "";
        // The two ad loads and the list request all complete asynchronously, so this order only
        // fixes which request starts first.
        loadFacebookNativeBanner();
        loadFacebookBannerBottom();
        fetchMoreApps();
    }

    public final void loadFacebookBannerBottom() {
        // Clearing first keeps repeated calls from stacking banners in the bottom container.
        binding.bottomAdContainer.removeAllViews();

        String userId = PreferenceHelper.getString2("user_id");
        // parseInt throws NumberFormatException, which nothing here catches, if the stored user ID
        // is not a decimal integer.
        int user_id = Integer.parseInt(userId);
        // An even ID uses the second unit and an odd ID the first: 10 gives facebook_banner2 and 7
        // gives facebook_banner1. Java's remainder keeps the sign, so -3 % 2 is -1, which also
        // picks facebook_banner1.
        String unit_id = user_id % 2 == 0 ? "facebook_banner2" : "facebook_banner1";
        String FbBanner = PreferenceHelper.getString2(unit_id);
        AdView adView = new AdView(this, FbBanner, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new MoreAppsFacebookAdListener(this));

        RelativeLayout.LayoutParams lpAdBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpAdBanner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(adView, lpAdBanner);
        // The outcome arrives later at the listener set above.
        adView.loadAd();
    }

    public final void loadFacebookBannerTop() {
        // The container is shown before the request starts, and the clear below replaces any
        // native or AppLovin banner already in it.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String userId = PreferenceHelper.getString2("user_id");
        int user_id = Integer.parseInt(userId);
        // The parity rule is the same as for the bottom banner, so both Facebook banners use one
        // unit ID for a given user.
        String unit_id = user_id % 2 == 0 ? "facebook_banner2" : "facebook_banner1";
        String FbBanner = PreferenceHelper.getString2(unit_id);

        AdView adView = new AdView(this, FbBanner, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new MoreAppsBannerAdListener(this));

        RelativeLayout.LayoutParams lpAdBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpAdBanner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, lpAdBanner);
        adView.loadAd();
    }

    public final void loadAppLovinBanner() {
        // The size is fixed and no unit ID is read from preferences. The view is added on top of
        // whatever the top container already holds.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);

        RelativeLayout.LayoutParams lpAdBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpAdBanner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, lpAdBanner);

        adView.setAdLoadListener(new MoreAppsAppLovinLoadListener(this));

        adView.setAdClickListener(new MoreAppsAppLovinClickListener(this));

        // Starts an asynchronous request. The load listener receives its outcome and the click
        // listener receives taps.
        adView.loadNextAd();
    }

    public final void loadAdMobBannerBottom() {
        binding.bottomAdContainer.removeAllViews();

        String userId = PreferenceHelper.getString2("user_id");
        int user_id = Integer.parseInt(userId);
        // AdMob keys follow the same parity rule: an even ID reads banner2 and an odd one reads
        // banner1.
        String unit_id = user_id % 2 == 0 ? "banner2" : "banner1";
        String admobadid = PreferenceHelper.getString2(unit_id);

        final AdRequest request = new AdRequest.Builder().build();
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(MoreAppsActivity.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(admobadid);
        adView.loadAd(request);
        adView.setAdListener(new MoreAppsAdapter(this));
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(adView, adParams);
    }

    public final void loadAdMobBannerTop() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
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
        adView.setAdListener(new MoreAppsTopBannerListener(this));
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, adParams);
    }

    public final void loadFacebookNativeBanner() {
        // Only makes the container visible. The native view is added to it later, by
        // addNativeBannerView.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        String userId = PreferenceHelper.getString2("user_id");
        int user_id = Integer.parseInt(userId);
        String unit_id = user_id % 2 == 0 ? "facebook_native_banner2" : "facebook_native_banner1";
        String nativeBannerId = PreferenceHelper.getString2(unit_id);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativeBannerId);
        // Loading is asynchronous, and the listener holds both this activity and the ad object.
        nativeBannerAd.setAdListener(new MoreAppsNativeBannerListener(this, nativeBannerAd));
        nativeBannerAd.loadAd();
    }

    public final void addNativeBannerView(final NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration of this ad before it is registered with the newly
        // inflated layout at the end of this method.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing the container with attachToRoot false lets the inflater use the parent for
        // layout parameters without adding the view. It is added just below with explicit params.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        RelativeLayout.LayoutParams lpNativeBanner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpNativeBanner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, lpNativeBanner);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);

        // Index 0 puts the AdChoices view first among the container's children.
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon view shows the ad's image. Only the title and the button respond to clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);
    }

    public final void fetchMoreApps() {
        // When offline, the toast is shown and the method returns before showProgress, so the
        // indicator appears only when a request is actually sent.
        if (!ArrowPay.isNetworkConnected()) {
            new ToastMessage(getString(R.string.label_check_internet));
            return;
        }

        showProgress();

        Retrofit retrofit = ArrowPay.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // Sends the auth key, user ID, device ID and IMEI number read from preferences, in that
        // order.
        Call<AppListResponse> call = apiService.getMoreApps(
                PreferenceHelper.getString2("authKey"),
                PreferenceHelper.getString2("user_id"),
                PreferenceHelper.getString2("user_device_id"),
                PreferenceHelper.getString2("user_imei_number"));
        // enqueue returns at once, and the callback holds this activity for handling the response
        // or the failure.
        call.enqueue(new MoreAppsLoadCallback(this));
    }
}
