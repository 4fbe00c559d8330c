/*
 * Lists gift cards that points can be redeemed for and submits one redemption. onCreate reads
 * whether today's tasks are done, starts the gift card request, and loads the Facebook ads. The
 * cards are held in items, which getItems returns. A tap goes through onPositionSelected, which
 * checks three conditions before opening a phone number dialog. The number entered there comes
 * back through onStringSelected and is sent with the selected card by submitRedeem. The Facebook
 * and AdMob loaders pick between two stored unit ids by the parity of the stored user id.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.StringListener;
import app.callback.PositionListener;
import app.core.common.databinding.RedeemRewardBinding;
import app.listeners.BaseActivity;
import app.listeners.RedeemRewardAdCallback;
import app.listeners.RedeemRewardAdCallbackStub;
import app.listeners.RedeemRewardAppLovinClickListener;
import app.listeners.RedeemRewardAppLovinLoadListener;
import app.listeners.RedeemRewardCallback;
import app.listeners.RedeemRewardCloseClickListener;
import app.listeners.RedeemRewardFacebookAdListener;
import app.listeners.RedeemRewardNativeAdListener;
import app.listeners.RedeemRewardResponseCallback;
import app.model.GiftCardResponse;
import app.network.ApiService;
import app.ui.DialogHelper;
import app.ui.InputValidator;
import app.ui.PreferenceHelper;
import app.ui.ProgressDialogFragment;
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

/**
 * Implements PositionListener for card taps and StringListener for the phone dialog result; this
 * activity is passed as the listener to DialogHelper.showPhoneDialog.
 */
public class RedeemRewardActivity extends BaseActivity implements PositionListener, StringListener {

    public RedeemRewardBinding binding;
    /**
     * Starts empty in onCreate and is indexed by selectedPosition in both onPositionSelected and
     * submitRedeem.
     */
    public ArrayList<GiftCardResponse.GiftCardItem> items;
    public InputValidator taskHelper;
    /**
     * From the IS_TASK_COMPLETED extra, false when it is absent; onPositionSelected refuses
     * redemption until it is true.
     */
    public boolean allTasksDone;
    public String message = "";
    /**
     * Set on every tap, even a refused one, and read later by submitRedeem, so it refers to the
     * last card tapped.
     */
    public int selectedPosition;

    // Accessors used by the listener classes.
    public static RedeemRewardBinding getBinding(RedeemRewardActivity activity) {
        return activity.binding;
    }

    public static void onNativeBannerAdLoaded(RedeemRewardActivity activity, NativeBannerAd ad) {
        activity.inflateNativeBannerAd(ad);
    }

    public static ArrayList<GiftCardResponse.GiftCardItem> getItems(RedeemRewardActivity activity) {
        return activity.items;
    }

    public static void callLoadAppLovinBanner(RedeemRewardActivity activity) {
        activity.loadAppLovinBanner();
    }

    public static void callLoadAdmobTopBanner(RedeemRewardActivity activity) {
        activity.loadAdmobTopBanner();
    }

    public static void callLoadAdmobBottomBanner(RedeemRewardActivity activity) {
        activity.loadAdmobBottomBanner();
    }

    @Override
    public void onStringSelected(String value) {
        // The entered string goes straight to submitRedeem, with no further checks in this class.
        submitRedeem(value);
    }

    @Override
    public void onPositionSelected(int position) {
        selectedPosition = position;
        // The checks run in order: not yet redeemed today (is_redeem_today equal to 0), all tasks
        // done, then enough points. The first check that fails picks the toast.
        if (PreferenceHelper.getInt("is_redeem_today") == 0) {

            if (allTasksDone) {
                // giftCardPoints is a string and must parse as an int. Example: with 500 total
                // points, a card of "300" opens the phone dialog and a card of "1000" shows the
                // not-enough-points toast. Equal values pass because the check is >=.
                if (PreferenceHelper.getTotalPoints() >= Integer.parseInt(items.get(selectedPosition).giftCardPoints)) {
                    DialogHelper.showPhoneDialog(RedeemRewardActivity.this, this);
                } else {
                    new ToastMessage("You not have enough points for redeem.");
                }
            } else {
                new ToastMessage("Please complete the todays all task.");
            }

        } else {
            new ToastMessage("You already Redeem Today. Please try next day.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_reward);

        Intent intent = getIntent();
        // With a null intent, allTasksDone stays false, so redemption stays blocked.
        if (intent != null) {
            allTasksDone = intent.getBooleanExtra("IS_TASK_COMPLETED", false);
        }

        // items is created before loadRedeemOptions starts the request, so getItems never returns
        // null once the request is in flight.
        items = new ArrayList<>();
        taskHelper = new InputValidator();

        // The empty view starts hidden; nothing in this class shows it again.
        binding.emptyView.setVisibility(View.GONE);

        binding.closeButton.setOnClickListener(new RedeemRewardCloseClickListener(this));

        loadRedeemOptions();

        loadFacebookNativeBanner();
        loadFacebookBanner();
    }

    public final void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd) {

        // The ad is unregistered from its old views, inflated into topAdContainer aligned to the
        // top, and only its title and call-to-action are registered as clickable.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(RedeemRewardActivity.this);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(RedeemRewardActivity.this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public final void loadFacebookBanner() {

        binding.bottomAdContainer.removeAllViews();

        // The ad unit is picked by the parity of the user id.
        String s;
        // An even user_id such as 42 selects facebook_banner2, and an odd one such as 17 selects
        // facebook_banner1. A value that is not an int makes parseInt throw.
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("facebook_banner2");
        } else {
            s = PreferenceHelper.getString("facebook_banner1");
        }

        AdView adView = new AdView(RedeemRewardActivity.this, s, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new RedeemRewardFacebookAdListener(this));

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        binding.bottomAdContainer.addView(adView, params);

        adView.loadAd();

    }

