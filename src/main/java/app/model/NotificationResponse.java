/*
 * Gson-bound notification list: a status plus data entries, each with a type, a link and a title
 * string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {
    @SerializedName("status")
    public String status;

    /**
     * Keyed data here, unlike more_data in the app and gift-card lists.
     */
    @SerializedName("data")
    public List<NotificationItem> data;

    public class NotificationItem {
        @SerializedName("notification_type")
        public String notificationType;

        @SerializedName("notification_link")
        public String notificationLink;

        @SerializedName("notification_title")
        public String notificationTitle;
    }
}
