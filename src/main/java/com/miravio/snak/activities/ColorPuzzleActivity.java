/*
 * Runs a tile memory game alongside the same ad loaders and earnPoints request as the click task.
 * onCreate reads the intent, loads the top and bottom banners, sets the progress bar maximum to 6
 * and builds the first board. TileAdapter is handed this activity as both listeners, and
 * onPositionSelected and onIndexSelected decide each round. A win advances progress and cycles
 * revealCount, while a loss leaves both unchanged. Either outcome posts a delayed
 * ColorPuzzleProgressTask on handler, which onBackPressed cancels. Listener classes reach the
 * state and methods through the static call and get members.
 */
package com.miravio.snak.activities;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.SimpleItemAnimator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.game.core.adapters.TileAdapter;
import app.callback.IndexListener;
import app.callback.PositionListener;
import app.game.core.databinding.ActivityColorPuzzleBinding;
import app.listeners.BaseActivity;
import app.listeners.ColorPuzzleAdapter;
import app.listeners.ColorPuzzleAdClickListener;
import app.listeners.ColorPuzzleAdListener;
import app.listeners.ColorPuzzleFacebookBannerListener;
import app.listeners.ColorPuzzleBackClickListener;
import app.listeners.ColorPuzzleBannerAdapter;
import app.listeners.ColorPuzzleCloseClickListener;
import app.listeners.ColorPuzzleDisplayListener;
import app.listeners.ColorPuzzleInterstitialListener;
import app.listeners.ColorPuzzleLayoutManager;
import app.listeners.ColorPuzzleLoadListener;
import app.listeners.ColorPuzzleNativeAdListener;
import app.listeners.ColorPuzzleProgressTask;
import app.listeners.ColorPuzzleResponseCallback;
import app.listeners.ColorPuzzleRewardListener;
import app.listeners.ColorPuzzleTileReset;
import app.model.AppFlags;
import app.network.ApiService;
import app.ui.AppState;
import app.ui.PreferenceHelper;
import app.ui.ToastMessage;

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
import java.util.Collections;
import java.util.List;

/**
 * Memory round on a 4x4 board of 16 tiles. The tiles with count below revealCount are the targets.
 * onIndexSelected ends a round as lost, and onPositionSelected checks whether every target has
 * isLit set.
 */
public class ColorPuzzleActivity extends BaseActivity implements PositionListener, IndexListener {

    /**
     * Set first in onCreate; every board, ad and result method writes through it.
     */
    public ActivityColorPuzzleBinding binding;
    /**
     * The board list, refilled in place by setupBoard, read by both round checks and returned as
     * the same object by getTiles.
     */
    public ArrayList<AppFlags> tiles;
    /**
     * Replaced with a new TileAdapter on every setupBoard call.
     */
    public TileAdapter boardAdapter;
    public com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    /**
     * Carries the delayed task from scheduleReset, so onBackPressed can drop it.
     */
    public Handler handler;
    /**
     * Targets per round; wins move it through 3, 4, 5 and back to 3, and setupBoard uses whatever
     * value is current when it builds the board.
     */
    public int revealCount = 3;
    /**
     * progress counts wins on this screen, and maxProgress is fixed at 6 and used as the bar's
     * maximum.
     */
    public int progress, maxProgress, position, isImpression;
    /**
     * activityName is the NAME extra and is sent as the task name in requestArrowPay.
     */
    public String placeholder = "", activityName = "";

    // Accessors used by the listener classes
    public static com.google.android.gms.ads.reward.RewardedVideoAd getRewardedAd(ColorPuzzleActivity activity) {
        return activity.rewardedAd;
    }

    public static void callShowNativeBanner(ColorPuzzleActivity activity, NativeBannerAd ad) {
        activity.showNativeBanner(ad);
    }

    public static void callSetAllTilesEnabled(ColorPuzzleActivity activity, boolean enabled) {
        activity.setAllTilesEnabled(enabled);
    }

    public static void callRequestArrowPay(ColorPuzzleActivity activity) {
        activity.requestArrowPay();
    }

    /**
     * Does the same as callRequestArrowPay.
     */
    public static void requestArrowPay(ColorPuzzleActivity activity) {
        activity.requestArrowPay();
    }

    public static int getIsImpression(ColorPuzzleActivity activity) {
        return activity.isImpression;
    }

