/*
 * Declares the HTTP calls for tokens and the user account, and Retrofit builds the implementation.
 * Most calls send form-encoded bodies, with each @Field sent as one name=value pair; getUser,
 * deleteUser and exportUser send no fields. Calls typed Observable<Response<Void>> emit the raw
 * HTTP response, so a non-2xx status arrives as a value rather than as an error. The other calls
 * emit the parsed body.
 */
package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Token and account calls, served from the same host as {@link MobileAPI}. Every call returns an
 * rx Observable, and nothing is sent until it is subscribed.
 */
public interface MobileOAuth {

    /**
     * Sends the email under the field name username. The caller supplies the grant type string.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<OAuth> authenticate(@Field("client_id") String clientId,
                                   @Field("client_secret") String clientSecret,
                                   @Field("grant_type") String grantType,
                                   @Field("username") String email,
                                   @Field("password") String password);

    /**
     * Posts to the same endpoint as authenticate. It differs only in its fields: the refresh token
     * replaces username and password.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<OAuth> refreshTokenObservable(@Field("client_id") String clientId,
                                             @Field("client_secret") String clientSecret,
                                             @Field("refresh_token") String refreshToken,
                                             @Field("grant_type") String grantType);

    @FormUrlEncoded
    @POST("/oauth/revoke")
    Observable<Response<Void>> revokeAccess(@Field("client_id") String clientId,
                                            @Field("client_secret") String clientSecret,
                                            @Field("token") String accessToken);

    @FormUrlEncoded
    @POST("/v1/users.json")
    Observable<CreateUserResponse> createUser(@Field("client_id") String clientId,
                                              @Field("first_name") String firstName,
                                              @Field("last_name") String lastName,
                                              @Field("email") String email,
                                              @Field("password") String password,
                                              @Field("newsletter") int newsletter,
                                              @Field("referral_code") String referralCode,
                                              @Field("consent_desirable") int consentDesirable,
                                              @Field("consent_required") int consentRequired);

    /**
     * name is null when no Facebook profile is loaded. That field is then omitted, and only
     * access_token is sent.
     */
    @FormUrlEncoded
    @POST("/v1/users/facebook.json")
    Observable<CreateUserResponse> authFacebook(@Field("name") String name,
                                                @Field("access_token") String accessToken);

    /**
     * Sends the Google ID token and email taken from the signed-in account.
     */
    @FormUrlEncoded
    @POST("/v1/users/google.json")
    Observable<CreateUserResponse> authGoogle(@Field("id_token") String idToken,
                                              @Field("email") String email);

    @GET("/v1/users/me.json")
    Observable<UserResponse> getUser();

    /**
     * A PATCH carrying up to five fields. Any argument passed as null is omitted from the form
     * body.
     */
    @FormUrlEncoded
    @PATCH("/v1/users/me.json")
    Observable<UserResponse> updateUser(@Field("first_name") String firstName,
                                        @Field("last_name") String lastName,
                                        @Field("phone_number") String phoneNumber,
                                        @Field("gender") String gender,
                                        @Field("birth_date") String birthDate);

    /**
     * The same int encoding as the consent fields in createUser.
     */
    @FormUrlEncoded
    @PATCH("/v1/users/me/consent.json")
    Observable<UserResponse> updateConsent(@Field("consent_desirable") int consentDesirable,
                                           @Field("consent_required") int consentRequired);

    /**
     * Needs only the account email. The result is the response status.
     */
    @FormUrlEncoded
    @POST("/v1/users/password.json")
    Observable<Response<Void>> resetPassword(@Field("email") String email);

    /**
     * Sends no body. The status code is the only result.
     */
    @DELETE("/v1/users/me.json")
    Observable<Response<Void>> deleteUser();

    /**
     * Posts without a body and returns only the response.
     */
    @POST("/v1/users/me/export.json")
    Observable<Response<Void>> exportUser();
}
