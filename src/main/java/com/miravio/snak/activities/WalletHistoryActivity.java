/*
 * Shows the user's redemption history on a screen framed by the same ad setup as the wallet
 * details screen. onCreate binds the layout, creates the empty historyItems list, starts a
 * Facebook native banner at the top and a Facebook banner at the bottom, wires the close button
 * and then requests the history. The request runs asynchronously through Retrofit, and its outcome
 * goes to a WalletHistoryCallback that holds this activity. The other ad loaders are public and
 * are also forwarded through static methods for the listener objects. Every method relies on
 * binding, which is set at the start of onCreate.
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

import app.binding.WalletHistoryBinding;
import app.listeners.BaseActivity;
import app.listeners.WalletHistoryAdapterListener;
import app.listeners.WalletHistoryBannerListener;
import app.listeners.WalletHistoryCallback;
import app.listeners.WalletHistoryClickListener;
import app.listeners.WalletHistoryCloseClickListener;
import app.listeners.WalletHistoryFailListener;
import app.listeners.WalletHistoryLoadListener;
import app.listeners.WalletHistoryNativeAdListener;
import app.model.GiftCardHistoryResponse;
import app.network.ApiService;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;

import com.google.android.gms.ads.AdRequest;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

import java.util.ArrayList;
import java.util.List;

public class WalletHistoryActivity extends BaseActivity {

    /**
     * Assigned in onCreate from DataBindingUtil; every ad loader and setBottomMargin write into
     * its containers and contentLayout.
     */
    public WalletHistoryBinding binding;
    /**
     * Created empty in onCreate before loadWalletHistory runs, so it is non-null before the
     * request is enqueued and its callback can fire; no method in this class adds items to it.
     */
    public ArrayList<GiftCardHistoryResponse.GiftCardHistoryItem> historyItems;

    // Accessors used by the listener classes.
    public static WalletHistoryBinding getBinding(WalletHistoryActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the activity's own list rather than a copy, so changes made through it are visible
     * on the activity.
     */
    public static ArrayList<GiftCardHistoryResponse.GiftCardHistoryItem> getHistoryItems(WalletHistoryActivity activity) {
        return activity.historyItems;
    }

    public static void invokeAddNativeBannerAd(WalletHistoryActivity activity, NativeBannerAd ad) {
        activity.addNativeBannerAd(ad);
    }

    public static void invokeLoadAppLovinBanner(WalletHistoryActivity activity) {
        activity.loadAppLovinBanner();
    }

    public static void invokeLoadAdMobTopBanner(WalletHistoryActivity activity) {
        activity.loadAdMobTopBanner();
    }

    public static void invokeLoadAdMobBottomBanner(WalletHistoryActivity activity) {
        activity.loadAdMobBottomBanner();
    }


    /**
     * Draws a loaded native banner into topAdContainer without clearing it first, fills the text
     * fields from the ad's metadata, and registers the title and call-to-action as the clickable
     * views.
     */
    public final void addNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The inflate call used the container only for layout context because attachToRoot is
        // false, so these params attach the row at full width and pinned to the top.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);


        // Add the AdChoicesView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // If the ad has no call to action, INVISIBLE hides the button but keeps its space in the
        // row.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Overwrites contentLayout's params with MATCH_PARENT in both directions plus a bottom margin
     * in pixels; the callers pass 180 to keep content clear of the bottom banner. Any rules the
     * XML set on contentLayout are lost.
     */
    public final void setBottomMargin(int value) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, value);
        binding.contentLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first, because every call below dereferences binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_wallet_history);

        // The list is created before the history request is enqueued.
        historyItems = new ArrayList<>();
        loadFacebookNativeBanner();
        loadFacebookBanner();

        binding.closeButton.setOnClickListener(new WalletHistoryCloseClickListener(this));

        loadWalletHistory();
    }

    /**
     * Bottom Facebook banner: reserves 180 px, removes the old banner, builds a 50dp-high AdView
     * and starts loading it.
     */
    public final void loadFacebookBanner() {
        setBottomMargin(180);
        binding.bottomAdContainer.removeAllViews();

        // The user id's parity picks one of two ad unit ids
        String fbId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "facebook_banner2" : "facebook_banner1";
        // The parity of user_id selects the key (an even id such as 8 gives facebook_banner2, an
        // odd id such as 5 gives facebook_banner1), and that key's stored value is the placement
        // id. An absent or non-numeric user_id makes parseInt throw NumberFormatException.
        fbId = PreferenceHelper.getString2(fbId);

        AdView adView = new AdView(this, fbId, AdSize.BANNER_HEIGHT_50);

// Request an ad
        adView.setAdListener(new WalletHistoryBannerListener(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(adView, layoutParams);
        adView.loadAd();
    }

    /**
     * Appends an AppLovin banner to the top container without clearing it or setting its
     * visibility, so the banner stacks with whatever is already there.
     */
    public final void loadAppLovinBanner() {
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);
        adView.setAdLoadListener(new WalletHistoryLoadListener(this));
        adView.setAdClickListener(new WalletHistoryClickListener(this));
        adView.loadNextAd();
    }

    /**
     * AdMob bottom banner, using the same margin and clearing steps as loadFacebookBanner; the
     * unit id comes from banner1 or banner2 according to user_id parity.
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
        mAdView.setAdListener(new WalletHistoryAdapterListener(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bottomAdContainer.addView(mAdView, layoutParams);
    }

    /**
     * AdMob top banner: the top container is shown and emptied first. It uses the same
     * parity-chosen key as the bottom banner, so both AdMob slots share one unit id.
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
        mAdView.setAdListener(new WalletHistoryFailListener(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(mAdView, layoutParams);
    }

    /**
     * Clears and shows the top container, then starts loading a native banner whose listener
     * receives both this activity and the ad.
     */
    public final void loadFacebookNativeBanner() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String nativePostId = ((Integer.parseInt(PreferenceHelper.getString2("user_id")) % 2) == 0) ? "facebook_native_banner2" : "facebook_native_banner1";
        nativePostId = PreferenceHelper.getString2(nativePostId);

        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativePostId);
        NativeAdListener nativeAdListener = new WalletHistoryNativeAdListener(this, nativeBannerAd);
        // load the ad
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }


    /**
     * Fetches the redemption history only when ArrowPay reports a connection. The call is
     * enqueued, so it does not block the UI thread, and WalletHistoryCallback receives either the
     * response or the failure.
     */
    public final void loadWalletHistory() {

        if (ArrowPay.isNetworkConnected()) {
            // A new ApiService proxy is built from ArrowPay.getRetrofit() on every call.
            ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
            // The auth key, user id, device id and IMEI are read from stored preferences at call
            // time, and their order must match getRedeemHistory's parameters.
            apiService.getRedeemHistory(
                    PreferenceHelper.getString2("authKey"),
                    PreferenceHelper.getString2("user_id"),
                    PreferenceHelper.getString2("user_device_id"),
                    PreferenceHelper.getString2("user_imei_number")
            ).enqueue(new WalletHistoryCallback(this));
        } else {
            // When offline, no request is made: only a ToastMessage with the check-internet string
            // is constructed, and nothing retries.
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }


}
