package com.elranor.tecmark.repository;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetRegisteredProgramsAlternativeModel;
import com.elranor.tecmark.api.models.RegisteredProgramsAlternativeResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

/**
 * Looks up the programs registered for the loyalty ID in the model once a device token is
 * available.
 */
class RegisteredProgramsTokenCallback implements AuthManager.LoadDeviceTokenCallback {

    final AuthManager authManager;
    final GetRegisteredProgramsAlternativeModel registeredProgramsModel;
    final AuthManager.RegisteredProgramsFromLoyaltyIdInfoCallback callback;

    RegisteredProgramsTokenCallback(AuthManager authManager, GetRegisteredProgramsAlternativeModel model, AuthManager.RegisteredProgramsFromLoyaltyIdInfoCallback callback) {
        this.authManager = authManager;
        this.registeredProgramsModel = model;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<RegisteredProgramsAlternativeResponse> validateProgramCodeResponse = null;
            try {
                // The current flavor's client ID is sent along with the auth header.
                validateProgramCodeResponse = authManager.tecmarkService.getRegisteredProgramsFromLoyaltyId(FlavorAppType.TYPE.getClientId(),
                        authManager.getAuthHeader(token), registeredProgramsModel).execute();
            } catch (IOException e) {
                // Type 3 marks a timeout and type 2 any other I/O failure.
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            if (validateProgramCodeResponse != null && validateProgramCodeResponse.isSuccessful()) {
                // The body is read on the network thread and inspected on the main thread.
                final RegisteredProgramsAlternativeResponse validateProgramCodeRs = validateProgramCodeResponse.body();
                authManager.appExecutors.mainThread().execute(() -> {
                    // A 2xx response can still carry a failure in its body. It is reported as type
                    // 1 with the parsed message.
                    if (APIUtils.isSuccessfulResponse(validateProgramCodeRs)) {
                        callback.onRegisteredProgramsInfoLoaded(validateProgramCodeRs);
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(validateProgramCodeRs).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onRegisteredProgramsInfoFailure(errorMessage);
                    }
                });
            } else {
                // Covers I/O failures and non-2xx responses. For the latter, the error type is
                // whatever a new ErrorMessage holds.
                authManager.appExecutors.mainThread().execute(() -> callback.onRegisteredProgramsInfoFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Called directly, not posted to the main thread.
        callback.onRegisteredProgramsInfoFailure(errorMessage);
    }
}
