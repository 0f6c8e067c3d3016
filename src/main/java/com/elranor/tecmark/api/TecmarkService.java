/*
 * Retrofit declarations of the loyalty service's endpoints. Each method returns a Call that sends
 * nothing until it is executed or enqueued, and the answer body is read into the named model.
 * Every call except getDeviceToken takes the Authorization value. A call that adds ClientId never
 * also adds AccessToken, and a call with AccessToken never adds ClientId.
 */
package com.elranor.tecmark.api;

import com.elranor.tecmark.api.models.AddNewProgramResponse;
import com.elranor.tecmark.api.models.AdvertisementsRequest;
import com.elranor.tecmark.api.models.AdvertisementsResponse;
import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.BrandingDetailsResponse;
import com.elranor.tecmark.api.models.CertificatesResponse;
import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.api.models.DiscountResponse;
import com.elranor.tecmark.api.models.EnrollResponse;
import com.elranor.tecmark.api.models.FAQResponse;
import com.elranor.tecmark.api.models.FeedbackRequest;
import com.elranor.tecmark.api.models.FeedbackResponse;
import com.elranor.tecmark.api.models.ForgetPasswordRequest;
import com.elranor.tecmark.api.models.GetAccessTokenResponse;
import com.elranor.tecmark.api.models.GetDiscountsRequest;
import com.elranor.tecmark.api.models.GetMemberInfoResponse;
import com.elranor.tecmark.api.models.GetPurchasesRequest;
import com.elranor.tecmark.api.models.GetRegisteredProgramsAlternativeModel;
import com.elranor.tecmark.api.models.GetRegisteredProgramsModel;
import com.elranor.tecmark.api.models.GetStoresRequest;
import com.elranor.tecmark.api.models.LogIntoProgramModel;
import com.elranor.tecmark.api.models.LogIntoProgramOAuthModel;
import com.elranor.tecmark.api.models.LogIntoProgramResponse;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginOAuthModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.api.models.MemberDetailsRequestModel;
import com.elranor.tecmark.api.models.MemberDetailsResponse;
import com.elranor.tecmark.api.models.OffersResponse;
import com.elranor.tecmark.api.models.PurchasesResponse;
import com.elranor.tecmark.api.models.RegisterProgramUserModel;
import com.elranor.tecmark.api.models.RegisterProgramUserResponse;
import com.elranor.tecmark.api.models.RegisteredProgramsAlternativeResponse;
import com.elranor.tecmark.api.models.RegisteredProgramsResponse;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.api.models.ResetPasswordModel;
import com.elranor.tecmark.api.models.ResetPasswordResponse;
import com.elranor.tecmark.api.models.RewardsForMemberResponse;
import com.elranor.tecmark.api.models.StoresResponse;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;
import com.elranor.tecmark.api.models.UpdateAgeRestrictionOptInResponse;
import com.elranor.tecmark.api.models.UpdateMemberModel;
import com.elranor.tecmark.api.models.ValidateProgramResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The loyalty service. Headers: Authorization carries AuthManager.getAuthHeader (Basic, client key
 * and device token); ClientId the flavor's client id; AccessToken a login, user or program access
 * token. Reads without a body are GET, everything else POST.
 */
public interface TecmarkService {

    /**
     * These header names are shared by the annotations below, so renaming one changes it on every
     * endpoint at once. The ClientKey and ClientSecret names are spelled inline instead.
     */
    String AUTHORIZATION = "Authorization";
    String CLIENT_ID = "ClientId";
    String ACCESS_TOKEN = "AccessToken";

    // The only call made before a device token exists.
    @POST("api/token")
    Call<GetAccessTokenResponse> getDeviceToken(@Header("ClientKey") String clientKey, @Header("ClientSecret") String clientSecret);

    /**
     * Sends ClientId with Authorization and no access token. It answers with a LoginResponse, the
     * same type that loginOAuth returns.
     */
    @POST("api/login")
    Call<LoginResponse> login(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization, @Body LoginModel model);

    /**
     * The OAuth variant of login. It has the same headers and answer type; only the body differs.
     */
    @POST("api/login/oauth")
    Call<LoginResponse> loginOAuth(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization, @Body LoginOAuthModel model);

    /**
     * Account creation. Like login, it sends ClientId and no access token.
     */
    @POST("api/enroll")
    Call<EnrollResponse> enroll(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization, @Body RegistrationModel model);

    /**
     * Answers with a plain BaseResponse, so the caller gets only success and the server message.
     */
    @POST("api/password/forgot")
    Call<BaseResponse> sendForgetPasswordEmail(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization, @Body ForgetPasswordRequest request);

    /**
     * Uses the same ClientId and Authorization pair as the forgot call but has its own response
     * type.
     */
    @POST("api/password/reset")
    Call<ResetPasswordResponse> resetPassword(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization, @Body ResetPasswordModel model);

    /**
     * The only password call with an AccessToken and no ClientId. The token is the login one, so
     * it needs a signed-in user.
     */
    @POST("api/password/change")
    Call<BaseResponse> changePassword(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String loginAccessToken, @Body ChangePasswordModel model);

