/*
 * Validates a program code once a device token is available and turns a valid answer into store
 * info. The call runs synchronously on the network executor, and a 2xx body is examined on the
 * main thread. The code is accepted only when the body passes APIUtils.isSuccessfulResponse and
 * isValidProgramCode() is true; buildStoreInfo() then goes to onProgramInfoLoaded. Otherwise the
 * error is type 1 with the message from APIUtils.parseError. HTTP or I/O failures report the
 * ErrorMessage from the catch block.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.ValidateProgramResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class ProgramInfoTokenCallback implements AuthManager.LoadDeviceTokenCallback {

    final AuthManager authManager;
    final String programCode;
    final AuthManager.LoadProgramInfoCallback callback;

    ProgramInfoTokenCallback(AuthManager authManager, String programCode, AuthManager.LoadProgramInfoCallback callback) {
        this.authManager = authManager;
        this.programCode = programCode;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<ValidateProgramResponse> validateProgramCodeResponse = null;
            try {
                validateProgramCodeResponse = authManager.tecmarkService.validateProgramCode(authManager.getAuthHeader(token), programCode).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            if (validateProgramCodeResponse != null && validateProgramCodeResponse.isSuccessful()) {
                // The original variable is assigned twice, so it cannot be captured by a lambda.
                // This never-reassigned copy can. Its body is cast back to BaseResponse and
                // ValidateProgramResponse inside the lambda.
                Response validateProgramCodeRs = validateProgramCodeResponse;
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse((BaseResponse) validateProgramCodeRs.body())
                            && ((ValidateProgramResponse) validateProgramCodeRs.body()).isValidProgramCode()) {
                        callback.onProgramInfoLoaded(((ValidateProgramResponse) validateProgramCodeRs.body()).buildStoreInfo());
                    } else {
                        // A successful body with isValidProgramCode() false also lands here, so
                        // its error text comes from parseError on that same body.
                        errorMessage.setMessage(APIUtils.parseError((BaseResponse) validateProgramCodeRs.body()).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onProgramInfoFailure(errorMessage);
                    }
                });
            } else {
                authManager.appExecutors.mainThread().execute(() -> callback.onProgramInfoFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Runs on the caller's thread, not posted to the main thread.
        callback.onProgramInfoFailure(errorMessage);
    }
}
