package app.model;

import java.util.List;

public class AppListResponse {
    @c.d.c.a.c_2("status")
    public String status;

    @c.d.c.a.c_2("more_data")
    public List<AppItem> moreData;

    /**
     * Non-static inner class; points and install count are Strings, so numeric use needs parsing.
     */
    public class AppItem {
        @c.d.c.a.c_2("logo")
        public String logo;

        @c.d.c.a.c_2("app_name")
        public String appName;

        @c.d.c.a.c_2("app_link")
        public String appLink;

        @c.d.c.a.c_2("app_package_name")
        public String appPackageName;

        @c.d.c.a.c_2("points")
        public String points;

        @c.d.c.a.c_2("app_install_count")
        public String appInstallCount;

        /**
         * The only field without an annotation; starts false.
         */
        public boolean isInstalled;
    }
}
