/*
 * Registers a program user from the given model once a device token is available, sending the
 * flavor's client id with the request. The call runs synchronously on the network executor, and a
 * 2xx response is examined on the main thread. An accepted body hands its registration details to
 * onRegisterProgramUserSuccess. A rejected body becomes a type 1 error with the message from
 * APIUtils.parseError. HTTP and I/O failures report the ErrorMessage set in the catch block: type
 * 3 for a socket timeout, 2 for other I/O errors.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.RegisterProgramUserModel;
import com.elranor.tecmark.api.models.RegisterProgramUserResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class RegisterProgramUserTokenCallback implements AuthManager.LoadDeviceTokenCallback {

    final AuthManager authManager;
    final RegisterProgramUserModel registerProgramUserModel;
    final AuthManager.RegisterProgramUserCallback callback;

    RegisterProgramUserTokenCallback(AuthManager authManager, RegisterProgramUserModel model, AuthManager.RegisterProgramUserCallback callback) {
        this.authManager = authManager;
        this.registerProgramUserModel = model;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<RegisterProgramUserResponse> registerProgramUserResponse = null;
            try {
                registerProgramUserResponse = authManager.tecmarkService.registerProgramUser(
                        FlavorAppType.TYPE.getClientId(), authManager.getAuthHeader(token), registerProgramUserModel).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            if (registerProgramUserResponse != null && registerProgramUserResponse.isSuccessful()) {
                // The original variable is assigned twice, and a lambda can capture only
                // effectively final variables. This copy is never reassigned, so it can be
                // captured.
                Response registerResponse = registerProgramUserResponse;
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse((BaseResponse) registerResponse.body())) {
                        callback.onRegisterProgramUserSuccess(((RegisterProgramUserResponse) registerResponse.body()).getRegistrationDetails());
                    } else {
                        errorMessage.setMessage(APIUtils.parseError((BaseResponse) registerResponse.body()).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onRegisterProgramUserFailure(errorMessage);
                    }
                });
            } else {
                // A non-2xx response without an exception reaches here with the ErrorMessage
                // exactly as it was constructed.
                authManager.appExecutors.mainThread().execute(() -> callback.onRegisterProgramUserFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Reported on the caller's thread rather than posted to the main thread.
        callback.onRegisterProgramUserFailure(errorMessage);
    }
}
