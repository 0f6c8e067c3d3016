package com.elranor.tecmark.repository;

import android.content.SharedPreferences;
import android.util.Base64;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.AddNewProgramResponse;
import com.elranor.tecmark.api.models.Advertisement;
import com.elranor.tecmark.api.models.AdvertisementsResponse;
import com.elranor.tecmark.api.models.BrandingDetails;
import com.elranor.tecmark.api.models.BrandingResponse;
import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.api.models.ChangePasswordResponse;
import com.elranor.tecmark.api.models.EnrollResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.FAQResponse;
import com.elranor.tecmark.api.models.FeedbackRequest;
import com.elranor.tecmark.api.models.FeedbackResponse;
import com.elranor.tecmark.api.models.GetAccessTokenResponse;
import com.elranor.tecmark.api.models.GetProgramInfoResponse;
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
import com.elranor.tecmark.api.models.RegisterProgramUserResponse;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.RegisteredProgramsAlternativeResponse;
import com.elranor.tecmark.api.models.RegisteredProgramsResponse;
import com.elranor.tecmark.api.models.RegistrationDetails;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.api.models.ResetPasswordModel;
import com.elranor.tecmark.api.models.ResetPasswordResponse;
import com.elranor.tecmark.api.models.SendForgetPasswordEmailResponse;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;
import com.elranor.tecmark.api.models.UpdateMemberModel;
import com.elranor.tecmark.api.models.UpdateMemberResponse;
import com.elranor.tecmark.db.DiscountDao;
import com.elranor.tecmark.db.OfferDao;
import com.elranor.tecmark.db.PurchaseDao;
import com.elranor.tecmark.db.RegisteredProgramDao;
import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.StatisticDao;
import com.elranor.tecmark.db.UserDao;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.util.CacheLayoutColorsUtil;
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
        // caller's thread. Callers invoked from networkIO therefore get onDeviceTokenLoaded on a
        // network thread, while a freshly fetched token arrives on the main thread.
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
                // A successful HTTP status with an empty body produces no callback on this path.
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
                    // the main thread, where the blocking execute() below cannot run. The same
                    // re-post appears in the other methods that call getDeviceToken.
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
     * Sends one addNewProgram request per code. The callback fires once per code, with success or
     * failure for each, and the order of those calls is not fixed.
     */
    public void addListOfNewPrograms(String programAccessToken, List<String> programsCode, AddNewProgramCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    // An empty list starts no requests and never calls the callback.
                    for(String programCode : programsCode) {
                        // Each code runs as its own task on networkIO. The enhanced-for variable
                        // is a new binding per iteration, so each lambda captures its own
                        // programCode.
                        appExecutors.networkIO().execute(() -> {
                            Response<AddNewProgramResponse> response = null;
                            ErrorMessage errorMessage = new ErrorMessage();

                            try {
                                response = tecmarkService.addNewProgram(getAuthHeader(accessToken), programAccessToken, programCode).execute();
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
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    // A token failure is reported once, however many codes were passed.
                    callback.onProgramAddedFailure(errorMessage);

                }
            });
        });
    }

    /**
     * On success the callback gets the registration list from the response body.
     */
    public void registerProgramUser(RegisterProgramUserModel model, RegisterProgramUserCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {
                        Response<RegisterProgramUserResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.registerProgramUser(getAuthHeader(accessToken), model).execute();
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
                            Response<RegisterProgramUserResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onRegisterProgramUserSuccess(loadedResponse.body().getRegistrations());

                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onRegisterProgramUserFailure(errorMessage);
                                }

                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onRegisterProgramUserFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onRegisterProgramUserFailure(errorMessage);

                }
            });
        });
    }


    /**
     * Loads program info for programCode using the device token header.
     */
    public void getRewardsProgramInfo(String programCode, LoadProgramInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {
                        Response<GetProgramInfoResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.getProgramInfo(getAuthHeader(accessToken), programCode).execute();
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
                            Response<GetProgramInfoResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onProgramInfoLoaded(loadedResponse.body().getProgramInfo());

                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onProgramInfoFailure(errorMessage);
                                }

                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onProgramInfoFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onProgramInfoFailure(errorMessage);
                }
            });
        });
    }


    /**
     * Plain login sends the flavor's client key and hands the whole LoginResponse to the caller;
     * nothing is stored locally here.
     */
    public void login(LoginModel model, LoginInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {
                        Response<LoginResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.login(FlavorEnvironment.ENV.getClientKey(), getAuthHeader(accessToken), model).execute();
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
                            Response<LoginResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onLoginSuccess(loadedResponse.body());
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onLoginFailure(errorMessage);
                                }

                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onLoginFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onLoginFailure(errorMessage);
                }
            });
        });
    }

    /**
     * The OAuth login takes its client id from the caller instead of the flavor client key, and
     * passes the provider through to the endpoint.
     */
    public void loginOAuth(LoginOAuthModel model, String clientId, String provider,  LoginInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {
                        Response<LoginResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.loginOAuth(clientId, getAuthHeader(accessToken), provider, model).execute();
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
                            Response<LoginResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onLoginSuccess(loadedResponse.body());
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onLoginFailure(errorMessage);
                                }

                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onLoginFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onLoginFailure(errorMessage);
                }
            });
        });
    }


    /**
     * Logs the user into a registered program, refreshes member details and stores the resulting
     * user. For the Entain white label it can also push the age opt-in. Success is reported only
     * after every step it starts has finished.
     */
    public void logIntoProgram(String clientId, String provider, RegisteredProgram program, UpdateAgeOptInRequest optInRequest, LogIntoProgramCallback callback) {
        // program is dereferenced here, on the caller's thread, before any request starts, so it
        // must be non-null.
        LogIntoProgramModel model = new LogIntoProgramModel(clientId, provider, program.getProgramCode());

        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {
                        Response<LoginResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.logIntoProgram(FlavorEnvironment.ENV.getClientKey(), getAuthHeader(accessToken), model).execute();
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
                            Response<LoginResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    // The user is built from the login response, then stamped with
                                    // the program's logo, id, code and colour, so later screens
                                    // can tell which program is active.
                                    User loggedUser = User.convertFromLoginResponse(loadedResponse.body());
                                    loggedUser.setProgramLogo(program.getLogoUrl());
                                    loggedUser.setIsLoggedIntoProgram(true);
                                    loggedUser.setLoggedProgramId(program.getProgramId());
                                    loggedUser.setLoggedProgramCode(program.getProgramCode());
                                    loggedUser.setProgramColor(program.getColor());

                                    // Member details are refreshed first. The loggedUser built
                                    // above is stored only after that refresh succeeds.
                                    updateUserExtraInfo(new UpdateUserInfoCallback() {
                                        @Override
                                        public void onInfoUpdated(User user) {
                                            // The user passed to this callback is not used;
                                            // loggedUser is what gets stored.
                                            updateUser(loggedUser, new UpdateUserInfoCallback() {
                                                @Override
                                                public void onInfoUpdated(User user) {
                                                    // The age gate update is sent only for the Entain
                                                    // white label and only when a request was supplied.
                                                    // Otherwise success is reported right away.
                                                    if(WlUtils.isEntainWl() && optInRequest != null) {
                                                        appExecutors.diskIO().execute(() -> {
                                                            updateUserAgeGateRestriction(optInRequest, new UpdateUserInfoCallback() {
                                                                @Override
                                                                public void onInfoUpdated(User user) {
                                                                    appExecutors.mainThread().execute(() -> {
                                                                        callback.onLogIntoProgramSuccess();
                                                                    });
                                                                }

                                                                @Override
                                                                public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                                                    appExecutors.mainThread().execute(() -> {
                                                                        callback.onLogIntoProgramFailure(errorMessage);
                                                                    });
                                                                }
                                                            });
                                                        });
                                                    }
                                                    else {
                                                        appExecutors.mainThread().execute(() -> {
                                                            callback.onLogIntoProgramSuccess();
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onInfoUpdateFailure(ErrorMessage errorMessage) {

                                                }
                                            });
                                        }

                                        // A member details failure is reported as a program login
                                        // failure, even though the login request itself succeeded.
                                        @Override
                                        public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                            appExecutors.mainThread().execute(() -> {
                                                callback.onLogIntoProgramFailure(errorMessage);
                                            });
                                        }
                                    });
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onLogIntoProgramFailure(errorMessage);
                                }

                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onLogIntoProgramFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onLogIntoProgramFailure(errorMessage);
                }
            });
        });
    }

    /**
     * Same flow as logIntoProgram, but it builds a LogIntoProgramOAuthModel and calls the OAuth
     * program login endpoint.
     */
    public void logIntoProgramOAuth(String clientId, String provider, RegisteredProgram program, UpdateAgeOptInRequest optInRequest, LogIntoProgramCallback callback) {
        LogIntoProgramOAuthModel model = new LogIntoProgramOAuthModel(clientId, provider, program.getProgramCode());

        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {
                        Response<LoginResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.logIntoProgramOAuth(FlavorEnvironment.ENV.getClientKey(), getAuthHeader(accessToken), model).execute();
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
                            Response<LoginResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    // The user fields are filled exactly as in logIntoProgram, so
                                    // both login paths leave the same stored state.
                                    User loggedUser = User.convertFromLoginResponse(loadedResponse.body());
                                    loggedUser.setProgramLogo(program.getLogoUrl());
                                    loggedUser.setIsLoggedIntoProgram(true);
                                    loggedUser.setLoggedProgramId(program.getProgramId());
                                    loggedUser.setLoggedProgramCode(program.getProgramCode());
                                    loggedUser.setProgramColor(program.getColor());

                                    updateUserExtraInfo(new UpdateUserInfoCallback() {
                                        @Override
                                        public void onInfoUpdated(User user) {
                                            updateUser(loggedUser, new UpdateUserInfoCallback() {
                                                @Override
                                                public void onInfoUpdated(User user) {
                                                    // Same white-label and null check as in
                                                    // logIntoProgram.
                                                    if(WlUtils.isEntainWl() && optInRequest != null) {
                                                        appExecutors.diskIO().execute(() -> {
                                                            updateUserAgeGateRestriction(optInRequest, new UpdateUserInfoCallback() {
                                                                @Override
                                                                public void onInfoUpdated(User user) {
                                                                    appExecutors.mainThread().execute(() -> {
                                                                        callback.onLogIntoProgramSuccess();
                                                                    });
                                                                }

                                                                @Override
                                                                public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                                                    appExecutors.mainThread().execute(() -> {
                                                                        callback.onLogIntoProgramFailure(errorMessage);
                                                                    });
                                                                }
                                                            });
                                                        });
                                                    }
                                                    else {
                                                        appExecutors.mainThread().execute(() -> {
                                                            callback.onLogIntoProgramSuccess();
                                                        });
                                                    }
                                                }

                                                @Override
                                                public void onInfoUpdateFailure(ErrorMessage errorMessage) {

                                                }
                                            });
                                        }

                                        @Override
                                        public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                            appExecutors.mainThread().execute(() -> {
                                                callback.onLogIntoProgramFailure(errorMessage);
                                            });
                                        }
                                    });
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onLogIntoProgramFailure(errorMessage);
                                }

                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onLogIntoProgramFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onLogIntoProgramFailure(errorMessage);
                }
            });
        });
    }


    /**
     * clientId comes from the caller; success carries no data.
     */
    public void changePassword(ChangePasswordModel model, String clientId, ChangePasswordCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {

                        Response<ChangePasswordResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.changePassword(clientId, getAuthHeader(accessToken), model).execute();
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
                            Response<ChangePasswordResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onChangePasswordSuccess();
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);

                                    callback.onChangePasswordFailure(errorMessage);
                                }
                            });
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
     * Fetches member details for the given request. The body is handed over as is, and nothing is
     * stored here.
     */
    public void getMemberDetails(MemberDetailsRequestModel memberDetailsRequest, GetMemberDetailsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {

                        Response<MemberDetailsResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.getMemberDetails(getAuthHeader(accessToken), memberDetailsRequest).execute();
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
                            Response<MemberDetailsResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onDetailsLoaded(loadedResponse.body());
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onDetailsNotLoaded(errorMessage);
                                }
                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onDetailsNotLoaded(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onDetailsNotLoaded(errorMessage);
                }
            });
        });
    }

    /**
     * Refreshes points, tier and program fields of the stored user from the member details
     * endpoint.
     */
    public void updateUserExtraInfo(UpdateUserInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    // The member code is read from shared preferences, so a user code must already
                    // be saved there.
                    getMemberDetails(new MemberDetailsRequestModel(SharedPrefsUtils.getUserCode()), new GetMemberDetailsCallback() {
                        @Override
                        public void onDetailsLoaded(MemberDetailsResponse memberDetailsResponse) {
                            // getMemberDetails reports on the main thread, so the DAO work is
                            // moved to diskIO.
                            appExecutors.diskIO().execute(() -> {
                                // This relies on a user row already existing; the fields below are
                                // copied onto it.
                                User user = userDao.getCurrentUser();
                                user.setTotalPoint(memberDetailsResponse.getTotalPoint());
                                user.setActivePoint(memberDetailsResponse.getActivePoint());
                                user.setRewardPoint(memberDetailsResponse.getRewardPoint());
                                user.setMemberTierName(memberDetailsResponse.getMemberTierName());
                                user.setNewMemberCode(memberDetailsResponse.getNewMemberCode());
                                user.setDateToNextTier(memberDetailsResponse.getDateToNextTier());
                                user.setPointToNextTier(memberDetailsResponse.getPointToNextTier());
                                user.setTierDowngradeCriteria(memberDetailsResponse.getTierDowngradeCriteria());
                                user.setProgramName(memberDetailsResponse.getProgramName());
                                user.setMemberTierCode(memberDetailsResponse.getMemberTierCode());
                                user.setMemberTierUniqueId(memberDetailsResponse.getMemberTierUniqueId());
                                user.setDayToNextTier(memberDetailsResponse.getDayToNextTier());
                                user.setTierUpgradeCriteria(memberDetailsResponse.getTierUpgradeCriteria());
                                user.setTierUpgradeCriteriaIn(memberDetailsResponse.getTierUpgradeCriteriaIn());
                                user.setTierDowngradeCriteria(memberDetailsResponse.getTierDowngradeCriteria());
                                user.setTierDowngradeCriteriaIn(memberDetailsResponse.getTierDowngradeCriteriaIn());

                                // The updated row is written back before the callback runs, so
                                // listeners read the new values.
                                userDao.insert(user);


                                appExecutors.mainThread().execute(() -> {
                                    if (user != null) {
                                        callback.onInfoUpdated(user);
                                    } else {
                                        callback.onInfoUpdateFailure(null);
                                    }

                                });
                            });
                        }

                        @Override
                        public void onDetailsNotLoaded(ErrorMessage errorMessage) {
                            callback.onInfoUpdateFailure(errorMessage);
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onInfoUpdateFailure(errorMessage);
                }
            });
        });
    }

    /**
     * Sends the age restriction opt-in. Only the ageRestrictionOptIn field of the response is
     * copied onto the stored user.
     */
    public void updateUserAgeGateRestriction(UpdateAgeOptInRequest updateRequest, UpdateUserInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    Response<MemberDetailsResponse> response = null;
                    ErrorMessage errorMessage = new ErrorMessage();

                    try {
                        response = tecmarkService.updateAgeGateOptInStatus(getAuthHeader(accessToken), updateRequest).execute();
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
                        Response<MemberDetailsResponse> loadedResponse = response;
                        appExecutors.mainThread().execute(() -> {
                            if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                // The DAO read and write run on diskIO. The callback returns to
                                // the main thread afterwards.
                                appExecutors.diskIO().execute(() -> {
                                    User user = userDao.getCurrentUser();
                                    user.setAgeRestrictionsOptIn(loadedResponse.body().getAgeRestrictionOptIn());
                                    userDao.insert(user);
                                    appExecutors.mainThread().execute(() -> {
                                        if (user != null) {
                                            callback.onInfoUpdated(user);
                                        } else {
                                            callback.onInfoUpdateFailure(null);
                                        }
                                    });
                                });
                            }
                            else {
                                errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                errorMessage.setErrorType(1);
                                callback.onInfoUpdateFailure(errorMessage);
                            }
                        });
                    }
                    else {
                        appExecutors.mainThread().execute(() -> {
                            callback.onInfoUpdateFailure(errorMessage);
                        });
                    }
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onInfoUpdateFailure(errorMessage);
                }
            });
        });
    }

    /**
     * Requests a forgotten-password email for clientId; the request carries only the client id and
     * the auth header.
     */
    public void sendForgetPasswordEmail(String clientId, SendForgetPasswordEmailCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    appExecutors.networkIO().execute(() -> {
                        Response<SendForgetPasswordEmailResponse> response = null;
                        ErrorMessage errorMessage = new ErrorMessage();

                        try {
                            response = tecmarkService.sendForgetPasswordEmail(clientId, getAuthHeader(accessToken)).execute();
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
                            Response<SendForgetPasswordEmailResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    callback.onEmailSendSuccessfully();
                                }
                                else {
                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onEmailSendFailure(errorMessage);
                                }

                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onEmailSendFailure(errorMessage);
                            });
                        }
                    });
                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onEmailSendFailure(errorMessage);
                }
            });
        });
    }

    /**
     * Wall-clock time in milliseconds since the epoch.
     */
    final long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Enrolment goes to the registration endpoint with the flavor client key, and returns the full
     * EnrollResponse on success.
     */
    public void enroll(RegistrationModel enrollPlayerModel, EnrollInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
           getDeviceToken(new LoadDeviceTokenCallback() {
               @Override
               public void onDeviceTokenLoaded(String accessToken) {
                   appExecutors.networkIO().execute(() -> {
                       Response<EnrollResponse> response = null;
                       ErrorMessage errorMessage = new ErrorMessage();
                       try {
                           response =
                                   tecmarkService.registration(FlavorEnvironment.ENV.getClientKey(), getAuthHeader(accessToken), enrollPlayerModel).execute();
                       }
                       catch (IOException e) {
                           if(e instanceof SocketTimeoutException) {
                               errorMessage.setErrorType(3);
                           }
                           else {
                               errorMessage.setErrorType(2);
                           }
                           e.printStackTrace();
                       }
                       if(response != null && response.isSuccessful()) {
                           Response<EnrollResponse> loadedResponse = response;
                           appExecutors.mainThread().execute(() -> {
                               if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                   callback.onEnrollSuccess(loadedResponse.body());
                               }
                               else {
                                   errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                   errorMessage.setErrorType(1);
                                   callback.onEnrollFailure(errorMessage);
                               }
                           });
                       }
                       else {
                           appExecutors.mainThread().execute(() -> {
                               callback.onEnrollFailure(errorMessage);
                           });
                       }
                   });
               }

               @Override
               public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                   callback.onEnrollFailure(errorMessage);
               }
           });
       });
    }

    /**
     * Success carries no data, and the stored user is not changed here.
     */
    public void updateMemberInfo(UpdateMemberModel updateMemberModel, String clientId, UpdateMemberInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
           getDeviceToken(new LoadDeviceTokenCallback() {
               @Override
               public void onDeviceTokenLoaded(String accessToken) {
                   Response<UpdateMemberResponse> response = null;
                   ErrorMessage errorMessage = new ErrorMessage();

                   try {
                       response = tecmarkService.updateMemberInfo(clientId, getAuthHeader(accessToken), updateMemberModel).execute();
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
                       Response<UpdateMemberResponse> loadedResponse = response;
                       appExecutors.mainThread().execute(() -> {
                           if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                               callback.onUpdateMemberInfoSuccess();
                           }
                           else {
                               errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                               errorMessage.setErrorType(1);
                               callback.onUpdateMemberInfoFailure(errorMessage);
                           }
                       });
                   }
                   else {
                       appExecutors.mainThread().execute(() -> {
                           callback.onUpdateMemberInfoFailure(errorMessage);
                       });

                   }
               }

               @Override
               public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                   callback.onUpdateMemberInfoFailure(errorMessage);

               }
           });
       });
    }

    /**
     * Sends feedback under clientId; the response body goes to the callback on success.
     */
    public void sendFeedback(String clientId, FeedbackRequest feedbackRequest, FeedbackCallback callback) {
        appExecutors.networkIO().execute(() -> {
           getDeviceToken(new LoadDeviceTokenCallback() {
               @Override
               public void onDeviceTokenLoaded(String accessToken) {
                   Response<FeedbackResponse> response = null;
                   ErrorMessage errorMessage = new ErrorMessage();

                   try {
                       response = tecmarkService.sendFeedback(clientId, getAuthHeader(accessToken), feedbackRequest).execute();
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
                       Response<FeedbackResponse> loadedResponse = response;
                       appExecutors.mainThread().execute(() -> {
                           if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                               callback.onFeedbackSentSuccess(loadedResponse.body());
                           }
                           else {
                               errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                               errorMessage.setErrorType(1);
                               callback.onFeedbackSentFailure(errorMessage);
                           }
                       });
                   }
                   else {
                       appExecutors.mainThread().execute(() -> {
                           callback.onFeedbackSentFailure(errorMessage);
                       });

                   }
               }

               @Override
               public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                   callback.onFeedbackSentFailure(errorMessage);

               }
           });
       });
    }

    /**
     * Returns the registered programs response for clientId unchanged; nothing is cached here.
     */
    public void getRegisteredPrograms(String clientId, GetRegisteredProgramsModel getRegisteredProgramsModel, RegisteredProgramsInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
           getDeviceToken(new LoadDeviceTokenCallback() {
               @Override
               public void onDeviceTokenLoaded(String accessToken) {
                   Response<RegisteredProgramsResponse> response = null;
                   ErrorMessage errorMessage = new ErrorMessage();

                   try {
                       response = tecmarkService.getRegisteredPrograms(clientId, getAuthHeader(accessToken), getRegisteredProgramsModel).execute();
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
                       Response<RegisteredProgramsResponse> loadedResponse = response;

                       appExecutors.mainThread().execute(() -> {
                           if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                               callback.onRegisteredProgramsInfoLoaded(loadedResponse.body());
                           }
                           else {
                               errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                               errorMessage.setErrorType(1);
                               callback.onRegisteredProgramsInfoFailure(errorMessage);
                           }
                       });
                   }
                   else {
                       appExecutors.mainThread().execute(() -> {
                           callback.onRegisteredProgramsInfoFailure(errorMessage);
                       });

                   }
               }

               @Override
               public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                   callback.onRegisteredProgramsInfoFailure(errorMessage);

               }
           });
       });
    }

    /**
     * Loads the FAQ for clientId.
     */
    public void getFAQ(String clientId, FAQInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
           getDeviceToken(new LoadDeviceTokenCallback() {
               @Override
               public void onDeviceTokenLoaded(String accessToken) {
                   Response<FAQResponse> response = null;
                   ErrorMessage errorMessage = new ErrorMessage();

                   try {
                       response = tecmarkService.getFAQ(clientId, getAuthHeader(accessToken)).execute();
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
                       Response<FAQResponse> loadedResponse = response;
                       appExecutors.mainThread().execute(() -> {
                           if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                               callback.onFAQInfoLoaded(loadedResponse.body());
                           }
                           else {
                               errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                               errorMessage.setErrorType(1);
                               callback.onFAQInfoFailure(errorMessage);
                           }
                       });
                   }
                   else {
                       appExecutors.mainThread().execute(() -> {
                           callback.onFAQInfoFailure(errorMessage);
                       });

                   }
               }

               @Override
               public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                   callback.onFAQInfoFailure(errorMessage);

               }
           });
       });
    }

    /**
     * Looks up registered programs by loyalty id using the flavor client key, not a
     * caller-supplied client id.
     */
    public void getRegisteredProgramsFromLoyaltyId(GetRegisteredProgramsAlternativeModel getRegisteredProgramModel, RegisteredProgramsFromLoyaltyIdInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
           getDeviceToken(new LoadDeviceTokenCallback() {
               @Override
               public void onDeviceTokenLoaded(String accessToken) {
                   Response<RegisteredProgramsAlternativeResponse> response = null;
                   ErrorMessage errorMessage = new ErrorMessage();

                   try {
                       response = tecmarkService.getRegisteredProgramFromLoyaltyId(FlavorEnvironment.ENV.getClientKey(), getAuthHeader(accessToken), getRegisteredProgramModel).execute();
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
                       Response<RegisteredProgramsAlternativeResponse> loadedResponse = response;
                       appExecutors.mainThread().execute(() -> {
                           if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                               callback.onRegisteredProgramsInfoLoaded(loadedResponse.body());
                           }
                           else {
                               errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                               errorMessage.setErrorType(1);
                               callback.onRegisteredProgramsInfoFailure(errorMessage);
                           }
                       });
                   }
                   else {
                       appExecutors.mainThread().execute(() -> {
                           callback.onRegisteredProgramsInfoFailure(errorMessage);
                       });

                   }
               }

               @Override
               public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                   callback.onRegisteredProgramsInfoFailure(errorMessage);

               }
           });
       });
    }

    /**
     * Clears all cached loyalty data and then the user. With no stored user, nothing is cleared
     * and the callback is not called.
     */
    public void logout(LogoutCallback callback) {
        appExecutors.diskIO().execute(() -> {
            getLoggedUser(new LoadLoggedUserCallback() {
                @Override
                public void onLoggedUserLoaded(User user) {
                    // Tables are cleared before the user row, and onLogoutSuccess is posted only
                    // after the user row is gone.
                    appExecutors.diskIO().execute(() -> {
                        offerDao.clearAllOffers();
                        discountDao.clearAllDiscounts();
                        registeredProgramDao.clearAllRegisteredPrograms();
                        rewardDao.clearAllRewards();
                        statisticDao.clearUserStatistics();
                        purchaseDao.clearCurrentOrders();
                        purchaseDao.clearCurrentVouchers();
                        // Only the user table is cleared. The device token in shared preferences
                        // survives logout and is reused by the next request.
                        clearUserAccessToken(new UserAccessTokenClearedCallback() {
                            @Override
                            public void onTokenClearedSuccessfully() {
                                appExecutors.mainThread().execute(callback::onLogoutSuccess);

                            }
                        });
                    });
                }

                @Override
                public void onNoLoggedInUserFound() {
                    // nevermind
                }
            });
        });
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
     * Loads client branding, stores colours, advertisements and layout colours, and then returns
     * the details.
     */
    public void getBrandingInfo(String clientId, BrandingInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    // No initial value is needed, because an IOException skips every later use.
                    Response<BrandingResponse> response;
                    ErrorMessage errorMessage = new ErrorMessage();

                    try {
                        response = tecmarkService.getBrandingInfo(clientId, getAuthHeader(accessToken)).execute();
                        if(response.isSuccessful()) {
                            Response<BrandingResponse> loadedResonse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResonse.body())) {
                                    BrandingDetails details = loadedResonse.body().getDetails();

                                    // Only this branding call writes layout colours to internal
                                    // storage; the program branding call does not.
                                    CacheLayoutColorsUtil.storeColorsToInternalStorage(details);

                                    // A null advertisement list keeps whatever was saved earlier
                                    // instead of clearing it.
                                    if(details.getAdvertisements() != null) {
                                        SharedPrefsUtils.saveAdvertisements(details.getAdvertisements());
                                    }


                                    // Colours are cached before the callback so anything it opens
                                    // can read them from preferences.
                                    cacheBannerColor(details.getBannerColor());
                                    cacheFontColor(details.getFontColor());

                                    callback.onBrandingInfoLoaded(loadedResonse.body().getDetails());
                                }
                                else {

                                    errorMessage.setMessage(APIUtils.parseError(loadedResonse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onBrandingInfoFailure(errorMessage);
                                }
                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onBrandingInfoFailure(errorMessage);

                            });
                        }

                    } catch (IOException e) {
                        errorMessage.setErrorType(2);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onBrandingInfoFailure(errorMessage);

                }
            });
        });
    }

    /**
     * Branding for the logged-in program, looked up by the program code saved in shared
     * preferences.
     */
    public void getBrandingForProgramInfo(BrandingInfoCallback callback) {
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    Response<BrandingResponse> response;
                    ErrorMessage errorMessage = new ErrorMessage();

                    try {
                        // The logged program code must be saved before this runs.
                        response = tecmarkService.getBrandingForProgramInfo(SharedPrefsUtils.getLoggedProgramCode(), getAuthHeader(accessToken)).execute();
                        if(response.isSuccessful()) {
                            Response<BrandingResponse> loadedResonse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResonse.body())) {
                                    BrandingDetails details = loadedResonse.body().getDetails();

                                    if(details.getAdvertisements() != null) {
                                        SharedPrefsUtils.saveAdvertisements(details.getAdvertisements());
                                    }

                                    cacheBannerColor(details.getBannerColor());
                                    cacheFontColor(details.getFontColor());

                                    callback.onBrandingInfoLoaded(loadedResonse.body().getDetails());
                                }
                                else {

                                    errorMessage.setMessage(APIUtils.parseError(loadedResonse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onBrandingInfoFailure(errorMessage);
                                }
                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onBrandingInfoFailure(errorMessage);

                            });
                        }

                    } catch (IOException e) {
                        // Every IOException here, timeouts included, is reported as type 2 on the
                        // main thread.
                        appExecutors.mainThread().execute(() -> {
                            errorMessage.setErrorType(2);
                            callback.onBrandingInfoFailure(errorMessage);
                        });
                        e.printStackTrace();
                    }

                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onBrandingInfoFailure(errorMessage);

                }
            });
        });
    }

    /**
     * Fetches advertisements, saves them to shared preferences and returns the list.
     */
    public void getAdvertisementsFromApi(String clientId, UpdateAdvertisementsCallback callback) {
        if(!WlUtils.hasNewHomeScreen()) {
            callback.onAdvertisementsUpdated(null);
        }
        appExecutors.networkIO().execute(() -> {
            getDeviceToken(new LoadDeviceTokenCallback() {
                @Override
                public void onDeviceTokenLoaded(String accessToken) {
                    Response<AdvertisementsResponse> response;
                    ErrorMessage errorMessage = new ErrorMessage();

                    try {
                        // The client id sent is FlavorEnvironment.getAppropriateClientId().
                        response = tecmarkService.getAdvertisements(FlavorEnvironment.getAppropriateClientId(), getAuthHeader(accessToken)).execute();
                        if(response.isSuccessful()) {
                            Response<AdvertisementsResponse> loadedResponse = response;
                            appExecutors.mainThread().execute(() -> {
                                if(APIUtils.isSuccessfulResponse(loadedResponse.body())) {
                                    List<Advertisement> advertisements = loadedResponse.body().getAdvertisements();

                                    // The list is saved before the callback, and it replaces the
                                    // stored advertisements, which getLoggedUser later attaches to
                                    // the user.
                                    SharedPrefsUtils.saveAdvertisements(advertisements);


                                    callback.onAdvertisementsUpdated(advertisements);
                                }
                                else {

                                    errorMessage.setMessage(APIUtils.parseError(loadedResponse.body()).getMessage());
                                    errorMessage.setErrorType(1);
                                    callback.onAdvertisementsUpdateFailure(errorMessage);
                                }
                            });
                        }
                        else {
                            appExecutors.mainThread().execute(() -> {
                                callback.onAdvertisementsUpdateFailure(errorMessage);

                            });
                        }

                    } catch (IOException e) {
                        errorMessage.setErrorType(2);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                    callback.onAdvertisementsUpdateFailure(errorMessage);

                }
            });
        });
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
