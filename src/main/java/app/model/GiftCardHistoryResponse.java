package app.model;

import java.util.List;

public class GiftCardHistoryResponse {
    @c.d.c.a.c_2("status")
    public String status;

    @c.d.c.a.c_2("data")
    public List<GiftCardHistoryItem> data;

    /**
     * Non-static inner class. Its status is separate from the response-level status; points and
     * amount are Strings.
     */
    public class GiftCardHistoryItem {
        @c.d.c.a.c_2("gift_card_logo")
        public String giftCardLogo;

        @c.d.c.a.c_2("user_detail")
        public String userDetail;

        @c.d.c.a.c_2("status")
        public String status;

        @c.d.c.a.c_2("gift_card_points")
        public String giftCardPoints;

        @c.d.c.a.c_2("gift_card_type")
        public String giftCardType;

        @c.d.c.a.c_2("gift_card_amount")
        public String giftCardAmount;

        @c.d.c.a.c_2("reason")
        public String reason;
    }
}
