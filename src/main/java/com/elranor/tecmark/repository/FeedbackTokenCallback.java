/*
 * Submits a feedback request for a program once a device token is available, and reports the
 * result to a FeedbackCallback. The token arrives through onDeviceTokenLoaded, sendFeedback runs
 * synchronously on the networkIO executor, and success or failure is posted through the mainThread
 * executor. A token failure skips the request and goes straight to onFeedbackSentFailure.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.FeedbackRequest;
import com.elranor.tecmark.api.models.FeedbackResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class FeedbackTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    /**
     * Sent with every request next to the device-token auth header; it ties the feedback to a
     * program and is not part of the request body.
     */
    final String programAccessToken;
    final FeedbackRequest feedbackRequest;
    final AuthManager.FeedbackCallback callback;

    FeedbackTokenCallback(AuthManager authManager, String programAccessToken, FeedbackRequest feedbackRequest, AuthManager.FeedbackCallback callback) {
        this.authManager = authManager;
        this.programAccessToken = programAccessToken;
        this.feedbackRequest = feedbackRequest;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        // The blocking execute() call and the branch on its result run together as one networkIO
        // task.
        authManager.appExecutors.networkIO().execute(() -> {
            // Shared by both failure routes; an HTTP error status that throws nothing leaves it as
            // constructed, with no type or message set here.
            ErrorMessage errorMessage = new ErrorMessage();
            Response<FeedbackResponse> sendFeedbackResponse = null;

            try {
                sendFeedbackResponse = authManager.tecmarkService.sendFeedback(authManager.getAuthHeader(token), programAccessToken, feedbackRequest).execute();
            } catch (IOException e) {
                // 3 = timeout, 2 = other I/O failure
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);
                e.printStackTrace();
            }

            // The body is read here, but isSuccessfulResponse is checked only inside the
            // main-thread task; a 2xx body that fails that check is reported as type 1 with the
            // message from parseError.
            if (sendFeedbackResponse != null && sendFeedbackResponse.isSuccessful()) {
                FeedbackResponse dataResponse = sendFeedbackResponse.body();
                authManager.appExecutors.mainThread().execute(() -> {
                    if (APIUtils.isSuccessfulResponse(dataResponse)) {
                        callback.onFeedbackSentSuccess(dataResponse);
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(dataResponse).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onFeedbackSentFailure(errorMessage);
                    }
                });
            } else {
                authManager.appExecutors.mainThread().execute(() -> callback.onFeedbackSentFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // The error from the token step is passed on unchanged and on the calling thread, not
        // through the mainThread executor.
        callback.onFeedbackSentFailure(errorMessage);
    }
}
