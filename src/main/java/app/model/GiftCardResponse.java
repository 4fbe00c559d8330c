package app.model;

import java.util.List;

public class GiftCardResponse {
    @c.d.c.a.c_2("status")
    public String status;

    @c.d.c.a.c_2("more_data")
    public List<GiftCardItem> moreData;

    /**
     * Non-static inner class tied to an enclosing response; amount and points are Strings, parse
     * before arithmetic.
     */
    public class GiftCardItem {
        @c.d.c.a.c_2("gift_card_id")
        public String giftCardId;

        @c.d.c.a.c_2("gift_card_logo")
        public String giftCardLogo;

        @c.d.c.a.c_2("gift_card_amount")
        public String giftCardAmount;

        @c.d.c.a.c_2("gift_card_points")
        public String giftCardPoints;
    }
}
