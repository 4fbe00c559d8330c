/*
 * Declares the server endpoints as a Retrofit interface, and each method returns a Call that the
 * caller must execute or enqueue. Every call sends auth_key as a URL query parameter. POST methods
 * are form-encoded, so their @Field values go in the request body. Paths are relative and resolve
 * against the Retrofit base URL. The form-encoded calls all send user_device_id and
 * user_imei_number, and all but register and login also send user_id.
 */
package app.network;

import app.model.AppConfig;
import app.model.AppListResponse;
import app.model.GiftCardHistoryResponse;
import app.model.GiftCardResponse;
import app.model.NotificationResponse;
import app.model.PointsResponse;
import app.model.UserResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * No user fields are sent here, unlike the form-encoded calls.
     */
    @GET("common/api/notification")
    Call<NotificationResponse> getNotifications(@Query("auth_key") String authKey);

    @FormUrlEncoded
    @POST("gift_cards/api/redeem_history")
    Call<GiftCardHistoryResponse> getRedeemHistory(@Query("auth_key") String authKey, @Field("user_id") String userId, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);

    @GET("gift_cards/api/gift_card_list")
    Call<GiftCardResponse> getGiftCards(@Query("auth_key") String authKey);

    /**
     * earnPoints, clickPackage, clickMoreApp and redeemGiftCard all parse their reply as
     * PointsResponse.
     */
    @FormUrlEncoded
    @POST("advertisement/api/earn_points")
    Call<PointsResponse> earnPoints(@Query("auth_key") String authKey, @Field("earn_type") String earnType, @Field("user_id") String userId, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);

    /**
     * register and login share UserResponse; register adds user_referral_code, which login lacks.
     */
    @FormUrlEncoded
    @POST("account/api/register")
    Call<UserResponse> register(@Query("auth_key") String authKey, @Field("user_phone_number") String phoneNumber, @Field("user_referral_code") String referralCode, @Field("user_password") String password, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);

    @FormUrlEncoded
    @POST("advertisement/api/click_package")
    Call<PointsResponse> clickPackage(@Query("auth_key") String authKey, @Field("package_name") String packageName, @Field("user_id") String userId, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);

    @FormUrlEncoded
    @POST("common/api/more_apps")
    Call<AppListResponse> getMoreApps(@Query("auth_key") String authKey, @Field("user_id") String userId, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);

    @FormUrlEncoded
    @POST("account/api/login")
    Call<UserResponse> login(@Query("auth_key") String authKey, @Field("user_phone_number") String phoneNumber, @Field("user_password") String password, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);

    /**
     * packageName comes last here but second in clickPackage, so the argument order differs
     * between the two.
     */
    @FormUrlEncoded
    @POST("common/api/more_apps_click")
    Call<PointsResponse> clickMoreApp(@Query("auth_key") String authKey, @Field("user_id") String userId, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber, @Field("package_name") String packageName);

    /**
     * Sends the chosen gift_card_id together with one user_detail string.
     */
    @FormUrlEncoded
    @POST("gift_cards/api/redeem")
    Call<PointsResponse> redeemGiftCard(@Query("auth_key") String authKey, @Field("gift_card_id") String giftCardId, @Field("user_detail") String userDetail, @Field("user_id") String userId, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);

    /**
     * Although it is a POST like the points calls, the reply parses as AppConfig rather than a
     * points type.
     */
    @FormUrlEncoded
    @POST("advertisement/api/check_points_details")
    Call<AppConfig> getCheckPointsDetails(@Query("auth_key") String authKey, @Field("user_id") String userId, @Field("user_device_id") String userDeviceId, @Field("user_imei_number") String userImeiNumber);
}
