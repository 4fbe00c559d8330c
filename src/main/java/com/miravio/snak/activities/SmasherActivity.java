/*
 * Runs a picture quiz. onCreate fills EMOJIS with six name-and-drawable pairs, sets the progress
 * bar's maximum to limit and calls setupRound. setupRound shuffles the list and picks one of its
 * names as the target. The answer button's listener and the picture adapter reach this state
 * through the getters, incrementProgress, updateProgress and setupRound. Ad loaders pick their
 * unit from the parity of the stored user id, and submitRequest posts earnPoints with the task
 * name.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.databinding.ActivitySmasherBinding;
import app.listeners.BaseActivity;
import app.listeners.SmasherAdCallback;
import app.listeners.SmasherAnswerClickListener;
import app.listeners.SmasherAppLovinDisplayListener;
import app.listeners.SmasherAppLovinLoadListener;
import app.listeners.SmasherFacebookAdListener;
import app.listeners.SmasherGridLayoutManager;
import app.listeners.SmasherInterstitialAdapter;
import app.listeners.SmasherInterstitialListener;
import app.listeners.SmasherPictureAdapter;
import app.listeners.SmasherResponseCallback;
import app.listeners.SmasherRewardCallback;
import app.listeners.SmasherRewardedVideoListener;
import app.model.UserSettings;
import app.network.ApiService;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.miravio.snak.ArrowPay;
import com.miravio.snak.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Picture quiz: a grid of pictures (EMOJIS, message = name, version = drawable, enabled = the selected
 * one) and a target name. Each right answer raises the progress; at LIMIT the task ends.
 */
public class SmasherActivity extends BaseActivity {

    public ActivitySmasherBinding binding;
    /**
     * Shuffled in place each round, so a grid position points at a different picture after every
     * setupRound.
     */
    public List<UserSettings> EMOJIS = new ArrayList<>();
    public SmasherPictureAdapter adapter;
    public RewardedVideoAd rewardedAd;
    /**
     * selectedPosition goes back to 0 each round. progress counts right answers and is drawn
     * against a bar whose maximum is limit.
     */
    public int selectedPosition, progress, limit, position, isImpression;
    public String name = "", targetName = "";

    // Accessors used by the listener classes
    public static ActivitySmasherBinding getBinding(SmasherActivity activity) {
        return activity.binding;
    }

    public static int getPosition(SmasherActivity activity) {
        return activity.position;
    }

    /**
     * Static wrapper around the instance submitRequest, which posts earnPoints.
     */
    public static void submitRequest(SmasherActivity activity) {
        activity.submitRequest();
    }

    /**
     * Only requests the rewarded video; it does not show it.
     */
    public static void showRewardedAd(SmasherActivity activity) {
        activity.loadRewardedAd();
    }

    public static void loadAdMobBannerFor(SmasherActivity activity) {
        activity.loadAdMobBanner();
    }

    public static void loadAppLovinBannerFor(SmasherActivity activity) {
        activity.loadAppLovinBanner();
    }

    public ActivitySmasherBinding getBinding() {
        return binding;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getTargetName() {
        return targetName;
    }

    /**
     * This only raises the counter; updateProgress must follow for the bar to change.
     */
    public void incrementProgress() {
        progress++;
    }

    public void updateProgress() {
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smasher);
        Intent intent = getIntent();
        name = intent.getStringExtra("NAME");
        position = intent.getIntExtra("POSITION", 0);
        limit = intent.getIntExtra("LIMIT", 1);
        // Read only here, to pick between the game and the completed layout.
        int isTaskComplete = intent.getIntExtra("IS_TASK_COMPLETE", 0);
        isImpression = intent.getIntExtra("IS_IMPRESSION", 1);

        if (TextUtils.isEmpty(name)) {
            binding.titleText.setText(getString(R.string.app_name));
        } else {
            binding.titleText.setText(name);
        }

        // The top container gets an AdMob banner and the bottom container a Facebook banner.
        loadTopBanner();
        loadFacebookBanner();

        // names and pictures are parallel arrays: index i pairs a name with its drawable, so both
        // need the same length.
        String[] names = {"Happy", "Sad", "Angry", "Sleepy", "Laughing", "Crying"};
        int[] pictures = {R.drawable.emoji_happy, R.drawable.emoji_sad, R.drawable.emoji_angry,
                R.drawable.emoji_sleepy, R.drawable.emoji_laughing, R.drawable.emoji_crying};
        for (int i = 0; i < names.length; i++) {
            UserSettings emoji = new UserSettings();
            emoji.message = names[i];
            emoji.version = pictures[i];
            EMOJIS.add(emoji);
        }
        // Three columns, so the six pictures fill two rows.
        binding.pictureGrid.setLayoutManager(new SmasherGridLayoutManager(this, this, 3));
        adapter = new SmasherPictureAdapter(this);
        binding.pictureGrid.setAdapter(adapter);
        // The maximum is set before the first round; progress starts at 0.
        binding.progressBar.setMax(limit);
        setupRound();

        // A finished task still builds a round but hides the game behind the completed layout.
        if (isTaskComplete == 1) {
            binding.gameLayout.setVisibility(View.GONE);
            binding.completedLayout.setVisibility(View.VISIBLE);
        }

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(new SmasherRewardedVideoListener(this));
        binding.answerButton.setOnClickListener(new SmasherAnswerClickListener(this));
        // Cleared on every start of this screen.
        AppState.isTaskInstallPending = false;
    }