    /**
     * Adds an AppLovin banner to the top container's current contents without clearing it. Load
     * and click events go to the two AppLovin listeners.
     */
    public final void loadAppLovinBanner() {
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, RedeemRewardActivity.this);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        binding.topAdContainer.addView(adView, params);
        adView.setAdLoadListener(new RedeemRewardAppLovinLoadListener(this));
        adView.setAdClickListener(new RedeemRewardAppLovinClickListener(this));
        adView.loadNextAd();
    }

    public final void loadAdmobBottomBanner() {
        binding.bottomAdContainer.removeAllViews();

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("banner2");
        } else {
            s = PreferenceHelper.getString("banner1");
        }

        // A new AdView is created on each call after the bottom container is emptied, and its unit
        // id is set before loadAd, which needs it.
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(RedeemRewardActivity.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(s);
        adView.loadAd(adRequest);
        adView.setAdListener(new RedeemRewardAdCallbackStub(this));

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        binding.bottomAdContainer.addView(adView, params);
    }

    public final void loadAdmobTopBanner() {
        // Shows and empties the top container first, so this AdMob banner replaces whatever was
        // there.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("banner2");
        } else {
            s = PreferenceHelper.getString("banner1");
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(RedeemRewardActivity.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(s);
        adView.loadAd(adRequest);
        adView.setAdListener(new RedeemRewardAdCallback(this));

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        binding.topAdContainer.addView(adView, params);
    }

    public final void loadFacebookNativeBanner() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.bottomAdContainer.removeAllViews();

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("facebook_native_banner2");
        } else {
            s = PreferenceHelper.getString("facebook_native_banner1");
        }

        // The ad object is handed to its listener together with this activity. Its views are built
        // only when inflateNativeBannerAd runs with the loaded ad.
        NativeBannerAd adView = new NativeBannerAd(RedeemRewardActivity.this, s);
        adView.setAdListener(new RedeemRewardNativeAdListener(this, adView));
        adView.loadAd();
    }

    public final void submitRedeem(String number) {
        if (ArrowPay.isNetworkConnected()) {

            // This dialog instance is passed to RedeemRewardResponseCallback, so the handler holds
            // the same dialog shown here.
            ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "tag");

            ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
            // Sends the card id of the last tapped item with the entered number, auth key, user
            // id, device id and IMEI. selectedPosition must still index items when this runs, or
            // get throws.
            apiService.redeemGiftCard(PreferenceHelper.getString("authKey"),
                    items.get(selectedPosition).giftCardId,
                    number,
                    PreferenceHelper.getString("user_id"),
                    PreferenceHelper.getString("user_device_id"),
                    PreferenceHelper.getString("user_imei_number"))
                    .enqueue(new RedeemRewardResponseCallback(this, dialogFragment));

        } else {
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }

    public final void loadRedeemOptions() {

        if (ArrowPay.isNetworkConnected()) {
            // Unlike submitRedeem, this uses the activity's own showProgress rather than a dialog
            // fragment. The gift card reply goes to RedeemRewardCallback.
            showProgress();

            ApiService apiService = ArrowPay.getRetrofit().create(ApiService.class);
            apiService.getGiftCards(PreferenceHelper.getString("authKey")).enqueue(new RedeemRewardCallback(this));

        } else {
            new ToastMessage(getString(R.string.label_check_internet));
        }

    }
}
