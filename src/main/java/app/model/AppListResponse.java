/*
 * Gson-bound list of apps: a status string plus more_data entries, each carrying a logo, name,
 * link, package name, points and install count as strings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppListResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("more_data")
    public List<AppItem> moreData;

    public class AppItem {
        @SerializedName("logo")
        public String logo;

        @SerializedName("app_name")
        public String appName;

        @SerializedName("app_link")
        public String appLink;

        @SerializedName("app_package_name")
        public String appPackageName;

        @SerializedName("points")
        public String points;

        @SerializedName("app_install_count")
        public String appInstallCount;

        /**
         * It has no annotation, unlike the fields mapped from JSON above.
         */
        public boolean isInstalled;
    }
}
