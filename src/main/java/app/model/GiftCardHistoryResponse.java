/*
 * Gson-bound gift-card redemption history: a top-level status and a data list whose items each
 * carry their own status, a logo, user detail, points, type, amount and reason, every value as a
 * string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardHistoryResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public List<GiftCardHistoryItem> data;

    public class GiftCardHistoryItem {
        @SerializedName("gift_card_logo")
        public String giftCardLogo;

        @SerializedName("user_detail")
        public String userDetail;

        /**
         * A per-item status, separate from the response status above.
         */
        @SerializedName("status")
        public String status;

        @SerializedName("gift_card_points")
        public String giftCardPoints;

        @SerializedName("gift_card_type")
        public String giftCardType;

        @SerializedName("gift_card_amount")
        public String giftCardAmount;

        @SerializedName("reason")
        public String reason;
    }
}
