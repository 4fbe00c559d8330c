/*
 * Runs a number task in which the user must tap numbers in order, with ads around it. onCreate
 * reads the task settings from the launching intent, places the numbers 1 to limit in shuffled
 * order in a four-column grid, and starts the Facebook native and bottom banner ads.
 * onPositionSelected then accepts taps only in ascending order. When the last number is tapped,
 * the grid is hidden and either the result layout is shown or a Facebook interstitial is loaded,
 * depending on IS_IMPRESSION. The Facebook and AdMob loaders each choose between two stored ad
 * unit ids by the parity of the stored user id. The AppLovin loaders take no unit id.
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

import app.core.common.adapter.NumberAdapter;
import app.callback.PositionListener;
import app.core.common.databinding.NumberBinding;
import app.listeners.BaseActivity;
import app.listeners.NumberAdClickListener;
import app.listeners.NumberAdListener;
import app.listeners.NumberFacebookBannerListener;
import app.listeners.NumberAdLoadListener;
import app.listeners.NumberCloseClickListener;
import app.listeners.NumberCloseListener;
import app.listeners.NumberDisplayListener;
import app.listeners.NumberFailListener;
import app.listeners.NumberInterstitialListener;
import app.listeners.NumberLoadListener;
import app.listeners.NumberNativeAdListener;
import app.listeners.NumberNextClickListener;
import app.listeners.NumberResponseCallback;
import app.listeners.NumberRewardListener;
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
 * Acts as its own PositionListener: onCreate passes this to NumberAdapter, so grid taps arrive in
 * onPositionSelected.
 */
public class NumberActivity extends BaseActivity implements PositionListener {

    /**
     * Comes from the POSITION extra, with 0 if it is absent; this class only reads it back through
     * getPosition.
     */
    public int position;

    /**
     * The next number the user must tap. It starts at 1 and grows by one per correct tap until it
     * equals limit.
     */
    public int currentNumber = 1;
    /**
     * Set while the list is built, so after onCreate it equals limit when limit is positive and
     * stays 0 otherwise.
     */
    public int maxNumber;
    public NumberBinding binding;
    public ArrayList<RewardState> numbers;
    public NumberAdapter adapter;
    /**
     * How many numbers the grid holds, from the LIMIT extra with a default of 1. It is also the
     * value whose tap ends the task.
     */
    public int limit;
    /**
     * The AdMob rewarded video object. onCreate creates it and sets its listener, and
     * loadRewardedAd reuses it.
     */
    public RewardedVideoAd rewardedAd;
    /**
     * Only the value 1 means the task is already done; onCreate then shows taskCompleteLayout in
     * place of the grid.
     */
    public int isTaskComplete;
    /**
     * Decides how a finished sequence ends: 0 shows resultLayout, and any other value (default 1)
     * shows progress and loads a Facebook interstitial.
     */
    public int isImpression;

    public String label = "";
    public String name = "";

    // Accessors used by the listener classes.
    public static RewardedVideoAd getRewardedAd(NumberActivity activity) {
        return activity.rewardedAd;
    }

    /**
     * Forwards a loaded native banner to inflateNativeBannerAd, which builds its views inside the
     * top container.
     */
    public static void onNativeBannerAdLoaded(NumberActivity activity, NativeBannerAd ad) {
        activity.inflateNativeBannerAd(ad);
    }

    public static void invokeSubmitEntry(NumberActivity activity) {
        activity.submitEntry();
    }

    public static int getPosition(NumberActivity activity) {
        return activity.position;
    }

    public static void callShowAdmobInterstitial(NumberActivity activity) {
        activity.showAdmobInterstitial();
    }

    public static void callShowFacebookInterstitial(NumberActivity activity) {
        activity.showFacebookInterstitial();
    }

    public static void callShowAppLovinInterstitial(NumberActivity activity) {
        activity.showAppLovinInterstitial();
    }

    public static void callLoadRewardedAd(NumberActivity activity) {
        activity.loadRewardedAd();
    }

    public static void callLoadAppLovinBanner(NumberActivity activity) {
        activity.loadAppLovinBanner();
    }

    public static void callLoadAdmobBottomBanner(NumberActivity activity) {
        activity.loadAdmobBottomBanner();
    }

    public static NumberBinding getBinding(NumberActivity activity) {
        return activity.binding;
    }

    public static void callLoadAdmobTopBanner(NumberActivity activity) {
        activity.loadAdmobTopBanner();
    }

