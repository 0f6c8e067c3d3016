/*
 * Sends a registration to the enroll endpoint once AuthManager has a device token, and reports the
 * result to an EnrollInfoCallback. onDeviceTokenLoaded runs the blocking call on the networkIO
 * executor and posts the outcome through the mainThread executor. If no token can be obtained,
 * onGetDeviceTokenFailure reports that failure instead and no request is made.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.EnrollResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.RegistrationModel;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class EnrollTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final RegistrationModel registrationModel;
    final AuthManager.EnrollInfoCallback callback;

    EnrollTokenCallback(AuthManager authManager, RegistrationModel registrationModel, AuthManager.EnrollInfoCallback callback) {
        this.authManager = authManager;
        this.registrationModel = registrationModel;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        // execute() blocks until a response arrives or an exception is thrown, so the whole
        // request and its result handling run as one task on the networkIO executor.
        authManager.appExecutors.networkIO().execute(() -> {
            // Built before the call so that the exception path and the non-2xx path report the
            // same object; for a non-2xx status without an exception, nothing is set on it here
            // before it reaches onEnrollFailure.
            ErrorMessage errorMessage = new ErrorMessage();
            Response<EnrollResponse> enrollResponse = null;

            try {
                enrollResponse = authManager.tecmarkService.enroll(FlavorAppType.TYPE.getClientId(), authManager.getAuthHeader(token), registrationModel).execute();
            } catch (IOException e) {
                // 3 = timeout, 2 = other I/O failure
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);
                e.printStackTrace();
            }

            // Success needs both a 2xx status and a body that passes isSuccessfulResponse; a 2xx
            // body that fails that check becomes a type 1 error carrying the parsed server
            // message.
            if (enrollResponse != null && enrollResponse.isSuccessful()) {
                EnrollResponse enrollResponseData = enrollResponse.body();
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse(enrollResponseData)) {
                        callback.onEnrollSuccess(enrollResponseData);
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(enrollResponseData).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onEnrollFailure(errorMessage);
                    }
                });
            } else {
                authManager.appExecutors.mainThread().execute(() -> callback.onEnrollFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Called directly on whichever thread reported the token failure, without going through
        // the mainThread executor.
        callback.onEnrollFailure(errorMessage);
    }
}
