/*
 * Requests a forgotten-password email for one address once a device token is available, then
 * reports the outcome to a SendForgetPasswordEmailCallback. The token arrives through
 * onDeviceTokenLoaded, the request runs synchronously on the networkIO executor, and the result is
 * posted through the mainThread executor. A token failure is forwarded without sending anything.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.ForgetPasswordRequest;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class ForgetPasswordTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final String email;
    final AuthManager.SendForgetPasswordEmailCallback callback;

    ForgetPasswordTokenCallback(AuthManager authManager, String email, AuthManager.SendForgetPasswordEmailCallback callback) {
        this.authManager = authManager;
        this.email = email;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            ErrorMessage errorMessage = new ErrorMessage();
            Response<BaseResponse> passwordResponse = null;

            try {
                // A new ForgetPasswordRequest wraps the email on each call, and the client id from
                // FlavorAppType goes with the auth header.
                passwordResponse = authManager.tecmarkService.sendForgetPasswordEmail(FlavorAppType.TYPE.getClientId(), authManager.getAuthHeader(token), new ForgetPasswordRequest(email)).execute();
            } catch (IOException e) {
                // 3 = timeout, 2 = other I/O failure
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);
                e.printStackTrace();
            }

            if (passwordResponse != null && passwordResponse.isSuccessful()) {
                // The body is checked here on the networkIO task, so success only posts
                // onEmailSendSuccessfully, which receives no response data.
                if (APIUtils.isSuccessfulResponse(passwordResponse.body())) {
                    authManager.appExecutors.mainThread().execute(callback::onEmailSendSuccessfully);
                } else {
                    // This copy is needed because passwordResponse is assigned inside the try
                    // block, so it is not effectively final and a lambda cannot capture it.
                    Response<BaseResponse> finalPasswordResponse = passwordResponse;
                    authManager.appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(finalPasswordResponse.body()).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onEmailSendFailure(errorMessage);
                    });
                }
            } else {
                // This covers both a thrown exception and a non-2xx status; in the second case
                // errorMessage has no type or message set here.
                authManager.appExecutors.mainThread().execute(() -> callback.onEmailSendFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Forwarded as received, on the thread that reported the token failure.
        callback.onEmailSendFailure(errorMessage);
    }
}
