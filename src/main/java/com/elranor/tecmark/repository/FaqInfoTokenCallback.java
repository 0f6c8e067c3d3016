/*
 * Loads the FAQ for a program access token once a device token is available. The HTTP call runs
 * synchronously on the network executor, and the body is checked on the main thread. An accepted
 * body goes to onFAQInfoLoaded. A rejected body becomes a type 1 error carrying the message from
 * APIUtils.parseError. HTTP and I/O failures report the ErrorMessage as the catch block left it:
 * type 3 for a timeout, 2 for other I/O errors.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.FAQResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class FaqInfoTokenCallback implements AuthManager.LoadDeviceTokenCallback {

    final AuthManager autManager;
    final String programAccessToken;
    final AuthManager.FAQInfoCallback callback;

    FaqInfoTokenCallback(AuthManager authManager, String programAccessToken, AuthManager.FAQInfoCallback callback) {
        this.autManager = authManager;
        this.programAccessToken = programAccessToken;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        autManager.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<FAQResponse> validateFAQResponse = null;
            try {
                validateFAQResponse = autManager.tecmarkService.getFAQ(
                        autManager.getAuthHeader(token), programAccessToken).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            if (validateFAQResponse != null && validateFAQResponse.isSuccessful()) {
                final FAQResponse validateFAQsResponse = validateFAQResponse.body();
                // The body check and the ErrorMessage changes both run inside this posted task, so
                // the callback sees the updated message in the same task.
                autManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse(validateFAQsResponse)) {
                        callback.onFAQInfoLoaded(validateFAQsResponse);
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(validateFAQsResponse).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onFAQInfoFailure(errorMessage);
                    }
                });
            } else {
                autManager.appExecutors.mainThread().execute(() -> callback.onFAQInfoFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Reported on the caller's thread rather than posted to the main thread.
        callback.onFAQInfoFailure(errorMessage);
    }
}