    /**
     * A new round: no picture selected, the grid shuffled and a new target picked from it.
     */
    public final void setupRound() {
        for (UserSettings emoji : EMOJIS) {
            // Clearing every enabled flag leaves no picture marked as selected.
            emoji.enabled = false;
        }
        // 0 now refers to whichever picture the shuffle puts first.
        selectedPosition = 0;
        Collections.shuffle(EMOJIS);
        // nextInt(6) gives 0 to 5, so the target is always one of the grid's names and may repeat
        // the last round's.
        targetName = EMOJIS.get(new Random().nextInt(EMOJIS.size())).message;
        binding.targetText.setText(targetName);
        // The whole list was reordered, so the whole grid is redrawn.
        adapter.notifyDataSetChanged();
    }

    public final void loadTopBanner() {
        binding.topAdContainer.removeAllViews();
        // Parity of user_id picks the key, whose stored value is the unit; for example user_id 4
        // reads "banner2". A non-numeric id throws.
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "banner2" : "banner1");
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(placementId);
        adView.setAdListener(new SmasherRewardCallback(this));
        adView.loadAd(new AdRequest.Builder().build());
        addBanner(binding.topAdContainer, adView, RelativeLayout.ALIGN_PARENT_TOP);
    }

    public final void loadAppLovinBanner() {
        // Added without clearing the top container, and with no listeners attached.
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        addBanner(binding.topAdContainer, banner, RelativeLayout.ALIGN_PARENT_TOP);
        banner.loadNextAd();
    }

    public final void loadFacebookBanner() {
        // Cleared so the bottom container holds only this banner; loadAdMobBanner does the same.
        binding.bannerContainer.removeAllViews();
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_banner2" : "facebook_banner1");
        AdView adView = new AdView(this, placementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new SmasherFacebookAdListener(this));
        addBanner(binding.bannerContainer, adView, RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.loadAd();
    }

    public final void loadAdMobBanner() {
        binding.bannerContainer.removeAllViews();
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "banner2" : "banner1");
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(placementId);
        adView.setAdListener(new SmasherAdCallback(this));
        adView.loadAd(new AdRequest.Builder().build());
        addBanner(binding.bannerContainer, adView, RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    public final void addBanner(RelativeLayout container, View banner, int rule) {
        // Full width, wrap-content height, and one alignment rule chosen by the caller.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        container.addView(banner, params);
    }

    /**
     * The end of the task starts here: Facebook interstitial, then rewarded video, AdMob and AppLovin
     * interstitials, each on the failure of the one before; the last ends in submitRequest.
     */
    public final void loadFacebookInterstitial() {
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_interstitial2" : "facebook_interstitial1");
        InterstitialAd interstitialAd = new InterstitialAd(this, placementId);
        // The listener receives the interstitial itself as well as this activity.
        interstitialAd.setAdListener(new SmasherInterstitialListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    public final void loadRewardedAd() {
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "rewarded2" : "rewarded1");
        // Uses the instance created in onCreate, so this must not run before onCreate.
        rewardedAd.loadAd(placementId, new AdRequest.Builder().build());
    }

    public final void showAdmobInterstitial() {
        // The progress dialog is shown before the load; submitRequest's offline branch hides it.
        showProgressDialog();
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "interstitial2" : "interstitial1");
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(placementId);
        interstitialAd.setAdListener(new SmasherInterstitialAdapter(this, interstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showAppLovinInterstitial() {
        AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAdDialog.setAdLoadListener(new SmasherAppLovinLoadListener(this));
        interstitialAdDialog.setAdDisplayListener(new SmasherAppLovinDisplayListener(this));
        // show() is called at once; the outcome is reported to the load and display listeners set
        // above.
        interstitialAdDialog.show();
    }

    /**
     * Credits the task; the result goes to SmasherResponseCallback. Offline, the spinner is hidden
     * so the screen is not left blocked.
     */
    public void submitRequest() {
        if (ArrowPay.isNetworkConnected()) {
            showProgressDialog();
            ApiService service = ArrowPay.getRetrofit().create(ApiService.class);
            // The task is named by the name extra and sent with the stored auth key, user id,
            // device id and IMEI.
            service.earnPoints(PreferenceHelper.getString("authKey"), name, PreferenceHelper.getString("user_id"), PreferenceHelper.getString("user_device_id"), PreferenceHelper.getString("user_imei_number")).enqueue(new SmasherResponseCallback(this));
        } else {
            hideProgressDialog();
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }
}
