/*
 * Runs the wallet screen: onCreate inflates the data-bound layout, wires the close, details and
 * history buttons to listener objects, and starts loading a Facebook native banner and a Facebook
 * native ad. Every loader picks its ad id in two steps: the parity of the stored numeric user id
 * chooses a preference key ending in 1 or 2, and that key's stored value is the id. The other
 * loaders and showNativeBannerAdFor are public and are not called inside this class. Each listener
 * is handed this activity, and the binding field is the shared state they all read.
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

import app.databinding.ActivityWalletBinding;
import app.listeners.BaseActivity;
import app.listeners.WalletAdCallback;
import app.listeners.WalletAdListener;
import app.listeners.WalletAdLoadListener;
import app.listeners.WalletAdapter;
import app.listeners.WalletAppLovinClickListener;
import app.listeners.WalletCloseListener;
import app.listeners.WalletDetailsOpener;
import app.listeners.WalletHistoryOpener;
import app.listeners.WalletNativeAdListener;
import app.listeners.WalletNativeBannerListener;
import app.ui.PreferenceHelper;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.miravio.snak.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet hub: opens the wallet details or the redeem history, with a native banner on top, a
 * native ad in its own container and banners below.
 */
public class WalletActivity extends BaseActivity {

    /**
     * Assigned in onCreate and null before it, so calling any loader or accessor user earlier
     * fails with NullPointerException.
     */
    public ActivityWalletBinding binding;

    // Accessors used by the listener classes.
    public static ActivityWalletBinding getBinding(WalletActivity activity) {
        // Both accessors return the same field; the static form takes the activity as an argument.
        return activity.binding;
    }

    public ActivityWalletBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView sets the content view and returns the generated binding,
        // so this must come before the listener wiring and loads below, which all read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);

        binding.closeButton.setOnClickListener(new WalletCloseListener(this));
        binding.detailsButton.setOnClickListener(new WalletDetailsOpener(this));
        binding.historyButton.setOnClickListener(new WalletHistoryOpener(this));

        // Both loads start here without waiting for each other; each reports back later through
        // the listener set on it.
        loadFacebookNativeBannerFor();
        loadFacebookNativeAdFor();
    }

    /**
     * Binds a loaded native banner into topAdContainer, as the details screen does.
     */
    public void showNativeBannerAdFor(NativeBannerAd nativeBannerAd) {
        // Drops any earlier view registration on this ad object before it is registered again at
        // the end of the method.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the unit can be added next with explicit RelativeLayout params
        // pinning it to the top; if the layout's root is not a LinearLayout the cast throws
        // ClassCastException.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 puts the AdChoices view ahead of any children the container already has from the
        // layout.
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the unit's layout is the same
        // with or without a call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed to registerViewForInteraction as a separate argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public final void loadFacebookNativeBannerFor() {
        // Shows and empties the top container first, so a repeated call does not stack a second
        // unit on an old one.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        // The user id's parity picks the preference key that holds the placement id.
        String nativePostId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "facebook_native_banner2" : "facebook_native_banner1";
        // Example: user_id "7" gives 7 % 2 = 1 and the key facebook_native_banner1, whose stored
        // value becomes the placement id; an odd negative id gives -1, also not 0, so it picks the
        // 1 key too. A user_id that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException.
        nativePostId = PreferenceHelper.getString2(nativePostId);

        // The listener is set before loadAd so it is in place when the asynchronous load reports
        // back.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativePostId);
        nativeBannerAd.setAdListener(new WalletNativeBannerListener(this, nativeBannerAd));
        nativeBannerAd.loadAd();
    }

    /**
     * The native ad goes into nativeAdContainer once loaded; a failure falls back to the Facebook
     * banner at the bottom.
     */
    public final void loadFacebookNativeAdFor() {
        // Same parity rule: an even id such as 8 selects facebook_native2, an odd one
        // facebook_native1. This loader clears and shows no container itself.
        String nativeId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "facebook_native2" : "facebook_native1";
        nativeId = PreferenceHelper.getString2(nativeId);

        NativeAd nativeAd = new NativeAd(this, nativeId);
        nativeAd.setAdListener(new WalletNativeAdListener(this, nativeAd));
        nativeAd.loadAd();
    }

    public void loadFacebookBannerFor() {
        // Empties the bottom container so this banner replaces whatever was shown there.
        binding.bottomAdContainer.removeAllViews();

        String fbId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "facebook_banner2" : "facebook_banner1";
        fbId = PreferenceHelper.getString2(fbId);

        // A 50dp-high Facebook banner, added bottom-aligned to the container before loadAd starts
        // the request.
        AdView adView = new AdView(this, fbId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new WalletAdListener(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(adView, layoutParams);
        adView.loadAd();
    }

    /**
     * Static counterpart of loadAdMobTopBannerFor that targets bottomAdContainer and takes the
     * activity explicitly; it reads the same banner1 or banner2 key but sets a different listener
     * class.
     */
    public static void loadAdMobBottomBannerFor(WalletActivity activity) {
        activity.binding.bottomAdContainer.removeAllViews();

        String bannerId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "banner2" : "banner1";
        String unitId = PreferenceHelper.getString2(bannerId);

        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(activity);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(unitId);
        mAdView.setAdListener(new WalletAdCallback(activity));
        // Here the request is issued before the view is attached; the addView below follows within
        // the same call.
        mAdView.loadAd(new AdRequest.Builder().build());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        activity.binding.bottomAdContainer.addView(mAdView, layoutParams);
    }

    public void loadAdMobTopBannerFor() {
        // Makes the top container visible and empty, then fills it with a top-aligned AdMob BANNER
        // whose unit id follows the same parity rule.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String bannerId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "banner2" : "banner1";
        String unitId = PreferenceHelper.getString2(bannerId);

        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(unitId);
        mAdView.setAdListener(new WalletAdapter(this));
        mAdView.loadAd(new AdRequest.Builder().build());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(mAdView, layoutParams);
    }

    public void loadAppLovinBannerFor() {
        // Adds an AppLovin banner to the top container without emptying it or changing its
        // visibility; loadNextAd starts the load, and load and click events go to the two
        // listeners set just before.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);
        adView.setAdLoadListener(new WalletAdLoadListener(this));
        adView.setAdClickListener(new WalletAppLovinClickListener(this));
        adView.loadNextAd();
    }
}
