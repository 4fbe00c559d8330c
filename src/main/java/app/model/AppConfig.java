/*
 * Gson-bound configuration payload in which each @SerializedName string, not the field name, picks
 * the JSON key a field is read from. It carries a status, a points total, flags, social links, ad
 * placement IDs and a list of task entries. Almost all of these are strings, so callers must parse
 * numbers and compare flag values as text. Nested TaskItem objects fill the tasks list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {

    @SerializedName("status")
    public String status;

    @SerializedName("total_points")
    public String totalPoints;

    @SerializedName("is_app_stop")
    public String isAppStop;

    @SerializedName("wifi")
    public String wifi;

    /**
     * Unlike the string flags around it, this flag and dayCount are ints, so they are compared as
     * numbers rather than as text.
     */
    @SerializedName("is_redeem_today")
    public int isRedeemToday;

    @SerializedName("app_version_code")
    public String appVersionCode;

    @SerializedName("day_count")
    public int dayCount;

    @SerializedName("facebook_url")
    public String facebookUrl;

    @SerializedName("youtube_url")
    public String youtubeUrl;

    @SerializedName("instagram_url")
    public String instagramUrl;

    @SerializedName("twitter_url")
    public String twitterUrl;

    @SerializedName("telegram_url")
    public String telegramUrl;

    @SerializedName("whatsapp_number")
    public String whatsappNumber;

    @SerializedName("appid")
    public String appId;

    @SerializedName("banner1")
    public String banner1;

    @SerializedName("banner2")
    public String banner2;

    /**
     * The keys for the three interstitial fields are spelled interstital, and only the annotation
     * string decides binding, so keep these strings unchanged if the fields are renamed.
     */
    @SerializedName("interstital1")
    public String interstitial1;

    @SerializedName("interstital2")
    public String interstitial2;

    @SerializedName("interstital3")
    public String interstitial3;

    @SerializedName("rewarded1")
    public String rewarded1;

    /**
     * The field name breaks the pattern of its key: rewarded2 binds to rewardedAd2.
     */
    @SerializedName("rewarded2")
    public String rewardedAd2;

    @SerializedName("package_name")
    public String packageName;

    @SerializedName("facebook_native1")
    public String facebookNative1;

    @SerializedName("facebook_native2")
    public String facebookNative2;

    @SerializedName("facebook_native_banner1")
    public String facebookNativeBanner1;

    @SerializedName("facebook_native_banner2")
    public String facebookNativeBanner2;

    @SerializedName("facebook_interstitial1")
    public String facebookInterstitial1;

    @SerializedName("facebook_interstitial2")
    public String facebookInterstitial2;

    @SerializedName("facebook_interstitial3")
    public String facebookInterstitial3;

    @SerializedName("facebook_banner1")
    public String facebookBanner1;

    @SerializedName("facebook_banner2")
    public String facebookBanner2;

    @SerializedName("tasks")
    public List<TaskItem> tasks;

    /**
     * One task entry; it is an inner non-static class, so each instance is tied to an enclosing
     * AppConfig.
     */
    public class TaskItem {
        @SerializedName("task_name")
        public String taskName;

        @SerializedName("is_task_complete")
        public int isTaskComplete;

        @SerializedName("task_limit")
        public String taskLimit;

        @SerializedName("is_impression")
        public String isImpression;

        /**
         * It has no annotation, so this is the only TaskItem field that Gson would bind under its
         * plain field name, progress.
         */
        public int progress;
    }
}