    @Override
    public void onPositionSelected(int position) {
        // Only a tap on the cell holding currentNumber counts; other taps are ignored. Example
        // with limit 3 shuffled as [2, 3, 1]: while currentNumber is 1, tapping position 0 does
        // nothing, and tapping position 2 clears that cell's flag and moves currentNumber to 2.
        if (numbers.get(position).rewardAmount == currentNumber) {

            // Clearing isRewarded and refreshing only this position lets the adapter redraw the
            // one changed cell without rebuilding the grid.
            numbers.get(position).isRewarded = false;
            adapter.refreshItem(position);

            // Reaching limit means every number from 1 to limit has been tapped in order, so
            // currentNumber is never advanced past limit.
            if (currentNumber == limit) {

                binding.numberList.setVisibility(View.GONE);
                if (isImpression == 0) {
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    // Set only on this path; onCreate sets it back to false each time the screen
                    // is created.
                    AppState.isTaskInstallPending = true;
                } else {
                    // Progress is shown here because showFacebookInterstitial does not show it
                    // itself, unlike showAdmobInterstitial.
                    showProgress();
                    showFacebookInterstitial();
                }

            } else {
                currentNumber = currentNumber + 1;
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_number);
        Intent i = getIntent();

        // The task name is used as the title and later sent with earnPoints. It may be null, which
        // the title check below handles.
        name = i.getStringExtra("NAME");
        position = i.getIntExtra("POSITION", 0);
        limit = i.getIntExtra("LIMIT", 1);
        isTaskComplete = i.getIntExtra("IS_TASK_COMPLETE", 0);
        // A missing IS_IMPRESSION defaults to 1, so without the extra a finished task goes to the
        // interstitial rather than resultLayout.
        isImpression = i.getIntExtra("IS_IMPRESSION", 1);

        // TextUtils.isEmpty treats both null and empty names as missing and falls back to the app
        // name.
        if (TextUtils.isEmpty(name)) {
            binding.titleText.setText(getString(R.string.app_name));
        } else {
            binding.titleText.setText(name);
        }

        // Both Facebook ad loads start before the grid is built; they need only binding, which
        // setContentView has already created.
        loadFacebookNativeBanner();
        loadFacebookBanner();

        numbers = new ArrayList<>();
        // Adds one RegisterState per value from 1 to limit, each starting with isRewarded true. A
        // limit of 0 or less leaves the list empty.
        for (int i1 = 0; i1 < limit; i1++) {
            maxNumber = i1 + 1;

            RewardState state = new RewardState();
            state.isRewarded = true;
            state.rewardAmount = maxNumber;
            numbers.add(state);
        }

        // Shuffling changes only where each value sits. onPositionSelected checks rewardAmount,
        // not position, so the order rule still holds.
        Collections.shuffle(numbers);
        // Four columns, so a limit of 10 fills two full rows and a third row of two.
        binding.numberList.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new NumberAdapter(this, numbers, this);
        binding.numberList.setAdapter(adapter);

        if (isTaskComplete == 1) {
            binding.numberList.setVisibility(View.GONE);
            binding.taskCompleteLayout.setVisibility(View.VISIBLE);
        } else {
            binding.numberList.setVisibility(View.VISIBLE);
            binding.taskCompleteLayout.setVisibility(View.GONE);
        }

        // getRewardedVideoAdInstance returns the SDK's shared rewarded ad object for this context.
        // The listener is attached here so it is in place whenever loadRewardedAd runs.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(new NumberRewardListener(this));

        binding.closeButton.setOnClickListener(new NumberCloseClickListener(this));

        binding.nextButton.setOnClickListener(new NumberNextClickListener(this));

        // Cleared at the end of setup so a value left from an earlier task does not carry over;
        // only onPositionSelected sets it true again.
        AppState.isTaskInstallPending = false;

    }

    public final void inflateNativeBannerAd(final NativeBannerAd nativeBannerAd) {

        // Detaches the ad from any views it was registered with before, since
        // registerViewForInteraction at the end binds it to this new layout.
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(NumberActivity.this);
        // Inflating against topAdContainer with attachToRoot false gives the right layout params
        // without adding the view. It is added next with explicit top alignment.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.topAdContainer, false);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.topAdContainer.addView(adView, layoutParams);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(NumberActivity.this, nativeBannerAd, true);
        // Index 0 puts the AdChoices view first inside its container.
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; the icon view is passed
        // separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public final void loadFacebookBanner() {

        // Removing the old views first keeps repeated calls from stacking banners in the bottom
        // container.
        binding.bottomAdContainer.removeAllViews();

        // The ad unit is picked by the parity of the user id.
        String s;
        // user_id must parse as an int, or parseInt throws. Example: id 42 is even and uses
        // facebook_banner2, while id 17 uses facebook_banner1. A negative odd id such as -3 gives
        // -1, not 0, so it also takes the banner1 branch.
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("facebook_banner2");
        } else {
            s = PreferenceHelper.getString("facebook_banner1");
        }

        AdView adView = new AdView(NumberActivity.this, s, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new NumberFacebookBannerListener(this));

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        binding.bottomAdContainer.addView(adView, params);

        // Loading starts only after the view is attached and its listener is set.
        adView.loadAd();

    }

