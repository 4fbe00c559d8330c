/*
 * Runs a find-the-number task: onCreate builds cells numbered 1 to limit and a separate list of
 * the same numbers as the order to find them, then shuffles both. Each tap comes back through
 * onPositionSelected, which accepts only the cell holding targets.get(found) and advances found.
 * When found reaches limit, the grid is hidden and either the result layout is shown or the
 * Facebook interstitial starts loading, depending on isImpression. The static accessors let the
 * listener classes read the fields and call the ad loaders and submitEntry. Every ad unit is
 * chosen by adUnit from the parity of the stored user id.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.PositionListener;
import app.core.common.adapter.NumberAdapter;
import app.databinding.ActivityFindNumberBinding;
import app.listeners.BaseActivity;
import app.listeners.FindNumberAdCallback;
import app.listeners.FindNumberAdListener;
import app.listeners.FindNumberAppLovinDisplayListener;
import app.listeners.FindNumberAppLovinLoadListener;
import app.listeners.FindNumberCallback;
import app.listeners.FindNumberClickListener;
import app.listeners.FindNumberNextClickListener;
import app.listeners.FindNumberCloseCallback;
import app.listeners.FindNumberCloseClickListener;
import app.listeners.FindNumberInterstitialListener;
import app.listeners.FindNumberLoadListener;
import app.listeners.FindNumberNativeAdListener;
import app.listeners.FindNumberRewardCallback;
import app.listeners.FindNumberRewardListener;
import app.model.RewardState;
import app.network.ApiService;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;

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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The find-number task: the numbers 1..LIMIT shuffled in a grid, one of them shown as the target;
 * tapping the target's cell hides it and shows the next one, until all are found.
 */
public class FindNumberActivity extends BaseActivity implements PositionListener {

    /**
     * This task's index in the home list, copied from the POSITION extra and handed to listeners
     * through getPosition.
     */
    public int position;

    /**
     * Counts the targets found so far and is also the index into targets of the one now shown, so
     * it runs from 0 up to limit.
     */
    public int found;
    public ActivityFindNumberBinding binding;
    /**
     * The grid cells in shuffled order. rewardAmount holds a cell's number, and isRewarded stays
     * true until that cell is found.
     */
    public ArrayList<RewardState> numbers;
    /**
     * The order in which the numbers must be found. It is shuffled apart from numbers, so the grid
     * order gives no hint of the next target.
     */
    public ArrayList<Integer> targets;
    public NumberAdapter adapter;
    public int limit;
    public RewardedVideoAd rewardedAd;
    /**
     * isTaskComplete is 1 when the home list marks the task done. isImpression 0 skips the
     * interstitial at the end.
     */
    public int isTaskComplete;
    public int isImpression;

    public String name = "";

    // Accessors used by the listener classes.
    public static ActivityFindNumberBinding getBinding(FindNumberActivity activity) {
        return activity.binding;
    }

    public static int getPosition(FindNumberActivity activity) {
        return activity.position;
    }

    public static RewardedVideoAd getRewardedAd(FindNumberActivity activity) {
        return activity.rewardedAd;
    }

    /**
     * submitRequest and invokeSubmitEntry both end in the same submitEntry call.
     */
    public static void submitRequest(FindNumberActivity activity) {
        activity.submitEntry();
    }

    public static void invokeSubmitEntry(FindNumberActivity activity) {
        activity.submitEntry();
    }

    /**
     * Only starts a Facebook interstitial load. What happens when it loads is up to
     * FindNumberInterstitialListener.
     */
    public static void loadInterstitialAd(FindNumberActivity activity) {
        activity.showFacebookInterstitial();
    }

    /**
     * Only requests a rewarded video on the shared rewardedAd instance.
     */
    public static void showRewardedAd(FindNumberActivity activity) {
        activity.loadRewardedAd();
    }

    public static void invokeAdmobInterstitial(FindNumberActivity activity) {
        activity.showAdmobInterstitial();
    }

    /**
     * The AdMob interstitial's failure hands over to the AppLovin interstitial.
     */
    public static void onAdMobInterstitialFailed(FindNumberActivity activity) {
        activity.showAppLovinInterstitial();
    }

    public static void invokeAddNativeBannerAd(FindNumberActivity activity, NativeBannerAd ad) {
        activity.inflateNativeBannerAd(ad);
    }

    public static void invokeLoadAdMobTopBanner(FindNumberActivity activity) {
        activity.loadAdmobTopBanner();
    }

