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

class AuthManager$8 implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager this$0;
    final LogIntoProgramOAuthModel val$logIntoProgramModel;
    final UpdateAgeOptInRequest val$updateAgeOptInRequest;
    final RegisteredProgram val$program;
    final AuthManager.LogIntoProgramCallback val$callback;

    AuthManager$8(AuthManager authManager, LogIntoProgramOAuthModel logIntoProgramModel, UpdateAgeOptInRequest updateAgeOptInRequest, RegisteredProgram program, AuthManager.LogIntoProgramCallback callback) {
        this.this$0 = authManager;
        this.val$logIntoProgramModel = logIntoProgramModel;
        this.val$updateAgeOptInRequest = updateAgeOptInRequest;
        this.val$program = program;
        this.val$callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String deviceToken) {
        this.this$0.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<LogIntoProgramResponse> responseRaw = null;
            try {
                responseRaw = this.this$0.tecmarkService.logIntoProgramOAuth(this.this$0.getAuthHeader(deviceToken), this.val$logIntoProgramModel).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }
            if (responseRaw != null && responseRaw.isSuccessful()) {
                LogIntoProgramResponse response = responseRaw.body();
                if (APIUtils.isSuccessfulResponse(responseRaw.body())) {
                    if (this.val$updateAgeOptInRequest != null) {
                        this.val$updateAgeOptInRequest.setMemberSysId(response.getMemberSysId() + "");
                        this.this$0.updateUserAgeGateRestriction(this.val$updateAgeOptInRequest,
                                new AuthManager$8$1(this, this.val$program, response, responseRaw, this.val$callback));
                    } else {
                        this.this$0.getRewardsProgramInfo(this.val$program.getProgramCode(),
                                new AuthManager$8$2(this, response, responseRaw, this.val$program, this.val$callback));
                    }
                } else {
                    this.this$0.appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(response).getMessage());
                        errorMessage.setErrorType(1);
                        this.val$callback.onLogIntoProgramFailure(errorMessage);
                    });

                }

            } else {
                this.this$0.appExecutors.mainThread().execute(() -> {
                    this.val$callback.onLogIntoProgramFailure(errorMessage);

                });
            }

        });

    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        this.val$callback.onLogIntoProgramFailure(errorMessage);
    }
}