    public static void callLoadFacebookInterstitial(ColorPuzzleActivity activity) {
        activity.loadFacebookInterstitial();
    }

    public static void callSetupBoard(ColorPuzzleActivity activity) {
        activity.setupBoard();
    }

    public static void callLoadAppLovinInterstitial(ColorPuzzleActivity activity) {
        activity.loadAppLovinInterstitial();
    }

    public static void callLoadRewardedAd(ColorPuzzleActivity activity) {
        activity.loadRewardedAd();
    }

    public static void callLoadAppLovinBanner(ColorPuzzleActivity activity) {
        activity.loadAppLovinBanner();
    }

    public static void callLoadBanner(ColorPuzzleActivity activity) {
        activity.loadBanner();
    }

    public static void callLoadTopBanner(ColorPuzzleActivity activity) {
        activity.loadTopBanner();
    }

    public static int getPosition(ColorPuzzleActivity activity) {
        return activity.position;
    }

    public static void callLoadInterstitial(ColorPuzzleActivity activity) {
        activity.loadInterstitial();
    }

    /**
     * Returns the field itself rather than a copy, so edits by a caller change the list that
     * setupBoard and both round checks use.
     */
    public static ArrayList<AppFlags> getTiles(ColorPuzzleActivity activity) {
        return activity.tiles;
    }

    /**
     * After a win this already holds the next round's count, because onPositionSelected raises it
     * before the reset runs.
     */
    public static int getRevealCount(ColorPuzzleActivity activity) {
        return activity.revealCount;
    }

    public static TileAdapter getBoardAdapter(ColorPuzzleActivity activity) {
        return activity.boardAdapter;
    }

    public static int getProgress(ColorPuzzleActivity activity) {
        return activity.progress;
    }

    public static int getMaxProgress(ColorPuzzleActivity activity) {
        return activity.maxProgress;
    }

    public static ActivityColorPuzzleBinding getBinding(ColorPuzzleActivity activity) {
        return activity.binding;
    }

    /**
     * tiles and handler are created and the bar maximum is set before setupBoard, which clears
     * tiles and would fail on a null list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_puzzle);
        Intent intent = getIntent();
        activityName = intent.getStringExtra("NAME");
        position = intent.getIntExtra("POSITION", 0);
        // Fixed rather than read from the intent: six wins fill the bar.
        maxProgress = 6;
        // Kept as a local here; it only chooses which layout is visible.
        int isTaskComplete = intent.getIntExtra("IS_TASK_COMPLETE", 0);
        isImpression = intent.getIntExtra("IS_IMPRESSION", 1);

        if (TextUtils.isEmpty(activityName)) {
            binding.titleText.setText(getString(R.string.app_name));
        } else {
            binding.titleText.setText(activityName);
        }

        loadNativeBanner();

        loadFacebookBanner();

        tiles = new ArrayList<>();
        handler = new Handler();
        binding.progressBar.setMax(maxProgress);
        setupBoard();

        binding.backView.setOnClickListener(new ColorPuzzleBackClickListener(this));
        // Only the value 1 hides the game layout, and the board is built either way.
        if (isTaskComplete == 1) {
            binding.gameLayout.setVisibility(View.GONE);
            binding.completedLayout.setVisibility(View.VISIBLE);
        } else {
            binding.gameLayout.setVisibility(View.VISIBLE);
            binding.completedLayout.setVisibility(View.GONE);
        }
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(new ColorPuzzleRewardListener(this));
        binding.backView.setOnClickListener(new ColorPuzzleCloseClickListener(this));
        // Clears the shared install-pending flag in AppState each time this screen is created.
        AppState.isTaskInstallPending = false;
    }

    /**
     * Posted on the handler field, so onBackPressed can cancel it; the task runs 3000 ms after a
     * win or a loss.
     */
    public final void scheduleReset() {
        handler.postDelayed(new ColorPuzzleProgressTask(this), 3000);
    }

    public final void loadFacebookBanner() {
        binding.bannerContainer.removeAllViews();
        // The ad unit alternates between two ids depending on whether the user id is even or odd
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_banner2" : "facebook_banner1");
        AdView adView = new AdView(this, placementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new ColorPuzzleFacebookBannerListener(this));
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bannerContainer.addView(adView, adViewLayoutParams);
        adView.loadAd();
    }

