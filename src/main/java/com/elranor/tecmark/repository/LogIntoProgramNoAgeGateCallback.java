/*
 * Logs into a program once a device token is available, running the blocking OAuth Retrofit call
 * on the network executor. A successful response whose body APIUtils accepts continues in one of
 * two ways: with an age opt-in request, the returned member id is copied into it and the age-gate
 * restriction is updated; without one, rewards program info is loaded for the program code. Other
 * outcomes reach the caller as an ErrorMessage.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LogIntoProgramOAuthModel;
import com.elranor.tecmark.api.models.LogIntoProgramResponse;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class LogIntoProgramNoAgeGateCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final LogIntoProgramOAuthModel logIntoProgramModel;
    final UpdateAgeOptInRequest updateAgeOptInRequest;
    final RegisteredProgram program;
    final AuthManager.LogIntoProgramCallback callback;

    LogIntoProgramNoAgeGateCallback(AuthManager authManager, LogIntoProgramOAuthModel logIntoProgramModel, UpdateAgeOptInRequest updateAgeOptInRequest, RegisteredProgram program, AuthManager.LogIntoProgramCallback callback) {
        this.authManager = authManager;
        this.logIntoProgramModel = logIntoProgramModel;
        this.updateAgeOptInRequest = updateAgeOptInRequest;
        this.program = program;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String deviceToken) {
        this.authManager.appExecutors.networkIO().execute(() -> {
            // Built before the try so the catch can set the error type and the lambdas below can
            // capture it.
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<LogIntoProgramResponse> responseRaw = null;
            try {
                responseRaw = this.authManager.tecmarkService.logIntoProgramOAuth(this.authManager.getAuthHeader(deviceToken), this.logIntoProgramModel).execute();
            } catch (IOException e) {
                // Type 3 marks a timeout and type 2 any other I/O failure; responseRaw stays null,
                // so the final branch reports the failure.
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }
            if (responseRaw != null && responseRaw.isSuccessful()) {
                // This local holds the body itself, so it is the body that parseError receives
                // below.
                LogIntoProgramResponse response = responseRaw.body();
                if (APIUtils.isSuccessfulResponse(responseRaw.body())) {
                    if (this.updateAgeOptInRequest != null) {
                        // String concatenation stores the member id as text in the request before
                        // the age-gate update is sent.
                        this.updateAgeOptInRequest.setMemberSysId(response.getMemberSysId() + "");
                        this.authManager.updateUserAgeGateRestriction(this.updateAgeOptInRequest,
                                new LogIntoProgramNoAgeGateUpdateCallback(this, this.program, response, responseRaw, this.callback));
                    } else {
                        // This branch calls getProgramCode, so program must be non-null whenever
                        // no opt-in request is given.
                        this.authManager.getRewardsProgramInfo(this.program.getProgramCode(),
                                new LogIntoProgramNoAgeGateProgramInfoCallback(this, response, responseRaw, this.program, this.callback));
                    }
                } else {
                    this.authManager.appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(response).getMessage());
                        errorMessage.setErrorType(1);
                        this.callback.onLogIntoProgramFailure(errorMessage);
                    });

                }

            } else {
                // Reached on an I/O exception or a non-2xx status; for a non-2xx status no error
                // type is set here.
                this.authManager.appExecutors.mainThread().execute(() -> {
                    this.callback.onLogIntoProgramFailure(errorMessage);

                });
            }

        });

    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Forwarded on the calling thread, not posted to the main thread like the other failures.
        this.callback.onLogIntoProgramFailure(errorMessage);
    }
}