    /**
     * A GET with the program code in the query string, which Retrofit URL-encodes. Only
     * Authorization is sent as a header.
     */
    @GET("api/programs/validate")
    Call<ValidateProgramResponse> validateProgramCode(@Header(AUTHORIZATION) String authorization, @Query("programCode") String programCode);

    /**
     * A POST with no body: the code travels in the query and the program token in AccessToken.
     */
    @POST("api/programs/add")
    Call<AddNewProgramResponse> addNewProgram(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken, @Query("programCode") String programCode);

    /**
     * Joins programs for a user described in the body, which also lists the program codes. It
     * sends ClientId and no AccessToken.
     */
    @POST("api/programs/register")
    Call<RegisterProgramUserResponse> registerProgramUser(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization, @Body RegisterProgramUserModel model);

    /**
     * A POST rather than a GET because the lookup email travels in a body. The program token goes
     * in AccessToken.
     */
    @POST("api/programs/registered")
    Call<RegisteredProgramsResponse> getRegisteredPrograms(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken, @Body GetRegisteredProgramsModel model);

    /**
     * Finds programs by the card or phone number in the body. Unlike the email lookup above, it
     * sends ClientId and no token.
     */
    @POST("api/programs/loyalty-id")
    Call<RegisteredProgramsAlternativeResponse> getRegisteredProgramsFromLoyaltyId(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization, @Body GetRegisteredProgramsAlternativeModel model);

    /**
     * Authorization is the only header here; the user token travels in the body under
     * LoginAccessToken.
     */
    @POST("api/program/login")
    Call<LogIntoProgramResponse> logIntoProgram(@Header(AUTHORIZATION) String authorization, @Body LogIntoProgramModel model);

    /**
     * The OAuth variant of program login, with the same answer type.
     */
    @POST("api/program/login/oauth")
    Call<LogIntoProgramResponse> logIntoProgramOAuth(@Header(AUTHORIZATION) String authorization, @Body LogIntoProgramOAuthModel model);

    /**
     * Member lookup by the loyalty id sent in the body. No access token header is sent.
     */
    @POST("api/member/details")
    Call<MemberDetailsResponse> getMemberDetailsFromLoyaltyId(@Header(AUTHORIZATION) String authorization, @Body MemberDetailsRequestModel model);

    /**
     * A GET whose only member identifier is the program token in AccessToken.
     */
    @GET("api/member/info")
    Call<GetMemberInfoResponse> getMemberInfo(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken);

    /**
     * Updates the member's data using the program token. The answer is a plain BaseResponse.
     */
    @POST("api/member/update")
    Call<BaseResponse> updateMemberInfo(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken, @Body UpdateMemberModel model);

    /**
     * Authorization is the only header, so the body is the sole input.
     */
    @POST("api/member/age-optin")
    Call<UpdateAgeRestrictionOptInResponse> updateAgeRestrictionOptIn(@Header(AUTHORIZATION) String authorization, @Body UpdateAgeOptInRequest request);

    /**
     * Feedback sent with the program token and answered by a FeedbackResponse.
     */
    @POST("api/feedback")
    Call<FeedbackResponse> sendFeedback(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken, @Body FeedbackRequest request);

    /**
     * The FAQ list, read with the program token.
     */
    @GET("api/faq")
    Call<FAQResponse> getFAQ(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken);

    /**
     * Branding for a user, keyed by the user token rather than a program token.
     */
    @GET("api/branding/user")
    Call<BrandingDetailsResponse> getBranding(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String userAccessToken);

    /**
     * Branding that needs no token, only ClientId plus Authorization. It has the same response
     * type as getBranding.
     */
    @GET("api/branding/program")
    Call<BrandingDetailsResponse> getBrandingForProgram(@Header(CLIENT_ID) String clientId, @Header(AUTHORIZATION) String authorization);

    /**
     * Advertisements, requested with the user token and a request body.
     */
    @POST("api/advertisements")
    Call<AdvertisementsResponse> getAdvertisements(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String userAccessToken, @Body AdvertisementsRequest request);

    /**
     * Offers, certificates and rewards are GETs with only Authorization and the program token.
     */
    @GET("api/offers")
    Call<OffersResponse> getOffersList(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken);

    @GET("api/certificates")
    Call<CertificatesResponse> getCertificates(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken);

    /**
     * Discounts, purchases and stores are POSTs because each takes a request body besides the
     * program token.
     */
    @POST("api/discounts")
    Call<DiscountResponse> getDiscounts(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken, @Body GetDiscountsRequest request);

    @GET("api/rewards")
    Call<RewardsForMemberResponse> getRewardsForMember(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken);

    /**
     * Answers with one set of transactions plus a total count given as text.
     */
    @POST("api/purchases")
    Call<PurchasesResponse> getListOfPurchases(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken, @Body GetPurchasesRequest request);

    @POST("api/stores")
    Call<StoresResponse> getStoresList(@Header(AUTHORIZATION) String authorization, @Header(ACCESS_TOKEN) String programAccessToken, @Body GetStoresRequest request);
}
