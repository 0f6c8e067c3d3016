package com.elranor.tecmark.repository;

import android.content.SharedPreferences;
import android.util.Base64;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.AddNewProgramResponse;
import com.elranor.tecmark.api.models.Advertisement;
import com.elranor.tecmark.api.models.BrandingDetails;
import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.api.models.EnrollResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.FAQResponse;
import com.elranor.tecmark.api.models.FeedbackRequest;
import com.elranor.tecmark.api.models.FeedbackResponse;
import com.elranor.tecmark.api.models.GetAccessTokenResponse;
import com.elranor.tecmark.api.models.GetRegisteredProgramsAlternativeModel;
import com.elranor.tecmark.api.models.GetRegisteredProgramsModel;
import com.elranor.tecmark.api.models.LogIntoProgramModel;
import com.elranor.tecmark.api.models.LogIntoProgramOAuthModel;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginOAuthModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.api.models.MemberDetailsRequestModel;
import com.elranor.tecmark.api.models.MemberDetailsResponse;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegisterProgramUserModel;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.RegisteredProgramsAlternativeResponse;
import com.elranor.tecmark.api.models.RegisteredProgramsResponse;
import com.elranor.tecmark.api.models.RegistrationDetails;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.api.models.ResetPasswordModel;
import com.elranor.tecmark.api.models.ResetPasswordResponse;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;
import com.elranor.tecmark.api.models.UpdateMemberModel;
import com.elranor.tecmark.db.DiscountDao;
import com.elranor.tecmark.db.OfferDao;
import com.elranor.tecmark.db.PurchaseDao;
import com.elranor.tecmark.db.RegisteredProgramDao;
import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.StatisticDao;
import com.elranor.tecmark.db.UserDao;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.util.FlavorEnvironment;
import com.elranor.tecmark.util.SharedPrefsUtils;
import com.elranor.tecmark.util.WlUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * Singleton repository for the device token, login, program registration, member details, branding
 * and advertisements. Network methods first obtain the device token, then run a blocking Retrofit
 * execute() on the networkIO executor, and deliver results on the main thread. ErrorMessage types
 * used throughout: 3 for a socket timeout, 2 for any other IOException, 1 when the server answered
 * but its body was judged unsuccessful.
 */
@Singleton
public class AuthManager {


    /**
     * SharedPreferences key for the cached device token; it is read by getDeviceTokenFromCache and
     * written by cacheAccessToken.
     */
    private static final String ACCESS_TOKEN = "accessToken";

    /**
     * These keys are public so other classes can read the branding colours that cacheBannerColor
     * and cacheFontColor store.
     */
    public static final String BRANDING_BANNER_COLOR = "banner_color";
    public static final String BRANDING_FONT_COLOR = "font_color";

    /**
     * Only tecmarkService and appExecutors are final; the DAOs and preferences are assigned once
     * in the constructor and never reassigned here.
     */
    SharedPreferences sharedPreferences;
    final TecmarkService tecmarkService;
    UserDao userDao;
    RewardDao rewardDao;
    OfferDao offerDao;
    StatisticDao statisticDao;
    DiscountDao discountDao;
    RegisteredProgramDao registeredProgramDao;
    PurchaseDao purchaseDao;
    final AppExecutors appExecutors;

    @Inject
    public AuthManager(
            AppExecutors appExecutors,
            SharedPreferences sharedPreferences,
            TecmarkService tecmarkService,
            UserDao userDao,
            RewardDao rewardDao,
            OfferDao oofferDao,
            StatisticDao statisticDao,
            DiscountDao discountDao,
            RegisteredProgramDao registeredProgramDao,
            PurchaseDao purchaseDao
            ) {
        this.sharedPreferences = sharedPreferences;
        this.tecmarkService = tecmarkService;
        this.userDao = userDao;
        this.appExecutors = appExecutors;
        this.rewardDao = rewardDao;
        this.offerDao = oofferDao;
        this.statisticDao = statisticDao;
        this.discountDao = discountDao;
        this.registeredProgramDao = registeredProgramDao;
        this.purchaseDao = purchaseDao;
    }


