/*
 * Shows the user's current point total on a wallet screen framed by banners from Facebook Audience
 * Network, AppLovin and AdMob. onCreate binds the layout, then starts a Facebook native banner in
 * the top container and a Facebook banner in the bottom container, and wires the close button. The
 * other loaders and addNativeBannerAd are public and are also reachable through the static invoke*
 * forwarders, so code that holds only an activity reference, such as the listener objects created
 * here, can run them. Every loader reads the shared binding, so none may run before onCreate has
 * set it. Ad unit ids are chosen per user from stored preferences by the parity of user_id.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.WalletDetailsBinding;
import app.listeners.BaseActivity;
import app.listeners.WalletDetailsAdCallback;
import app.listeners.WalletDetailsAdCallbackWithRefresh;
import app.listeners.WalletDetailsAdListener;
import app.listeners.WalletDetailsClickListener;
import app.listeners.WalletDetailsCloseClickListener;
import app.listeners.WalletDetailsLoadListener;
import app.listeners.WalletDetailsNativeAdListener;
import app.ui.PreferenceHelper;

import com.google.android.gms.ads.AdRequest;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.R;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailsActivity extends BaseActivity {

    /**
     * Set once in onCreate by DataBindingUtil; it holds the top and bottom ad containers,
     * contentLayout, closeButton and pointsText that the methods below write to.
     */
    public WalletDetailsBinding binding;

    // Accessors used by the listener classes.
    public static WalletDetailsBinding getBinding(WalletDetailsActivity activity) {
        return activity.binding;
    }

    public static void invokeAddNativeBannerAd(WalletDetailsActivity activity, NativeBannerAd ad) {
        activity.addNativeBannerAd(ad);
    }

    public static void invokeLoadAppLovinBanner(WalletDetailsActivity activity) {
        activity.loadAppLovinBanner();
    }

    public static void invokeLoadAdMobTopBanner(WalletDetailsActivity activity) {
        activity.loadAdMobTopBanner();
    }

    public static void invokeLoadAdMobBottomBanner(WalletDetailsActivity activity) {
        activity.loadAdMobBottomBanner();
    }

    /**
     * Renders a loaded native banner into topAdContainer: it inflates the ad unit layout, fills
     * the title, social context, sponsored label and call-to-action from the ad, then registers
     * the view for clicks. It does not clear the container itself; loadFacebookNativeBanner
     * empties it before the request.
     */
    public final void addNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(WalletDetailsActivity.this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        // The inflate call above passes the container only for layout context (attachToRoot is
        // false), so the view is attached here explicitly, full width and pinned to the top of the
        // container.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);


        // Add the AdChoicesView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(WalletDetailsActivity.this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the social context and
        // sponsored label are left out of this list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }


    /**
     * Replaces contentLayout's layout params outright with MATCH_PARENT in both directions and a
     * bottom margin of value pixels, leaving room for the bottom banner. Any rules the layout XML
     * gave contentLayout are dropped, and these params only take effect if its parent is a
     * RelativeLayout.
     */
    public final void setBottomMargin(int value) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, value);
        binding.contentLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before the loaders below, since each of them dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_wallet);

        loadFacebookNativeBanner();
        loadFacebookBanner();

        binding.closeButton.setOnClickListener(new WalletDetailsCloseClickListener(this));
        // The label and total are joined by a newline, so the number shows on a second line.
        binding.pointsText.setText("Current Points : \n" + PreferenceHelper.getTotalPoints());


    }

    /**
     * Reserves 180 px at the bottom, removes any previous bottom banner, then requests a 50dp-high
     * Facebook banner.
     */
    public final void loadFacebookBanner() {
        setBottomMargin(180);
        binding.bottomAdContainer.removeAllViews();

        // The user id's parity picks one of two ad unit ids
        String fbId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "facebook_banner2" : "facebook_banner1";
        // Two-step lookup: the parity of the stored user_id picks a preference key (id 42 gives
        // facebook_banner2, id 17 gives facebook_banner1), and that key is read again for the real
        // placement id. A missing or non-numeric user_id makes Integer.parseInt throw
        // NumberFormatException.
        fbId = PreferenceHelper.getString2(fbId);

        AdView adView = new AdView(WalletDetailsActivity.this, fbId, AdSize.BANNER_HEIGHT_50);

// Request an ad
        adView.setAdListener(new WalletDetailsAdListener(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(adView, layoutParams);
        adView.loadAd();
    }

    /**
     * Adds an AppLovin banner to the top container. Unlike the AdMob and native loaders it neither
     * empties that container nor sets its visibility, so any existing child stays and the
     * visibility is left unchanged.
     */
    public final void loadAppLovinBanner() {
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, WalletDetailsActivity.this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);
        adView.setAdLoadListener(new WalletDetailsLoadListener(this));
        adView.setAdClickListener(new WalletDetailsClickListener(this));
        adView.loadNextAd();
    }


    /**
     * Same bottom setup as loadFacebookBanner but with an AdMob banner. The banner1/banner2 key is
     * chosen by user_id parity just as there, and loadAdMobTopBanner uses the same keys, so a
     * given user gets one unit id for both AdMob slots.
     */
    public final void loadAdMobBottomBanner() {
        setBottomMargin(180);
        binding.bottomAdContainer.removeAllViews();
        String bannerId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "banner2" : "banner1";
        String unitId = PreferenceHelper.getString2(bannerId);

        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(unitId);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new WalletDetailsAdCallback(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(mAdView, layoutParams);
    }

    /**
     * Shows and empties the top container before adding an AdMob banner, so this ad is its only
     * child; its listener type differs from the bottom banner's.
     */
    public final void loadAdMobTopBanner() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String bannerId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "banner2" : "banner1";
        String unitId = PreferenceHelper.getString2(bannerId);

        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(unitId);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new WalletDetailsAdCallbackWithRefresh(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(mAdView, layoutParams);
    }

    /**
     * Starts an asynchronous native banner request for the top container after showing and
     * emptying it. The listener receives both this activity and the ad object; addNativeBannerAd
     * is the method here that draws a loaded ad.
     */
    public final void loadFacebookNativeBanner() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String nativePostId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "facebook_native_banner2" : "facebook_native_banner1";
        nativePostId = PreferenceHelper.getString2(nativePostId);

        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativePostId);
        NativeAdListener nativeAdListener = new WalletDetailsNativeAdListener(this, nativeBannerAd);
        // load the ad
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }
}
