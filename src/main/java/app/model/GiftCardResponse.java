/*
 * Gson-bound catalogue of gift cards: a status and more_data entries giving each card's id, logo,
 * amount and points cost, all as strings, so callers parse the numbers themselves.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftCardResponse {
    @SerializedName("status")
    public String status;

    @SerializedName("more_data")
    public List<GiftCardItem> moreData;

    public class GiftCardItem {
        @SerializedName("gift_card_id")
        public String giftCardId;

        @SerializedName("gift_card_logo")
        public String giftCardLogo;

        @SerializedName("gift_card_amount")
        public String giftCardAmount;

        @SerializedName("gift_card_points")
        public String giftCardPoints;
    }
}