    public static void loadAppLovinBannerFor(FindNumberActivity activity) {
        activity.loadAppLovinBanner();
    }

    public static void invokeLoadAdMobBottomBanner(FindNumberActivity activity) {
        activity.loadAdmobBottomBanner();
    }

    @Override
    public void onPositionSelected(int position) {
        // A tap on any other cell does nothing. That includes a cell already found, since each
        // number appears once in targets. Example: limit 3, targets [2, 3, 1]; tapping the cell
        // holding 2 makes found 1 and shows 3.
        if (numbers.get(position).rewardAmount == targets.get(found)) {

            // Clearing the flag marks the cell as found, and refreshItem redraws only that cell.
            numbers.get(position).isRewarded = false;
            adapter.refreshItem(position);
            found = found + 1;

            // Once found equals limit the grid is hidden, so targets.get(found) is not read again
            // at index limit.
            if (found == limit) {

                binding.numberList.setVisibility(View.GONE);
                binding.targetText.setVisibility(View.GONE);
                if (isImpression == 0) {
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    // The result layout path raises this flag; onCreate clears it on every start.
                    AppState.isTaskInstallPending = true;
                } else {
                    // The loader covers the screen while the Facebook interstitial loads.
                    showLoader();
                    showFacebookInterstitial();
                }

            } else {
                binding.targetText.setText(String.valueOf(targets.get(found)));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_number);
        Intent i = getIntent();

        // The extra may be absent, which gives null; TextUtils.isEmpty treats null as empty, so
        // the title falls back to the app name. The same name is sent to earnPoints.
        name = i.getStringExtra("NAME");
        position = i.getIntExtra("POSITION", 0);
        // targets.get(0) is read below, so LIMIT must be at least 1. The default of 1 gives a
        // single cell.
        limit = i.getIntExtra("LIMIT", 1);
        isTaskComplete = i.getIntExtra("IS_TASK_COMPLETE", 0);
        // IS_IMPRESSION defaults to 1, which ends the task through the interstitial path.
        isImpression = i.getIntExtra("IS_IMPRESSION", 1);

        if (TextUtils.isEmpty(name)) {
            binding.titleText.setText(getString(R.string.app_name));
        } else {
            binding.titleText.setText(name);
        }

        loadFacebookNativeBanner();
        loadFacebookBanner();

        numbers = new ArrayList<>();
        targets = new ArrayList<>();
        // Example: limit 4 gives cells holding 1 to 4, each not yet found, and targets [1, 2, 3,
        // 4] before the shuffles.
        for (int i1 = 1; i1 <= limit; i1++) {
            RewardState state = new RewardState();
            state.isRewarded = true;
            state.rewardAmount = i1;
            numbers.add(state);
            targets.add(i1);
        }

        Collections.shuffle(numbers);
        Collections.shuffle(targets);
        binding.targetText.setText(String.valueOf(targets.get(0)));
        // The grid has four columns, so limit 10 fills three rows.
        binding.numberList.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets this activity as its PositionListener, so taps arrive in
        // onPositionSelected.
        adapter = new NumberAdapter(this, numbers, this);
        binding.numberList.setAdapter(adapter);

        // A finished task still builds the grid but hides it behind the task-complete layout.
        if (isTaskComplete == 1) {
            binding.numberList.setVisibility(View.GONE);
            binding.targetText.setVisibility(View.GONE);
            binding.taskCompleteLayout.setVisibility(View.VISIBLE);
        }

        // One rewarded video instance per screen; loadRewardedAd reuses it with the unit chosen at
        // load time.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(new FindNumberRewardListener(this));

        binding.closeButton.setOnClickListener(new FindNumberCloseClickListener(this));

        binding.nextButton.setOnClickListener(new FindNumberNextClickListener(this));

        AppState.isTaskInstallPending = false;
    }

    // The unit of each ad is picked by the parity of the user id.
    private String adUnit(String odd, String even) {
        // The stored user_id is parsed as an int; its parity picks a preference key, and that
        // key's stored value is the unit id. Example: user_id 7 gives 7 % 2 = 1, so the odd key is
        // read. -3 % 2 is -1 in Java, so negative ids also count as odd. A non-numeric id throws
        // NumberFormatException.
        return PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? even : odd);
    }

    public final void inflateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Unregistering first detaches the ad from any views it was bound to before it is bound to
        // this new layout.
        nativeBannerAd.unregisterView();

