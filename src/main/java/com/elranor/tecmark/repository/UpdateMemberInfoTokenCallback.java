/*
 * Updates a member's details for one program once a device token is available, and reports to an
 * UpdateMemberInfoCallback. onDeviceTokenLoaded makes the synchronous updateMemberInfo call on the
 * networkIO executor, then posts success or an ErrorMessage through the mainThread executor. If
 * the token cannot be loaded, no request is made and the token error is reported.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.UpdateMemberModel;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class UpdateMemberInfoTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    /**
     * Sent as its own argument next to the device-token auth header to pick the program whose
     * member info is updated.
     */
    final String programAccessToken;
    final UpdateMemberModel updateMemberModel;
    final AuthManager.UpdateMemberInfoCallback callback;

    UpdateMemberInfoTokenCallback(AuthManager authManager, String programAccessToken, UpdateMemberModel updateMemberModel, AuthManager.UpdateMemberInfoCallback callback) {
        this.authManager = authManager;
        this.programAccessToken = programAccessToken;
        this.updateMemberModel = updateMemberModel;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        // The request and the check of its result run as one networkIO task, because execute()
        // blocks until it completes.
        authManager.appExecutors.networkIO().execute(() -> {
            // When the status is non-2xx and nothing was thrown, this object reaches the failure
            // callback with no type or message set here.
            ErrorMessage errorMessage = new ErrorMessage();
            Response<BaseResponse> updateInfoResponse = null;

            try {
                updateInfoResponse = authManager.tecmarkService.updateMemberInfo(authManager.getAuthHeader(token), programAccessToken, updateMemberModel).execute();
            } catch (IOException e) {
                // 3 = timeout, 2 = other I/O failure
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);
                e.printStackTrace();
            }

            // The main-thread task still checks isSuccessfulResponse on the body; a 2xx body that
            // fails it is reported as type 1 with the parsed server message.
            if (updateInfoResponse != null && updateInfoResponse.isSuccessful()) {
                BaseResponse dataResponse = updateInfoResponse.body();
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse(dataResponse)) {
                        // Success passes no data, so the BaseResponse body is used only to make
                        // this decision.
                        callback.onUpdateMemberInfoSuccess();
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(dataResponse).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onUpdateMemberInfoFailure(errorMessage);
                    }
                });
            } else {
                authManager.appExecutors.mainThread().execute(() -> callback.onUpdateMemberInfoFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Passed through unchanged on the calling thread, without the mainThread executor.
        callback.onUpdateMemberInfoFailure(errorMessage);
    }
}
