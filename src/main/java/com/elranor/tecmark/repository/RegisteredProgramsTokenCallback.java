/*
 * Fetches registered programs after AuthManager supplies a device token, in one of two modes fixed
 * by the constructor used. In the program-access-token mode it calls getRegisteredPrograms and
 * reports to a RegisteredProgramsInfoCallback. In the loyalty-ID mode it calls
 * getRegisteredProgramsFromLoyaltyId with the client id and reports to a
 * RegisteredProgramsFromLoyaltyIdInfoCallback. Both modes run the blocking call on the networkIO
 * executor and post the result through the mainThread executor. Each constructor leaves the other
 * mode's fields null, and the code picks a mode only by checking whether loyaltyIdCallback is
 * non-null.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetRegisteredProgramsAlternativeModel;
import com.elranor.tecmark.api.models.GetRegisteredProgramsModel;
import com.elranor.tecmark.api.models.RegisteredProgramsAlternativeResponse;
import com.elranor.tecmark.api.models.RegisteredProgramsResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

/**
 * Loads registered programs, scoped by programAccessToken and the request model, once a device
 * token is available. Built with a GetRegisteredProgramsAlternativeModel instead, it looks up the
 * programs registered for the loyalty ID in that model.
 */
class RegisteredProgramsTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    /**
     * Used only in the program-access-token mode; it is sent as a separate argument next to the
     * auth header.
     */
    final String programAccessToken;
    final GetRegisteredProgramsModel registeredProgramsModel;
    /**
     * Non-null only when the first constructor was used; the default branch of both token methods
     * calls it without a null check.
     */
    final AuthManager.RegisteredProgramsInfoCallback callback;
    final GetRegisteredProgramsAlternativeModel loyaltyIdModel;
    /**
     * Doubles as the mode flag: when it is non-null, both onDeviceTokenLoaded and
     * onGetDeviceTokenFailure take the loyalty-ID path.
     */
    final AuthManager.RegisteredProgramsFromLoyaltyIdInfoCallback loyaltyIdCallback;

    /**
     * Program-access-token mode; the loyalty-ID fields are set to null so the mode check in
     * onDeviceTokenLoaded falls through to getRegisteredPrograms.
     */
    RegisteredProgramsTokenCallback(AuthManager authManager, String programAccessToken, GetRegisteredProgramsModel registeredProgramsModel, AuthManager.RegisteredProgramsInfoCallback callback) {
        this.authManager = authManager;
        this.programAccessToken = programAccessToken;
        this.registeredProgramsModel = registeredProgramsModel;
        this.callback = callback;
        this.loyaltyIdModel = null;
        this.loyaltyIdCallback = null;
    }

    /**
     * Loyalty-ID mode; the token and program model stay null because loadProgramsFromLoyaltyId
     * reads only loyaltyIdModel and loyaltyIdCallback.
     */
    RegisteredProgramsTokenCallback(AuthManager authManager, GetRegisteredProgramsAlternativeModel model, AuthManager.RegisteredProgramsFromLoyaltyIdInfoCallback callback) {
        this.authManager = authManager;
        this.programAccessToken = null;
        this.registeredProgramsModel = null;
        this.callback = null;
        this.loyaltyIdModel = model;
        this.loyaltyIdCallback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        // The early return keeps the two modes apart, so exactly one network task is queued for
        // each token delivery.
        if (loyaltyIdCallback != null) {
            loadProgramsFromLoyaltyId(token);
            return;
        }
        authManager.appExecutors.networkIO().execute(() -> {
            // Shared by the exception and non-2xx paths; a non-2xx status without an exception
            // leaves it with nothing set here.
            ErrorMessage errorMessage = new ErrorMessage();
            Response<RegisteredProgramsResponse> registeredProgramsResponse = null;

            try {
                registeredProgramsResponse = authManager.tecmarkService.getRegisteredPrograms(authManager.getAuthHeader(token), programAccessToken, registeredProgramsModel).execute();
            } catch (IOException e) {
                // 3 = timeout, 2 = other I/O failure
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);
                e.printStackTrace();
            }

            // A 2xx body goes to the main-thread task, which checks isSuccessfulResponse there and
            // turns a rejected body into a type 1 error with the parsed message.
            if (registeredProgramsResponse != null && registeredProgramsResponse.isSuccessful()) {
                RegisteredProgramsResponse dataResponse = registeredProgramsResponse.body();
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse(dataResponse)) {
                        callback.onRegisteredProgramsInfoLoaded(dataResponse);
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(dataResponse).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onRegisteredProgramsInfoFailure(errorMessage);
                    }
                });
            } else {
                authManager.appExecutors.mainThread().execute(() -> callback.onRegisteredProgramsInfoFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // The mode check matches the one in onDeviceTokenLoaded, so the token error reaches the
        // listener that the constructor supplied, called directly on the reporting thread.
        if (loyaltyIdCallback != null) {
            loyaltyIdCallback.onRegisteredProgramsInfoFailure(errorMessage);
            return;
        }
        callback.onRegisteredProgramsInfoFailure(errorMessage);
    }

    /**
     * Mirrors the default path with a different endpoint and listener: the network call runs on
     * networkIO, then one main-thread task reports success, a type 1 parsed error, or the
     * exception or status failure.
     */
    private void loadProgramsFromLoyaltyId(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<RegisteredProgramsAlternativeResponse> validateProgramCodeResponse = null;
            try {
                // Unlike getRegisteredPrograms, this endpoint takes the client id from
                // FlavorAppType and no program access token.
                validateProgramCodeResponse = authManager.tecmarkService.getRegisteredProgramsFromLoyaltyId(FlavorAppType.TYPE.getClientId(),
                        authManager.getAuthHeader(token), loyaltyIdModel).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            // The body is taken here as a final local, so the main-thread lambda captures it
            // without a separate copy of the Response.
            if (validateProgramCodeResponse != null && validateProgramCodeResponse.isSuccessful()) {
                final RegisteredProgramsAlternativeResponse validateProgramCodeRs = validateProgramCodeResponse.body();
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse(validateProgramCodeRs)) {
                        loyaltyIdCallback.onRegisteredProgramsInfoLoaded(validateProgramCodeRs);
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(validateProgramCodeRs).getMessage());
                        errorMessage.setErrorType(1);
                        loyaltyIdCallback.onRegisteredProgramsInfoFailure(errorMessage);
                    }
                });
            } else {
                // errorMessage holds type 3 or 2 after an exception, and nothing set here after a
                // non-2xx status.
                authManager.appExecutors.mainThread().execute(() -> loyaltyIdCallback.onRegisteredProgramsInfoFailure(errorMessage));
            }
        });
    }
}
