package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.BaseResponse;
import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.api.models.ErrorMessage;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class AuthManager$9 implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager this$0;
    final String val$loginAccessToken;
    final ChangePasswordModel val$changePasswordModel;
    final AuthManager.ChangePasswordCallback val$callback;

    AuthManager$9(AuthManager authManager, String loginAccessToken, ChangePasswordModel changePasswordModel, AuthManager.ChangePasswordCallback callback) {
        this.this$0 = authManager;
        this.val$loginAccessToken = loginAccessToken;
        this.val$changePasswordModel = changePasswordModel;
        this.val$callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String deviceToken) {
        this.this$0.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<BaseResponse> responseRaw = null;
            try {
                responseRaw = this.this$0.tecmarkService.changePassword(this.this$0.getAuthHeader(deviceToken), this.val$loginAccessToken, this.val$changePasswordModel).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }
            if (responseRaw != null && responseRaw.isSuccessful()) {
                Response<BaseResponse> response = responseRaw;
                if (APIUtils.isSuccessfulResponse(responseRaw.body())) {
                    this.this$0.getLoggedUser(new AuthManager$9$1(this, this.val$changePasswordModel, this.val$callback));
                } else {
                    this.this$0.appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(response.body()).getMessage());
                        errorMessage.setErrorType(1);
                        this.val$callback.onChangePasswordFailure(errorMessage);
                    });

                }

            } else {
                this.this$0.appExecutors.mainThread().execute(() -> {
                    this.val$callback.onChangePasswordFailure(errorMessage);

                });

            }

        });

    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        this.val$callback.onChangePasswordFailure(errorMessage);
    }
}
