/*
 * Sends the change-password request once a device token is available, running the blocking
 * Retrofit call on the network executor with the auth header and the login access token. A
 * successful response whose body APIUtils also accepts hands off to
 * ChangePasswordLoggedUserCallback through getLoggedUser; failures reach the caller as an
 * ErrorMessage. The fields stay package-visible because the chained callbacks reach authManager
 * and the caller's callback through them.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.api.models.ErrorMessage;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class ChangePasswordTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final String loginAccessToken;
    final ChangePasswordModel changePasswordModel;
    final AuthManager.ChangePasswordCallback callback;

    ChangePasswordTokenCallback(AuthManager authManager, String loginAccessToken, ChangePasswordModel changePasswordModel, AuthManager.ChangePasswordCallback callback) {
        this.authManager = authManager;
        this.loginAccessToken = loginAccessToken;
        this.changePasswordModel = changePasswordModel;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String deviceToken) {
        this.authManager.appExecutors.networkIO().execute(() -> {
            // Created before the try so the catch can record the error type and the main-thread
            // lambdas can capture it.
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<BaseResponse> responseRaw = null;
            try {
                responseRaw = this.authManager.tecmarkService.changePassword(this.authManager.getAuthHeader(deviceToken), this.loginAccessToken, this.changePasswordModel).execute();
            } catch (IOException e) {
                // Type 3 marks a timeout and type 2 any other I/O failure; responseRaw stays null,
                // so control falls to the last branch.
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }
            if (responseRaw != null && responseRaw.isSuccessful()) {
                // responseRaw is reassigned above, so the lambda needs this effectively final
                // copy.
                Response<BaseResponse> response = responseRaw;
                if (APIUtils.isSuccessfulResponse(responseRaw.body())) {
                    this.authManager.getLoggedUser(new ChangePasswordLoggedUserCallback(this, this.changePasswordModel, this.callback));
                } else {
                    this.authManager.appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(response.body()).getMessage());
                        errorMessage.setErrorType(1);
                        this.callback.onChangePasswordFailure(errorMessage);
                    });

                }

            } else {
                // Reached on an I/O exception or a non-2xx status; for a non-2xx status no error
                // type or message is set here.
                this.authManager.appExecutors.mainThread().execute(() -> {
                    this.callback.onChangePasswordFailure(errorMessage);

                });

            }

        });

    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Unlike the other failure paths, this one is forwarded on the calling thread rather than
        // posted to the main thread.
        this.callback.onChangePasswordFailure(errorMessage);
    }
}
