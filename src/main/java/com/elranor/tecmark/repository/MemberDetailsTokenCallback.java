/*
 * Looks up member details from a request model once a device token is available, and reports to a
 * GetMemberDetailsCallback. onDeviceTokenLoaded makes the synchronous call on the networkIO
 * executor, checks the body there, and posts either the details or an ErrorMessage through the
 * mainThread executor. If the token cannot be loaded, the request is skipped and
 * onDetailsNotLoaded receives the token error.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.MemberDetailsRequestModel;
import com.elranor.tecmark.api.models.MemberDetailsResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class MemberDetailsTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final MemberDetailsRequestModel detailsRequestModel;
    final AuthManager.GetMemberDetailsCallback callback;

    MemberDetailsTokenCallback(AuthManager authManager, MemberDetailsRequestModel detailsRequestModel, AuthManager.GetMemberDetailsCallback callback) {
        this.authManager = authManager;
        this.detailsRequestModel = detailsRequestModel;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {

        authManager.appExecutors.networkIO().execute(() -> {
            ErrorMessage errorMessage = new ErrorMessage();
            Response<MemberDetailsResponse> memberDetailsResponse = null;

            try {
                // Only the auth header built from the device token and the request model are sent
                // here; no client id or program access token is passed.
                memberDetailsResponse = authManager.tecmarkService.getMemberDetailsFromLoyaltyId( authManager.getAuthHeader(token), detailsRequestModel).execute();
            } catch (IOException e) {
                // 3 = timeout, 2 = other I/O failure
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);
                e.printStackTrace();
            }

            if (memberDetailsResponse != null && memberDetailsResponse.isSuccessful()) {
                // isSuccessfulResponse is checked on the networkIO task, so only the chosen
                // callback call is posted to the main thread.
                if (APIUtils.isSuccessfulResponse(memberDetailsResponse.body())){
                    // This copy makes an effectively final reference for the lambda, because
                    // memberDetailsResponse is assigned inside the try.
                    Response<MemberDetailsResponse> finalMemberDetailsResponse = memberDetailsResponse;
                    authManager.appExecutors.mainThread().execute(() -> callback.onDetailsLoaded(finalMemberDetailsResponse.body()));
                } else {
                    // Same reason as the success branch; parseError then turns the rejected body
                    // into a message, and the error is reported as type 1.
                    Response<MemberDetailsResponse> finalMemberDetailsResponse = memberDetailsResponse;
                    authManager.appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(finalMemberDetailsResponse.body()).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onDetailsNotLoaded(errorMessage);
                    });
                }
            } else {
                // Reached after an exception, which already set type 3 or 2, or after a non-2xx
                // status, which leaves errorMessage with nothing set here.
                authManager.appExecutors.mainThread().execute(() -> callback.onDetailsNotLoaded(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Called on the thread that reported the token failure, without the mainThread executor.
        callback.onDetailsNotLoaded(errorMessage);
    }
}