    /**
     * bannerContainer is not cleared here, so the AppLovin view is added next to any view already
     * present, aligned to the bottom.
     */
    public final void loadAppLovinBanner() {
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        RelativeLayout.LayoutParams bannerLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bannerContainer.addView(banner, bannerLayout);
        banner.setAdClickListener(new ColorPuzzleAdClickListener(this));
        banner.loadNextAd();
    }

    /**
     * AdMob banner in a cleared bannerContainer, with its unit from the banner1 or banner2 key by
     * user_id parity.
     */
    public final void loadBanner() {
        binding.bannerContainer.removeAllViews();
        // This local hides the field of the same name, which stays unchanged.
        String placeholder = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "banner2" : "banner1");
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(placeholder);
        adView.loadAd(adRequest);
        adView.setAdListener(new ColorPuzzleBannerAdapter(this));
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.bannerContainer.addView(adView, adViewLayoutParams);
    }

    /**
     * AdMob banner at the top of nativeAdContainer, replacing any native banner there; it uses the
     * same unit keys as loadBanner.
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
        adView.setAdListener(new ColorPuzzleAdapter(this));
        RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.nativeAdContainer.addView(adView, adViewLayoutParams);
    }

    /**
     * Starts an asynchronous load only. The listener keeps the ad, and showNativeBanner, reached
     * through callShowNativeBanner, builds the view.
     */
    public final void loadNativeBanner() {
        binding.nativeAdContainer.setVisibility(View.VISIBLE);
        binding.nativeAdContainer.removeAllViews();
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_native_banner2" : "facebook_native_banner1");
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, placementId);
        ColorPuzzleNativeAdListener adListener = new ColorPuzzleNativeAdListener(this, nativeBannerAd);
        nativeBannerAd.setAdListener(adListener);
        nativeBannerAd.loadAd();
    }

    /**
     * unregisterView frees the ad from earlier views before it is registered again;
     * loadNativeBanner has already cleared the container.
     */
    public final void showNativeBanner(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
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

        // Only the title and the button take clicks; the icon is passed separately as the ad's
        // icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    /**
     * Needs onCreate to have assigned rewardedAd; results reach ColorPuzzleRewardListener.
     */
    public final void loadRewardedAd() {
        String placeholder = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "rewarded2" : "rewarded1");

        rewardedAd.loadAd(placeholder, new AdRequest.Builder().build());
    }

    /**
     * Enqueues earnPoints with the auth key, the task name and device identifiers;
     * ColorPuzzleResponseCallback receives the reply, and this method does not hide the spinner on
     * that path.
     */
    public final void requestArrowPay() {
        if (ArrowPay.isNetworkConnected()) {
            showProgress();
            ApiService service = ArrowPay.getRetrofit().create(ApiService.class);
            service.earnPoints(PreferenceHelper.getString("authKey"), activityName, PreferenceHelper.getString("user_id"), PreferenceHelper.getString("user_device_id"), PreferenceHelper.getString("user_imei_number")).enqueue(new ColorPuzzleResponseCallback(this));
        } else {
            // The chain showed the spinner before it got here; offline it would stay up for good.
            hideProgress();
            new ToastMessage(getString(R.string.label_check_internet));
        }
    }

    /**
     * Rebuilds all 16 tiles for a new round, so state from the last round never carries over.
     * count keeps each tile's identity through the shuffle, so with revealCount 4 the targets are
     * the tiles with count 0 to 3. Every tile starts with isEnabled false.
     */
    public final void setupBoard() {
        // Clearing the existing list, instead of making a new one, keeps the reference handed out
        // by getTiles pointing at the live board.
        tiles.clear();

        // The first revealCount tiles are the ones to find; the board is shuffled afterwards
        for (int i = 0; i < 16; i++) {
            AppFlags tile = new AppFlags();
            tile.count = i;
            tile.isEnabled = false;

            // With revealCount 5, the tiles with count 0 to 4 start lit and the other 11 start
            // unlit.
            if (i < revealCount) {
                tile.isLit = true;
            } else {
                tile.isLit = false;
            }

            tiles.add(tile);
        }
        // The shuffle changes only list order; count and isLit stay with each tile object.
        Collections.shuffle(tiles);

        binding.tilesRecycler.setVisibility(View.VISIBLE);
        binding.tilesRecycler.setLayoutManager(new ColorPuzzleLayoutManager(this, this, 4));
        // revealCount is passed by value, so a later win changes the field but not the number this
        // adapter was given.
        boardAdapter = new TileAdapter(this, tiles, this, this, revealCount);
        binding.tilesRecycler.setAdapter(boardAdapter);

        ((SimpleItemAnimator) binding.tilesRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Posted on a new Handler, not the field, so onBackPressed's removeCallbacksAndMessages
        // does not cancel it; ColorPuzzleTileReset runs 2000 ms after each board build.
        new Handler().postDelayed(new ColorPuzzleTileReset(this), 2000);
    }

    /**
     * Shows the spinner and builds a new AdMob interstitial on each call, handing it to
     * ColorPuzzleAdListener; nothing here hides the spinner.
     */
    public final void loadInterstitial() {
        showProgress();
        String placeholder = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "interstitial2" : "interstitial1");
        com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(placeholder);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new ColorPuzzleAdListener(this, mInterstitialAd));
    }

    /**
     * show() is called at once; load and display events reach the two listeners attached just
     * before it.
     */
    public final void loadAppLovinInterstitial() {
        AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        interstitialAdDialog.setAdLoadListener(new ColorPuzzleLoadListener(this));
        interstitialAdDialog.setAdDisplayListener(new ColorPuzzleDisplayListener(this));
        interstitialAdDialog.show();
    }

    /**
     * A new Facebook interstitial is created per call, and its listener gets the same object.
     */
    public final void loadFacebookInterstitial() {
        String placementId = PreferenceHelper.getString(Integer.parseInt(PreferenceHelper.getString("user_id")) % 2 == 0 ? "facebook_interstitial2" : "facebook_interstitial1");
        InterstitialAd mInterstitialAd = new InterstitialAd(this, placementId);
        mInterstitialAd.loadAd();
        mInterstitialAd.setAdListener(new ColorPuzzleInterstitialListener(this, mInterstitialAd));
    }

    /**
     * Ends the round as lost. Every tile is disabled, isLit is set on exactly the targets and
     * cleared on all others, and each position is refreshed. revealCount and progress stay
     * unchanged before the reset is scheduled.
     */
    @Override
    public void onIndexSelected(int index) {
        // Disabling comes before the loop, so every refreshed position already has isEnabled
        // false.
        setAllTilesEnabled(false);
        binding.resultText.setVisibility(View.VISIBLE);
        binding.resultText.setText(R.string.label_you_lose);

        // Every position is refreshed because the shuffle scattered the targets; after setupBoard
        // the list holds 16 tiles.
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).count < revealCount) {
                tiles.get(i).isLit = true;
            } else {
                tiles.get(i).isLit = false;
            }
            boardAdapter.notifyItemChanged(i);
        }
        // The round result stays visible until the task posted on handler runs 3000 ms later.
        scheduleReset();
    }

    /**
     * Sets isEnabled on every tile in the list. It does not refresh the adapter.
     */
    public final void setAllTilesEnabled(boolean enabled) {
        // Callers must refresh the adapter themselves; onIndexSelected does so for each position,
        // and onPositionSelected does not. An empty list leaves nothing to change.
        for (int i = 0; i < tiles.size(); i++) {
            tiles.get(i).isEnabled = enabled;
        }
    }

    /**
     * Counts the targets whose isLit is set, and wins only when all revealCount of them are.
     * With revealCount 3, the tiles with count 0, 1 and 2 must all be set. position1 is not used.
     */
    @Override
    public void onPositionSelected(int position1) {
        // Only targets count; a lit tile whose count is at or above revealCount adds nothing.
        int visibleClicks = 0;

        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).count < revealCount) {
                if (tiles.get(i).isLit) {
                    visibleClicks++;
                }
            }
        }

        // Anything short of all targets returns with no change, so a partly finished round stays
        // open.
        if (visibleClicks == revealCount) {
            setAllTilesEnabled(false);
            // Trace: 3 becomes 4, 4 becomes 5, and 5 becomes 6, which is over 5 and drops back to
            // 3.
            revealCount += 1;
            if (revealCount > 5) {
                revealCount = 3;
            }
            // Not capped here; once it passes 6, ProgressBar clamps the shown value to its
            // maximum.
            progress++;

            binding.progressBar.setProgress(progress);
            binding.resultText.setVisibility(View.VISIBLE);
            binding.resultText.setText(R.string.label_you_win);
            scheduleReset();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the screen; pending tasks on handler are then
        // dropped, so no delayed result task runs for a closed screen.
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }
}
