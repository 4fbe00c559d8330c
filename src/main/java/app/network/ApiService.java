package app.network;

import app.model.AppConfig;
import app.model.AppListResponse;
import app.model.GiftCardHistoryResponse;
import app.model.GiftCardResponse;
import app.model.NotificationResponse;
import app.model.PointsResponse;
import app.model.UserResponse;

import f.b.b_2;
import f.b.d_2;
import f.b.e_2;
import f.b.l;
import f.b.q;

public interface ApiService {

    @e_2("common/api/notification")
    f.b_2<NotificationResponse> getNotifications(@q("auth_key") String authKey);

    @d_2
    @l("gift_cards/api/redeem_history")
    f.b_2<GiftCardHistoryResponse> getRedeemHistory(@q("auth_key") String authKey, @b_2("user_id") String userId, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);

    @e_2("gift_cards/api/gift_card_list")
    f.b_2<GiftCardResponse> getGiftCards(@q("auth_key") String authKey);

    @d_2
    @l("advertisement/api/earn_points")
    f.b_2<PointsResponse> earnPoints(@q("auth_key") String authKey, @b_2("earn_type") String earnType, @b_2("user_id") String userId, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);

    @d_2
    @l("account/api/register")
    f.b_2<UserResponse> register(@q("auth_key") String authKey, @b_2("user_phone_number") String phoneNumber, @b_2("user_referral_code") String referralCode, @b_2("user_password") String password, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);

    @d_2
    @l("advertisement/api/click_package")
    f.b_2<PointsResponse> clickPackage(@q("auth_key") String authKey, @b_2("package_name") String packageName, @b_2("user_id") String userId, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);

    @d_2
    @l("common/api/more_apps")
    f.b_2<AppListResponse> getMoreApps(@q("auth_key") String authKey, @b_2("user_id") String userId, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);

    @d_2
    @l("account/api/login")
    f.b_2<UserResponse> login(@q("auth_key") String authKey, @b_2("user_phone_number") String phoneNumber, @b_2("user_password") String password, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);

    @d_2
    @l("common/api/more_apps_click")
    f.b_2<PointsResponse> clickMoreApp(@q("auth_key") String authKey, @b_2("user_id") String userId, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber, @b_2("package_name") String packageName);

    @d_2
    @l("gift_cards/api/redeem")
    f.b_2<PointsResponse> redeemGiftCard(@q("auth_key") String authKey, @b_2("gift_card_id") String giftCardId, @b_2("user_detail") String userDetail, @b_2("user_id") String userId, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);

    @d_2
    @l("advertisement/api/check_points_details")
    f.b_2<AppConfig> getCheckPointsDetails(@q("auth_key") String authKey, @b_2("user_id") String userId, @b_2("user_device_id") String userDeviceId, @b_2("user_imei_number") String userImeiNumber);
}