    public final void loadAppLovinBanner() {
        // Unlike the other loaders, this one neither clears topAdContainer nor picks a unit by
        // user id; the AppLovin view is added to whatever the container already holds.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, NumberActivity.this);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        binding.topAdContainer.addView(adView, params);
        adView.setAdLoadListener(new NumberAdLoadListener(this));
        adView.setAdClickListener(new NumberAdClickListener(this));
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

        // A new AdView and AdRequest are built on each call, and the unit id is set before loadAd,
        // which needs it.
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(NumberActivity.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(s);
        adView.loadAd(adRequest);
        adView.setAdListener(new NumberCloseListener(this));

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        binding.bottomAdContainer.addView(adView, params);
    }

    public final void loadAdmobTopBanner() {
        // Shows and empties the top container before adding the AdMob view, so this replaces a
        // native banner or earlier ad there.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("banner2");
        } else {
            s = PreferenceHelper.getString("banner1");
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(NumberActivity.this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(s);
        adView.loadAd(adRequest);
        adView.setAdListener(new NumberFailListener(this));

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        binding.topAdContainer.addView(adView, params);
    }

    public final void loadFacebookNativeBanner() {
        // Empties the top container, but the native ad's views are added only when
        // inflateNativeBannerAd is called with the loaded ad. The listener is given the ad object
        // itself along with this activity.
        binding.topAdContainer.setVisibility(View.VISIBLE);
        binding.topAdContainer.removeAllViews();

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("facebook_native_banner2");
        } else {
            s = PreferenceHelper.getString("facebook_native_banner1");
        }

        NativeBannerAd adView = new NativeBannerAd(NumberActivity.this, s);
        adView.setAdListener(new NumberNativeAdListener(this, adView));
        adView.loadAd();
    }

    public final void loadRewardedAd() {

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("rewarded2");
        } else {
            s = PreferenceHelper.getString("rewarded1");
        }

        // Depends on the rewardedAd created in onCreate, so it cannot run before onCreate. Results
        // go to NumberRewardListener.
        rewardedAd.loadAd(s, new AdRequest.Builder().build());

    }

    public final void submitEntry() {
        // Sends the stored auth key, the task name, user id, device id and IMEI. The reply is
        // handled by NumberResponseCallback, which receives this activity.
        if (ArrowPay.isNetworkConnected()) {

            showProgress();
            ApiService service = ArrowPay.getRetrofit().create(ApiService.class);

            service.earnPoints(PreferenceHelper.getString("authKey"), name, PreferenceHelper.getString("user_id"),
                    PreferenceHelper.getString("user_device_id"), PreferenceHelper.getString("user_imei_number"))
                    .enqueue(new NumberResponseCallback(NumberActivity.this));

        } else {
            hideProgress();
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }

    public final void showAdmobInterstitial() {
        // Progress is shown while loading. This method creates a new interstitial on each call and
        // never calls show itself; NumberAdListener is handed the ad instance.
        showProgress();

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("interstitial2");
        } else {
            s = PreferenceHelper.getString("interstitial1");
        }

        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(NumberActivity.this);
        interstitialAd.setAdUnitId(s);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new NumberAdListener(NumberActivity.this, interstitialAd));
    }

    public final void showFacebookInterstitial() {

        String s;
        if (Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0) {
            s = PreferenceHelper.getString("facebook_interstitial2");
        } else {
            s = PreferenceHelper.getString("facebook_interstitial1");
        }

        InterstitialAd interstitialAd = new InterstitialAd(NumberActivity.this, s);
        // Only loading starts here. NumberInterstitialListener gets the ad object and this
        // activity, and this method never calls show.
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new NumberInterstitialListener(NumberActivity.this, interstitialAd));
    }

    public final void showAppLovinInterstitial() {
        // Uses the AppLovinSdk instance for this context and calls show() at once. Load and
        // display events go to NumberLoadListener and NumberDisplayListener.
        AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(NumberActivity.this), NumberActivity.this);
        interstitialAdDialog.setAdLoadListener(new NumberLoadListener(this));
        interstitialAdDialog.setAdDisplayListener(new NumberDisplayListener(this));
        interstitialAdDialog.show();
    }

}