        // The layout is inflated without attaching, so it can then be added with top-aligned
        // params.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        binding.topAdContainer.addView(adView, params(RelativeLayout.ALIGN_PARENT_TOP));

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // AdChoicesView goes in at index 0, ahead of the container's other children.
        adChoicesContainer.addView(new AdChoicesView(this, nativeBannerAd, true), 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks; the icon view is passed to
        // registerViewForInteraction on its own.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    private RelativeLayout.LayoutParams params(int rule) {
        // Full width and wrap-content height, with one alignment rule such as ALIGN_PARENT_TOP.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        return params;
    }

    public final void loadFacebookNativeBanner() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
        // Clearing first means the top container holds only the ad being loaded.
        // loadAdmobTopBanner does the same.
        binding.topAdContainer.removeAllViews();

        NativeBannerAd adView = new NativeBannerAd(this, adUnit("facebook_native_banner1", "facebook_native_banner2"));
        adView.setAdListener(new FindNumberNativeAdListener(this, adView));
        adView.loadAd();
    }

    public final void loadAdmobTopBanner() {
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(adUnit("banner1", "banner2"));
        adView.setAdListener(new FindNumberRewardCallback(this));
        adView.loadAd(new AdRequest.Builder().build());

        binding.topAdContainer.addView(adView, params(RelativeLayout.ALIGN_PARENT_TOP));
    }

    public final void loadAppLovinBanner() {
        // Unlike the other top loaders, this adds the AppLovin banner without clearing the
        // container.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        binding.topAdContainer.addView(adView, params(RelativeLayout.ALIGN_PARENT_TOP));
        adView.setAdLoadListener(new FindNumberLoadListener(this));
        adView.setAdClickListener(new FindNumberClickListener(this));
        adView.loadNextAd();
    }

    public final void loadFacebookBanner() {
        binding.bottomAdContainer.removeAllViews();

        AdView adView = new AdView(this, adUnit("facebook_banner1", "facebook_banner2"), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new FindNumberAdListener(this));
        // The Facebook banner is added before loadAd; the AdMob bottom banner is added after its
        // load call.
        binding.bottomAdContainer.addView(adView, params(RelativeLayout.ALIGN_PARENT_BOTTOM));
        adView.loadAd();
    }

    public final void loadAdmobBottomBanner() {
        binding.bottomAdContainer.removeAllViews();

        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(adUnit("banner1", "banner2"));
        adView.setAdListener(new FindNumberCloseCallback(this));
        adView.loadAd(new AdRequest.Builder().build());

        binding.bottomAdContainer.addView(adView, params(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    public final void showFacebookInterstitial() {
        // A new interstitial is built on each call and passed to its listener together with this
        // activity.
        InterstitialAd interstitialAd = new InterstitialAd(this, adUnit("facebook_interstitial1", "facebook_interstitial2"));
        interstitialAd.setAdListener(new FindNumberInterstitialListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    public final void loadRewardedAd() {
        rewardedAd.loadAd(adUnit("rewarded1", "rewarded2"), new AdRequest.Builder().build());
    }

    public final void showAdmobInterstitial() {
        // The progress dialog is shown before the load starts; submitEntry's offline branch hides
        // it.
        showProgressDialog();

        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnit("interstitial1", "interstitial2"));
        interstitialAd.setAdListener(new FindNumberAdCallback(this, interstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public final void showAppLovinInterstitial() {
        AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAdDialog.setAdLoadListener(new FindNumberAppLovinLoadListener(this));
        interstitialAdDialog.setAdDisplayListener(new FindNumberAppLovinDisplayListener(this));
        interstitialAdDialog.show();
    }

    public final void submitEntry() {
        // Offline, the progress dialog an earlier ad step may have shown is hidden, and a toast
        // asks for a connection.
        if (ArrowPay.isNetworkConnected()) {

            showProgressDialog();
            ApiService service = ArrowPay.getRetrofit().create(ApiService.class);

            // The task is named by the name extra; the stored auth key, user id, device id and
            // IMEI go with it.
            service.earnPoints(PreferenceHelper.getString("authKey"), name, PreferenceHelper.getString("user_id"),
                    PreferenceHelper.getString("user_device_id"), PreferenceHelper.getString("user_imei_number"))
                    .enqueue(new FindNumberCallback(this));

        } else {
            hideProgressDialog();
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }
}
