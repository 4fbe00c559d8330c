/*
 * Gson-bound user reply: a status and a single data object, not a list, holding the user's id,
 * status, referral code, device identifiers, creation date and phone number, all as strings.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("status")
    public String status;

    /**
     * This is a single object, and Gson leaves it null when the key is absent.
     */
    @SerializedName("data")
    public UserData data;

    public class UserData {
        @SerializedName("user_id")
        public String userId;

        @SerializedName("user_status")
        public String userStatus;

        @SerializedName("user_referral_code")
        public String userReferralCode;

        @SerializedName("user_imei_number")
        public String userImeiNumber;

        @SerializedName("user_device_id")
        public String userDeviceId;

        @SerializedName("user_create_date")
        public String userCreateDate;

        @SerializedName("user_phone_number")
        public String userPhoneNumber;
    }
}
