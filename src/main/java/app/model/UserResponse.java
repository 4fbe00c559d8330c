package app.model;

public class UserResponse {
    @c.d.c.a.c_2("status")
    public String status;

    /**
     * A single UserData object, not a list as in the other responses.
     */
    @c.d.c.a.c_2("data")
    public UserData data;

    /**
     * Non-static inner class; every field, dates and identifiers included, is a String.
     */
    public class UserData {
        @c.d.c.a.c_2("user_id")
        public String userId;

        @c.d.c.a.c_2("user_status")
        public String userStatus;

        @c.d.c.a.c_2("user_referral_code")
        public String userReferralCode;

        @c.d.c.a.c_2("user_imei_number")
        public String userImeiNumber;

        @c.d.c.a.c_2("user_device_id")
        public String userDeviceId;

        @c.d.c.a.c_2("user_create_date")
        public String userCreateDate;

        @c.d.c.a.c_2("user_phone_number")
        public String userPhoneNumber;
    }
}
