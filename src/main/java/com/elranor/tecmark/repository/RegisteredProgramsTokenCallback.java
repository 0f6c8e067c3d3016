package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetRegisteredProgramsModel;
import com.elranor.tecmark.api.models.RegisteredProgramsResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

/**
 * Loads registered programs, scoped by programAccessToken and the request model, once a device
 * token is available.
 */
class RegisteredProgramsTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final String programAccessToken;
    final GetRegisteredProgramsModel registeredProgramsModel;
    final AuthManager.RegisteredProgramsInfoCallback callback;

    RegisteredProgramsTokenCallback(AuthManager authManager, String programAccessToken, GetRegisteredProgramsModel registeredProgramsModel, AuthManager.RegisteredProgramsInfoCallback callback) {
        this.authManager = authManager;
        this.programAccessToken = programAccessToken;
        this.registeredProgramsModel = registeredProgramsModel;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        // execute() blocks, so the call runs on the network executor and only results hop to the
        // main thread.
        authManager.appExecutors.networkIO().execute(() -> {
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

            if (registeredProgramsResponse != null && registeredProgramsResponse.isSuccessful()) {
                // The body is read before the hop so the lambda captures an effectively final
                // value.
                RegisteredProgramsResponse dataResponse = registeredProgramsResponse.body();
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse(dataResponse)) {
                        callback.onRegisteredProgramsInfoLoaded(dataResponse);
                    } else {
                        // errorMessage is created per call, so filling it on the main thread
                        // touches no shared state.
                        errorMessage.setMessage(APIUtils.parseError(dataResponse).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onRegisteredProgramsInfoFailure(errorMessage);
                    }
                });
            } else {
                // A non-2xx status gets the ErrorMessage with no type or message set here.
                authManager.appExecutors.mainThread().execute(() -> callback.onRegisteredProgramsInfoFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Not posted to the main thread.
        callback.onRegisteredProgramsInfoFailure(errorMessage);
    }
}
