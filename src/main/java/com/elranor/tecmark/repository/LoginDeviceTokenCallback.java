package com.elranor.tecmark.repository;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.db.models.User;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

/**
 * Callback executed with TECMark device token is loaded successfully (return locally stored token or generate a new one)
 */
class LoginDeviceTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final LoginModel loginModel;
    final AuthManager.LoginInfoCallback callback;

    /**
     * Creates an instance of the callback and saves the instances of necessary object so they can be used in the callback method
     * @param loginModel Information needed for Login API
     * @param loginCallback Callback executed when internal callback is received
     */
    LoginDeviceTokenCallback(AuthManager authManager, LoginModel loginModel, AuthManager.LoginInfoCallback loginCallback) {
        this.authManager = authManager;
        this.loginModel = loginModel;
        this.callback = loginCallback;
    }

    @Override
    public void onDeviceTokenLoaded(String loadedTECMarkToken) {
        authManager.appExecutors.networkIO().execute(() -> {
            ErrorMessage errorMessage = new ErrorMessage();
            Response<LoginResponse> loginResponse = null;

            try {
//              Perform login API call
                loginResponse = authManager
                        .tecmarkService
                        .login(FlavorAppType.TYPE.getClientId(), authManager.getAuthHeader(loadedTECMarkToken), loginModel)
                        .execute();

            } catch (IOException e) {
//              3 = timeout, 2 = other network error
                if(e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);

                e.printStackTrace();
            }

            if(loginResponse != null && loginResponse.isSuccessful()) {
//                Api Login call was successful
                Response<LoginResponse> finalLoginResponse = loginResponse;
                authManager.appExecutors.mainThread().execute(() -> {

//                    Check is response has error code in it
                    if(APIUtils.isSuccessfulResponse(finalLoginResponse.body())) {
//                       Save user information in the internal DB in background thread
                        authManager.appExecutors.diskIO().execute(() -> {
//                            Remove user saved before this one
                            authManager.userDao.clearUserInfo();

                            User user = new User(
                                    finalLoginResponse.body().getUserAccessToken(),
                                    finalLoginResponse.body().getUsername().toLowerCase(),
                                    finalLoginResponse.body().getExpiresAfter()
                            );
                            user.setRememberMe(loginModel.isRememberMe());

                            if(loginModel.isRememberMe())
                                user.setPassword(loginModel.getPassword());

                            authManager.userDao.insert(user);

//                           Execute callback in main thread
                            authManager.appExecutors.mainThread().execute(() -> callback.onLoginSuccess(finalLoginResponse.body()));
                        });
                    } else {
//                        Error was returned in the response object so execute callback with the error information
                        errorMessage.setMessage(APIUtils.parseError(finalLoginResponse.body()).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onLoginFailure(errorMessage);
                    }
                });

            } else {
//               API call failed so execute the callback with error information
                authManager.appExecutors.mainThread().execute(() -> callback.onLoginFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
//        errorMessage was returned in previous method so only pass it to the passed callback
        callback.onLoginFailure(errorMessage);
    }

}
