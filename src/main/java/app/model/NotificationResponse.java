package app.model;

import java.util.List;

public class NotificationResponse {
    @c.d.c.a.c_2("status")
    public String status;

    @c.d.c.a.c_2("data")
    public List<NotificationItem> data;

    /**
     * Non-static inner class tied to an enclosing NotificationResponse; every field is a String.
     */
    public class NotificationItem {
        @c.d.c.a.c_2("notification_type")
        public String notificationType;

        @c.d.c.a.c_2("notification_link")
        public String notificationLink;

        @c.d.c.a.c_2("notification_title")
        public String notificationTitle;
    }
}
