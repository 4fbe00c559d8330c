/*
 * Shows one earning task as a swipeable card pager with ads around it, and sends an earnPoints
 * request to the server when asked. onCreate reads the task's intent extras. It puts a Facebook
 * native banner in the top container and a Facebook banner in the bottom container. It then wires
 * the pager, the rewarded-ad listener and the close and action buttons to listener objects. Those
 * listeners reach back through the static call and get members, which expose the fields and run
 * the load methods, showNativeBanner and requestArrowPay. Every ad unit id is read from
 * preferences by the parity of the stored user_id.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.game.core.databinding.ActivityClickBinding;
import app.listeners.BaseActivity;
import app.listeners.ClickAdListener;
import app.listeners.ClickAppLovinClickListener;
import app.listeners.ClickAppLovinDisplayListener;
import app.listeners.ClickAppLovinLoadListener;
import app.listeners.ClickActionListener;
import app.listeners.ClickBannerAdapter;
import app.listeners.ClickCloseListener;
import app.listeners.ClickInstallCallback;
import app.listeners.ClickInterstitialAdapter;
import app.listeners.ClickBottomBannerListener;
import app.listeners.ClickFacebookInterstitialListener;
import app.listeners.ClickNativeAdListener;
import app.listeners.ClickPageChangeListener;
import app.listeners.ClickRewardedVideoListener;
import app.network.ApiService;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;
import app.cards.CardPagerAdapter;
import app.cards.ShadowTransformer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

import java.util.ArrayList;
import java.util.List;

public class ClickActivity extends BaseActivity {

    /**
     * Set in onCreate; every load and show method adds views to its bannerContainer or
     * nativeAdContainer, so none of them may run before onCreate.
     */
    public ActivityClickBinding binding;
    public ArrayList<Object> items;
    /**
     * Rewarded ad instance from MobileAds, assigned in onCreate; loadRewardedAd dereferences it,
     * so it needs onCreate to have run.
     */
    public com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    /**
     * All copied from intent extras in onCreate; limit goes to CardPagerAdapter, and
     * isTaskComplete equal to 1 replaces the pager with completedLayout.
     */
    public int limit, position, isTaskComplete, isImpression;
    /**
     * activityName is the NAME extra, may be null when that extra is absent, and is sent as the
     * task name in requestArrowPay.
     */
    public String placeholder = "", activityName = "";

    // Accessors used by the listener classes
    public static int getLimit(ClickActivity activity) {
        return activity.limit;
    }

    public static void callShowNativeBanner(ClickActivity activity, NativeBannerAd ad) {
        activity.showNativeBanner(ad);
    }

    public static ActivityClickBinding getBinding(ClickActivity activity) {
        return activity.binding;
    }

    public static void callLoadBanner(ClickActivity activity) {
        activity.loadBanner();
    }

    public static void callLoadTopBanner(ClickActivity activity) {
        activity.loadTopBanner();
    }

    public static int getPosition(ClickActivity activity) {
        return activity.position;
    }

    public static int getIsImpression(ClickActivity activity) {
        return activity.isImpression;
    }

    public static void callLoadFacebookInterstitial(ClickActivity activity) {
        activity.loadFacebookInterstitial();
    }

    public static com.google.android.gms.ads.reward.RewardedVideoAd getRewardedAd(ClickActivity activity) {
        return activity.rewardedAd;
    }

    /**
     * Instance form of the static getRewardedAd; both return the same field, which is null until
     * onCreate runs.
     */
    public com.google.android.gms.ads.reward.RewardedVideoAd getRewardedAd() {
        return rewardedAd;
    }

    /**
     * The card image for CardFragment. No card names its own, so every card shows photo1.
     */
    public int getPlaceholder() {
        return 0;
    }

    public static void callRequestArrowPay(ClickActivity activity) {
        activity.requestArrowPay();
    }

    public static void callLoadInterstitial(ClickActivity activity) {
        activity.loadInterstitial();
    }

    public static void callLoadAppLovinInterstitial(ClickActivity activity) {
        activity.loadAppLovinInterstitial();
    }

    public static void callLoadRewardedAd(ClickActivity activity) {
        activity.loadRewardedAd();
    }

    public static void callLoadAppLovinBanner(ClickActivity activity) {
        activity.loadAppLovinBanner();
    }

    /**
     * binding must be set before the title, banners and pager are touched, and rewardedAd must be
     * assigned before its listener is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_click);
        items = new ArrayList<>();

        Intent intent = getIntent();
        activityName = intent.getStringExtra("NAME");
        // Missing extras fall back to POSITION 0, LIMIT 1, IS_TASK_COMPLETE 0 and IS_IMPRESSION 1,
        // so a bare intent opens an unfinished task with limit 1.
        position = intent.getIntExtra("POSITION", 0);
        limit = intent.getIntExtra("LIMIT", 1);
        isTaskComplete = intent.getIntExtra("IS_TASK_COMPLETE", 0);
        isImpression = intent.getIntExtra("IS_IMPRESSION", 1);

        // TextUtils.isEmpty is true both for a missing NAME extra (null) and for an empty string,
        // and either case shows the app name instead.
        if (TextUtils.isEmpty(activityName)) {
            binding.titleText.setText(getString(R.string.app_name));
        } else {
            binding.titleText.setText(activityName);
        }

        // Both ads load asynchronously and report to their listeners; the native banner goes at
        // the top and the Facebook banner at the bottom.
        loadNativeBanner();

        loadFacebookBanner();

        // Card spacing is 2 dp converted to pixels for this screen; limit is passed through
        // unchanged.
        CardPagerAdapter cardAdapter = new CardPagerAdapter(getSupportFragmentManager(), BaseActivity.dpToPixels(2, this), limit);
        ShadowTransformer fragmentCardShadowTransformer = new ShadowTransformer(binding.viewPager, cardAdapter);
        fragmentCardShadowTransformer.enable(true);

        binding.viewPager.setAdapter(cardAdapter);
        binding.viewPager.setPageTransformer(false, fragmentCardShadowTransformer);
        // ViewPager keeps up to three pages on each side of the current one alive, so nearby cards
        // are not rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ClickPageChangeListener(this));

        // Only the exact value 1 counts as complete; 0, a missing extra or any other number shows
        // the pager.
        if (isTaskComplete == 1) {
            binding.viewPager.setVisibility(View.GONE);
            binding.completedLayout.setVisibility(View.VISIBLE);
        } else {
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.completedLayout.setVisibility(View.GONE);
        }

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(new ClickRewardedVideoListener(this));
        binding.closeView.setOnClickListener(new ClickCloseListener(this));
        binding.actionView.setOnClickListener(new ClickActionListener(this));
        // Clears the shared install-pending flag in AppState each time this screen is created.
        AppState.isTaskInstallPending = false;
    }

    /**
     * Replaces whatever bannerContainer holds with a fresh Facebook banner, so repeated calls
     * never stack banners; the listener is attached before loadAd so no load result is missed.
     */
    public final void loadFacebookBanner() {
        binding.bannerContainer.removeAllViews();
        // The ad unit alternates between two ids depending on whether the user id is even or odd
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_banner2" : "facebook_banner1");
        AdView adView = new AdView(this, placementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new ClickAdListener(this));
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bannerContainer.addView(adView, adViewLayoutParams);
        adView.loadAd();
    }

    /**
     * Unlike the other banner loaders, this one does not clear bannerContainer first, so the
     * AppLovin view is added alongside whatever is already there, aligned to the bottom.
     */
    public final void loadAppLovinBanner() {
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        RelativeLayout.LayoutParams bannerLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bannerContainer.addView(banner, bannerLayout);
        banner.setAdClickListener(new ClickAppLovinClickListener(this));
        banner.loadNextAd();
    }

    /**
     * AdMob banner in a cleared bannerContainer, with its unit id read from the banner1 or banner2
     * preference by user_id parity.
     */
    public final void loadBanner() {
        binding.bannerContainer.removeAllViews();
        // This local hides the field of the same name; the field itself is not changed.
        String placeholder = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "banner2" : "banner1");
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(placeholder);
        adView.loadAd(adRequest);
        adView.setAdListener(new ClickBottomBannerListener(this));
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bannerContainer.addView(adView, adViewLayoutParams);
    }

    /**
     * Uses the same AdMob unit keys as loadBanner, but places the banner at the top of
     * nativeAdContainer, replacing any native banner there. The container is made visible first.
     */
    public final void loadTopBanner() {
        binding.nativeAdContainer.setVisibility(View.VISIBLE);
        binding.nativeAdContainer.removeAllViews();
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "banner2" : "banner1");
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(placementId);
        adView.loadAd(adRequest);
        adView.setAdListener(new ClickBannerAdapter(this));
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.nativeAdContainer.addView(adView, adViewLayoutParams);
    }

    /**
     * Only starts an asynchronous load and draws nothing. The listener keeps the ad object, and
     * the view is built later by showNativeBanner, reached through callShowNativeBanner. The
     * container is cleared and shown first so an earlier ad does not remain.
     */
    public final void loadNativeBanner() {
        binding.nativeAdContainer.setVisibility(View.VISIBLE);
        binding.nativeAdContainer.removeAllViews();
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_native_banner2" : "facebook_native_banner1");
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, placementId);
        ClickNativeAdListener adListener = new ClickNativeAdListener(this, nativeBannerAd);
        nativeBannerAd.setAdListener(adListener);
        nativeBannerAd.loadAd();
    }

    /**
     * unregisterView detaches the ad from any views it was bound to before it is registered again
     * at the end; the container is not cleared here, because loadNativeBanner already did that.
     */
    public final void showNativeBanner(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        // Inflated with attachToRoot false so it can be added with RelativeLayout params that pin
        // it to the top.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, binding.nativeAdContainer, false);
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.nativeAdContainer.addView(adView, adViewLayoutParams);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the button respond to clicks; the icon is passed separately as the
        // ad's icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    /**
     * Sends earnPoints with the auth key, the task name and device identifiers from preferences;
     * the Retrofit call is enqueued and its reply goes to ClickInstallCallback. On the online
     * path, this method shows the spinner and does not hide it.
     */
    public final void requestArrowPay() {
        if (ArrowPay.isNetworkConnected()) {
            showProgress();
            ApiService service = ArrowPay.getRetrofit().create(ApiService.class);
            service.earnPoints(PreferenceHelper.getString("authKey"), activityName, PreferenceHelper.getString("user_id"), PreferenceHelper.getString("user_device_id"), PreferenceHelper.getString("user_imei_number")).enqueue(new ClickInstallCallback(this));
        } else {
            // The chain showed the spinner before it got here; offline it would stay up for good.
            hideProgress();
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }

    /**
     * Requests a rewarded video for the rewarded1 or rewarded2 unit; results reach the listener
     * set in onCreate.
     */
    public final void loadRewardedAd() {
        String placeholder = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "rewarded2" : "rewarded1");

        rewardedAd.loadAd(placeholder, new AdRequest.Builder().build());
    }

    /**
     * Shows the spinner, then builds a new AdMob interstitial on each call and hands that object
     * to ClickInterstitialAdapter; nothing here hides the spinner.
     */
    public final void loadInterstitial() {
        showProgress();
        String placeholder = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "interstitial2" : "interstitial1");
        com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(placeholder);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new ClickInterstitialAdapter(this, mInterstitialAd));
    }

    /**
     * show() is called right away; load and display events go to the two listeners attached just
     * before it.
     */
    public final void loadAppLovinInterstitial() {
        AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAdDialog.setAdLoadListener(new ClickAppLovinLoadListener(this));
        interstitialAdDialog.setAdDisplayListener(new ClickAppLovinDisplayListener(this));
        interstitialAdDialog.show();
    }

    /**
     * A new Facebook interstitial is created per call, and its listener receives that same ad
     * object.
     */
    public final void loadFacebookInterstitial() {
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_interstitial2" : "facebook_interstitial1");
        InterstitialAd mInterstitialAd = new InterstitialAd(this, placementId);
        mInterstitialAd.loadAd();
        mInterstitialAd.setAdListener(new ClickFacebookInterstitialListener(this, mInterstitialAd));
    }
}
