package app.model;

import java.util.List;

/**
 * Field names and annotation strings are independent; renaming a field leaves its annotation
 * string unchanged.
 */
public class AppConfig {

    @c.d.c.a.c_2("status")
    public String status;

    /**
     * Typed as String despite the numeric name, so arithmetic needs parsing first.
     */
    @c.d.c.a.c_2("total_points")
    public String totalPoints;

    @c.d.c.a.c_2("is_app_stop")
    public String isAppStop;

    @c.d.c.a.c_2("wifi")
    public String wifi;

    /**
     * An int, unlike most fields here, which are Strings.
     */
    @c.d.c.a.c_2("is_redeem_today")
    public int isRedeemToday;

    @c.d.c.a.c_2("app_version_code")
    public String appVersionCode;

    @c.d.c.a.c_2("day_count")
    public int dayCount;

    @c.d.c.a.c_2("facebook_url")
    public String facebookUrl;

    @c.d.c.a.c_2("youtube_url")
    public String youtubeUrl;

    @c.d.c.a.c_2("instagram_url")
    public String instagramUrl;

    @c.d.c.a.c_2("twitter_url")
    public String twitterUrl;

    @c.d.c.a.c_2("telegram_url")
    public String telegramUrl;

    @c.d.c.a.c_2("whatsapp_number")
    public String whatsappNumber;

    @c.d.c.a.c_2("appid")
    public String appId;

    @c.d.c.a.c_2("banner1")
    public String banner1;

    @c.d.c.a.c_2("banner2")
    public String banner2;

    /**
     * The annotation strings on these three differ from the field names; edit them separately.
     */
    @c.d.c.a.c_2("interstital1")
    public String interstitial1;

    @c.d.c.a.c_2("interstital2")
    public String interstitial2;

    @c.d.c.a.c_2("interstital3")
    public String interstitial3;

    @c.d.c.a.c_2("rewarded1")
    public String rewarded1;

    @c.d.c.a.c_2("rewarded2")
    public String rewardedAd2;

    @c.d.c.a.c_2("package_name")
    public String packageName;

    @c.d.c.a.c_2("facebook_native1")
    public String facebookNative1;

    @c.d.c.a.c_2("facebook_native2")
    public String facebookNative2;

    @c.d.c.a.c_2("facebook_native_banner1")
    public String facebookNativeBanner1;

    @c.d.c.a.c_2("facebook_native_banner2")
    public String facebookNativeBanner2;

    @c.d.c.a.c_2("facebook_interstitial1")
    public String facebookInterstitial1;

    @c.d.c.a.c_2("facebook_interstitial2")
    public String facebookInterstitial2;

    @c.d.c.a.c_2("facebook_interstitial3")
    public String facebookInterstitial3;

    @c.d.c.a.c_2("facebook_banner1")
    public String facebookBanner1;

    @c.d.c.a.c_2("facebook_banner2")
    public String facebookBanner2;

    @c.d.c.a.c_2("tasks")
    public List<TaskItem> tasks;

    /**
     * Non-static inner class, so every TaskItem holds a reference to an enclosing AppConfig.
     */
    public class TaskItem {
        @c.d.c.a.c_2("task_name")
        public String taskName;

        @c.d.c.a.c_2("is_task_complete")
        public int isTaskComplete;

        @c.d.c.a.c_2("task_limit")
        public String taskLimit;

        @c.d.c.a.c_2("is_impression")
        public String isImpression;

        /**
         * The only field without an annotation; it starts at 0.
         */
        public int progress;
    }
}