    /**
     * Delivers the cached device token, or requests and caches a new one.
     */
    public void getDeviceToken(LoadDeviceTokenCallback callback) {
        // A non-empty cached token is used as is, and the callback runs synchronously on the
        // caller's thread, while a freshly fetched token arrives on the main thread.
        if(getDeviceTokenFromCache() != null && !getDeviceTokenFromCache().isEmpty()) {
            callback.onDeviceTokenLoaded(getDeviceTokenFromCache());
            return;
        }
        // Only reached when no token is cached or the cached one is empty; the blocking request
        // must stay off the main thread.
        appExecutors.networkIO().execute(() -> {
            Response<GetAccessTokenResponse> response = null;
            ErrorMessage errorMessage = new ErrorMessage();
            try {
                // This request sends the raw client key and secret rather than getAuthHeader,
                // because no token exists yet to build that header from.
                response =
                        tecmarkService.getDeviceToken(FlavorEnvironment.ENV.getClientKey(), FlavorEnvironment.ENV.getClientSecret()).execute();

            } catch (IOException e) {
                // Timeouts are kept apart from other I/O failures (3 versus 2), so the UI can tell
                // a slow network from an unreachable one.
                if(e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                }
                else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }
            if(response != null && response.isSuccessful()) {
                // A successful HTTP status with an empty body is reported as a failure.
                if(response.body() != null) {
                    Response<GetAccessTokenResponse> loadedResponse = response;
                    // Both outcomes are delivered on the main thread, so onDeviceTokenLoaded from
                    // a fresh fetch always runs there.
                    appExecutors.mainThread().execute(() -> {
                        if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                            String accessToken = loadedResponse.body().getAccessToken();
                            // The token is cached before the callback runs, so any request the
                            // callback starts already finds it in preferences.
                            cacheAccessToken(accessToken);
                            callback.onDeviceTokenLoaded(accessToken);
                        }
                        else {
                            errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                            errorMessage.setErrorType(1);
                            callback.onGetDeviceTokenFailure(errorMessage);
                        }
                    });
                }
                else {
                    appExecutors.mainThread().execute(() -> {
                        callback.onGetDeviceTokenFailure(errorMessage);
                    });
                }
            }
            else {
                // This covers both an IOException and a non-2xx status. For a non-2xx status the
                // ErrorMessage reaches the callback exactly as constructed, with no type or
                // message set here.
                appExecutors.mainThread().execute(() -> {
                    callback.onGetDeviceTokenFailure(errorMessage);
                });
            }
        });
    }

    /**
     * Reads the stored user on diskIO and reports on the main thread. Advertisements are attached
     * from shared preferences instead of coming from the user row.
     */
    public void getLoggedUser(LoadLoggedUserCallback callback) {
        appExecutors.diskIO().execute(() -> {
            User currentUser = userDao.getCurrentUser();
            if(currentUser != null) {
                // Runs on the disk thread before the hand-off, so the callback receives a user
                // with advertisements already set.
                currentUser.setAdvertisements(SharedPrefsUtils.getAdvertisementsFromSharedPrefs());
                appExecutors.mainThread().execute(() -> {
                    callback.onLoggedUserLoaded(currentUser);
                });
            }
            else {
                appExecutors.mainThread().execute(() -> {
                    callback.onNoLoggedInUserFound();
                });
            }
        });
    }



    /**
     * Stores the user on diskIO, then reports on the main thread.
     */
    public void updateUser(User user, UpdateUserInfoCallback callback) {
        appExecutors.diskIO().execute(() -> {
            userDao.insert(user);
            appExecutors.mainThread().execute(() -> {
                if(user != null) {
                    callback.onInfoUpdated(user);
                }
                else {
                    callback.onInfoUpdateFailure(null);
                }
            });

        });

    }

    /**
     * Registers one program code for the current device token; the program name from the response
     * goes to the callback.
     */
    public void addNewProgram(String programAccessToken, String programCode, AddNewProgramCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    // Posted again to networkIO because a freshly fetched token is delivered on
                    // the main thread, where the blocking execute() below cannot run. The
                    // *TokenCallback classes re-post the same way.
                    appExecutors.networkIO().execute(() -> {
                        Response<AddNewProgramResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.addNewProgram(
                                    getAuthHeader(accessToken),
                                    programAccessToken,
                                    programCode).execute();
                        } catch (IOException e) {
                            if(e instanceof SocketTimeoutException) {
                                errorMessage.setErrorType(3);
                            }
                            else {
                                errorMessage.setErrorType(2);
                            }
                            e.printStackTrace();
                        }
                        if(response != null && response.isSuccessful()) {
                            // Copied into a local that is never reassigned, because response is
                            // reassigned above and so cannot be captured by the lambda.
                            Response<AddNewProgramResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onProgramAdded(loadedResponse.body().getProgramName());
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onProgramAddedFailure(errorMessage);
                                }
                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onProgramAddedFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    // Token failures are already delivered on the main thread, so they are
                    // forwarded without another hand-off.
                    callback.onProgramAddedFailure(errorMessage);
                }
            });
        });
    }

    /**
     * Sends one addNewProgram request per code, in list order and one at a time, and reports each
     * outcome to the callback (see AddNewProgramTokenCallback).
     */
    public void addListOfNewPrograms(String programAccessToken, List<String> programsCode, AddNewProgramCallback callback) {
        getDeviceToken(new AddNewProgramTokenCallback(this, programsCode, programAccessToken, callback));
    }

    /**
     * Registers the user to the model's program codes with the flavor's client id; on success the
     * callback gets the registration list from the response body.
     */
    public void registerProgramUser(RegisterProgramUserModel model, RegisterProgramUserCallback callback) {
        getDeviceToken(new RegisterProgramUserTokenCallback(this, model, callback));
    }


    /**
     * Validates programCode and, when it is valid, returns the program's info.
     */
    public void getRewardsProgramInfo(String programCode, LoadProgramInfoCallback callback) {
        getDeviceToken(new ProgramInfoTokenCallback(this, programCode, callback));
    }


    /**
     * Email login with the flavor's client id. On success the stored user is replaced by the logged-in
     * one, keeping the password only with remember-me.
     */
    public void login(LoginModel model, LoginInfoCallback callback) {
        getDeviceToken(new LoginDeviceTokenCallback(this, model, callback));
    }

    /**
     * Social login with the flavor's client id. On success a social user with the given email and
     * provider replaces the stored user.
     */
    public void loginOAuth(LoginOAuthModel model, String email, String provider,  LoginInfoCallback callback) {
        getDeviceToken(new LoginOAuthDeviceTokenCallback(this, model, email, provider, callback));
    }


    /**
     * Logs the user into a registered program, sends the age opt-in when a request is given, loads the
     * program info, then clears the previous program's cached data and stores the program on the user.
     * Success is reported once the program info has loaded.
     */
    public void logIntoProgram(String email, String userAccessToken, RegisteredProgram program, UpdateAgeOptInRequest optInRequest, LogIntoProgramCallback callback) {
        // program is dereferenced here, on the caller's thread, before any request starts, so it
        // must be non-null.
        LogIntoProgramModel model = new LogIntoProgramModel(email, userAccessToken, program.getProgramCode());
        getDeviceToken(new LogIntoProgramDeviceTokenCallback(this, model, optInRequest, program, callback));
    }

    /**
     * Same flow as logIntoProgram, but it builds a LogIntoProgramOAuthModel and calls the OAuth
     * program login endpoint.
     */
    public void logIntoProgramOAuth(String oAuthAccessToken, String userAccessToken, RegisteredProgram program, UpdateAgeOptInRequest optInRequest, LogIntoProgramCallback callback) {
        LogIntoProgramOAuthModel model = new LogIntoProgramOAuthModel(oAuthAccessToken, userAccessToken, program.getProgramCode());
        getDeviceToken(new LogIntoProgramNoAgeGateCallback(this, model, optInRequest, program, callback));
    }


    /**
     * Changes the password; with remember-me the stored user gets the new password before success is
     * reported. Success carries no data.
     */
    public void changePassword(ChangePasswordModel model, String accessToken, ChangePasswordCallback callback) {
        getDeviceToken(new ChangePasswordTokenCallback(this, accessToken, model, callback));
    }


    /**
     * Reset password takes its client id from FlavorAppType, not from a parameter.
     */
    public void resetPassword(ResetPasswordModel model, ResetPasswordCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {

                        Response<ResetPasswordResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.resetPassword(FlavorAppType.TYPE.getClientId(), getAuthHeader(accessToken), model).execute();
                        } catch (IOException e) {
                            if(e instanceof SocketTimeoutException) {
                                errorMessage.setErrorType(3);
                            }
                            else {
                                errorMessage.setErrorType(2);
                            }
                            e.printStackTrace();
                        }
                        if(response != null && response.isSuccessful()) {
                            // Unlike the other methods, the body check runs on the network thread,
                            // and only the callback is moved to the main thread.
                            if(APIUtils.isSuccessfulResponse(response.body())) {
                                Response<ResetPasswordResponse> loadedResponse = response;
                                appExecutors.mainThread().execute(() -> {
                                    // A successful reset returns the email from the response,
                                    // delivered through the method named onChangePasswordSuccess.
                                    callback.onChangePasswordSuccess(loadedResponse.body().getEmail());
                                });
                            }
                            else {
                                Response<ResetPasswordResponse> loadedResponse = response;
                                appExecutors.mainThread().execute(() -> {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onChangePasswordFailure(errorMessage);
                                });
                            }

                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onChangePasswordFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onChangePasswordFailure(errorMessage);
                }
            });
        });
    }

    /**
     * Fetches member details by card or phone number. The body is handed over as is, and nothing is
     * stored here.
     */
    public void getMemberDetails(MemberDetailsRequestModel memberDetailsRequest, GetMemberDetailsCallback callback) {
        getDeviceToken(new MemberDetailsTokenCallback(this, memberDetailsRequest, callback));
    }

    /**
     * Refreshes the stored user's member info (points, tier, address...) with the selected program's
     * access token. Without a selected program nothing is requested and the callback is not called.
     */
    public void updateUserExtraInfo(UpdateUserInfoCallback callback) {
        getDeviceToken(new UpdateUserInfoTokenCallback(this, callback));
    }

    /**
     * Sends the age restriction opt-in, then copies the tobacco and alcohol opt-ins of the response onto
     * the stored user.
     */
    public void updateUserAgeGateRestriction(UpdateAgeOptInRequest updateRequest, UpdateUserInfoCallback callback) {
        getDeviceToken(new UpdateAgeOptInTokenCallback(this, updateRequest, callback));
    }

    /**
     * Requests a forgotten-password email for the given address, with the flavor's client id.
     */
    public void sendForgetPasswordEmail(String email, SendForgetPasswordEmailCallback callback) {
        getDeviceToken(new ForgetPasswordTokenCallback(this, email, callback));
    }

    /**
     * Wall-clock time in milliseconds since the epoch.
     */
    final long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Enrolment with the flavor's client id; returns the full EnrollResponse on success.
     */
    public void enroll(RegistrationModel enrollPlayerModel, EnrollInfoCallback callback) {
        getDeviceToken(new EnrollTokenCallback(this, enrollPlayerModel, callback));
    }

    /**
     * Success carries no data, and the stored user is not changed here.
     */
    public void updateMemberInfo(UpdateMemberModel updateMemberModel, String programAccessToken, UpdateMemberInfoCallback callback) {
        getDeviceToken(new UpdateMemberInfoTokenCallback(this, programAccessToken, updateMemberModel, callback));
    }

    /**
     * Sends feedback with the program access token; the response body goes to the callback on success.
     */
    public void sendFeedback(String programAccessToken, FeedbackRequest feedbackRequest, FeedbackCallback callback) {
        getDeviceToken(new FeedbackTokenCallback(this, programAccessToken, feedbackRequest, callback));
    }

    /**
     * Returns the registered programs response unchanged; nothing is cached here.
     */
    public void getRegisteredPrograms(String programAccessToken, GetRegisteredProgramsModel getRegisteredProgramsModel, RegisteredProgramsInfoCallback callback) {
        getDeviceToken(new RegisteredProgramsTokenCallback(this, programAccessToken, getRegisteredProgramsModel, callback));
    }

    /**
     * Loads the FAQ of the program whose access token is given.
     */
    public void getFAQ(String programAccessToken, FAQInfoCallback callback) {
        getDeviceToken(new FaqInfoTokenCallback(this, programAccessToken, callback));
    }

    /**
     * Looks up registered programs by card or phone number, with the flavor's client id.
     */
    public void getRegisteredProgramsFromLoyaltyId(GetRegisteredProgramsAlternativeModel getRegisteredProgramModel, RegisteredProgramsFromLoyaltyIdInfoCallback callback) {
        getDeviceToken(new RegisteredProgramsTokenCallback(this, getRegisteredProgramModel, callback));
    }

    /**
     * Deletes the selected program's cached data, all purchases and registered programs, and keeps a
     * user without session credentials. With no stored user, nothing is cleared and the callback is not
     * called.
     */
    public void logout(LogoutCallback callback) {
        getLoggedUser(new LogoutUserCallback(this, callback));
    }

    /**
     * callback may be null. When present, it runs on a diskIO thread, not the main thread.
     */
    public void clearUserAccessToken(UserAccessTokenClearedCallback callback) {
        appExecutors.diskIO().execute(() -> {
            appExecutors.diskIO().execute(() -> {
                userDao.clearUserInfo();
                if(callback != null) {
                    callback.onTokenClearedSuccessfully();
                }
            });
        });
    }

    /**
     * Returns null when no token has ever been cached.
     */
    private String getDeviceTokenFromCache() {
        return sharedPreferences.getString(ACCESS_TOKEN, null);
    }

    private void cacheAccessToken(String token) {
        // apply() writes asynchronously, but reads through the same SharedPreferences instance see
        // the new value at once.
        sharedPreferences.edit().putString(ACCESS_TOKEN, token).apply();
    }

    final void cacheBannerColor(String bannerColor) {
        sharedPreferences.edit().putString(BRANDING_BANNER_COLOR, bannerColor).apply();
    }

    final void cacheFontColor(String fontColor) {
        sharedPreferences.edit().putString(BRANDING_FONT_COLOR, fontColor).apply();
    }

    /**
     * Builds a Basic authorization header from the client key and the given token.
     */
    final String getAuthHeader(String accessToken) {
        // Basic credentials are built as "clientKey:token". For example, key "abc" and token "xyz"
        // give "abc:xyz", which encodes to "Basic YWJjOnh5eg==".
        String authHeader = FlavorEnvironment.ENV.getClientKey() + ":" + accessToken;
        // If encoding failed the header would be "Basic " with nothing after it, but UTF-8 is
        // always available on Java.
        byte[] byteArray = new byte[0];

        try {
            byteArray = authHeader.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // NO_WRAP keeps line breaks out of the encoded value; a line break inside an HTTP header
        // value would corrupt the request.
        return "Basic " + Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * Loads the branding for a user access token, stores it on the user and caches its colours.
     */
    public void getBrandingInfo(String userAccessToken, BrandingInfoCallback callback) {
        getDeviceToken(new UserBrandingTokenCallback(this, userAccessToken, callback));
    }

    /**
     * Branding for the flavor's client id; it is stored on the user (one is created when none is
     * stored) and its colours are cached.
     */
    public void getBrandingForProgramInfo(BrandingInfoCallback callback) {
        getDeviceToken(new ProgramBrandingTokenCallback(this, callback));
    }

    /**
     * Fetches advertisements, saves them to shared preferences and returns the list. The old home
     * screen shows none, so it gets null without a request.
     */
    public void getAdvertisementsFromApi(String userAccessToken, UpdateAdvertisementsCallback callback) {
        if(!WlUtils.hasNewHomeScreen()) {
            callback.onAdvertisementsUpdated(null);
            return;
        }
        getDeviceToken(new AdvertisementsTokenCallback(this, userAccessToken, callback));
    }

    /**
     * onDeviceTokenLoaded runs on the caller's thread for a cached token and on the main thread
     * for a fetched one. onGetDeviceTokenFailure always runs on the main thread.
     */
    public interface LoadDeviceTokenCallback {
        void onDeviceTokenLoaded(String accessToken);
        void onGetDeviceTokenFailure(ErrorMessage errorMessage);
    }

    /**
     * In this class, onInfoUpdated is delivered on the main thread.
     */
    public interface UpdateUserInfoCallback {
        void onInfoUpdated(User user);
        void onInfoUpdateFailure(ErrorMessage errorMessage);
    }

    public interface EnrollInfoCallback {
        void onEnrollSuccess(EnrollResponse enrollResponse);
        void onEnrollFailure(ErrorMessage errorMessage);
    }

    public interface LoginInfoCallback {
        void onLoginSuccess(LoginResponse loginResponse);
        void onLoginFailure(ErrorMessage errorMessage);
    }

    public interface LogIntoProgramCallback {
        void onLogIntoProgramSuccess();
        void onLogIntoProgramFailure(ErrorMessage errorMessage);
    }

    public interface GetMemberDetailsCallback {
        void onDetailsLoaded(MemberDetailsResponse memberDetailsResponse);
        void onDetailsNotLoaded(ErrorMessage errorMessage);
    }

    public interface FeedbackCallback {
        void onFeedbackSentSuccess(FeedbackResponse feedbackResponse);
        void onFeedbackSentFailure(ErrorMessage errorMessage);
    }

    public interface SendForgetPasswordEmailCallback {
        void onEmailSendSuccessfully();
        void onEmailSendFailure(ErrorMessage errorMessage);
    }

    public interface UpdateMemberInfoCallback {
        void onUpdateMemberInfoSuccess();
        void onUpdateMemberInfoFailure(ErrorMessage errorMessage);
    }

    public interface ChangePasswordCallback {
        void onChangePasswordSuccess();
        void onChangePasswordFailure(ErrorMessage errorMessage);
    }

    public interface ResetPasswordCallback {
        void onChangePasswordSuccess(String email);
        void onChangePasswordFailure(ErrorMessage errorMessage);
    }

    public interface RegisteredProgramsInfoCallback {
        void onRegisteredProgramsInfoLoaded(RegisteredProgramsResponse registeredProgramsResponse);
        void onRegisteredProgramsInfoFailure(ErrorMessage errorMessage);
    }

    public interface RegisteredProgramsFromLoyaltyIdInfoCallback {
        void onRegisteredProgramsInfoLoaded(RegisteredProgramsAlternativeResponse registeredProgramsResponse);
        void onRegisteredProgramsInfoFailure(ErrorMessage errorMessage);
    }

    public interface FAQInfoCallback {
        void onFAQInfoLoaded(FAQResponse FAQResponse);
        void onFAQInfoFailure(ErrorMessage errorMessage);
    }

    /**
     * Both methods are delivered on the main thread.
     */
    public interface LoadLoggedUserCallback {
        void onLoggedUserLoaded(User loggedUser);
        void onNoLoggedInUserFound();
    }

    public interface LoadProgramInfoCallback {
        void onProgramInfoLoaded(ProgramInfo programInfo);
        void onProgramInfoFailure(ErrorMessage errorMessage);
    }

    /**
     * Delivered on the main thread, and only after the stored data has been cleared.
     */
    public interface LogoutCallback {
        void onLogoutSuccess();
    }

    /**
     * Called from a diskIO thread.
     */
    public interface UserAccessTokenClearedCallback {
        void onTokenClearedSuccessfully();
    }

    public interface RegisterProgramUserCallback {
        void onRegisterProgramUserSuccess(ArrayList<RegistrationDetails> registrations);
        void onRegisterProgramUserFailure(ErrorMessage errorMessage);
    }

    /**
     * For addListOfNewPrograms these methods fire once per program code.
     */
    public interface AddNewProgramCallback {
        void onProgramAdded(String programName);
        void onProgramAddedFailure(ErrorMessage errorMessage);
    }

    public interface BrandingInfoCallback {
        void onBrandingInfoLoaded(BrandingDetails brandingDetails);
        void onBrandingInfoFailure(ErrorMessage errorMessage);
    }

    public interface UpdateAdvertisementsCallback {
        void onAdvertisementsUpdated(List<Advertisement> advertisements);
        void onAdvertisementsUpdateFailure(ErrorMessage errorMessage);
    }
}
