/*
 * Adds a list of program codes for one program access token once a device token is available. On
 * the network executor it sends one add request per code, in list order, and waits for each
 * synchronous call before starting the next. A rejected code or a non-2xx response is reported and
 * the loop goes on. An I/O failure is reported and ends the loop. Success is reported only when
 * the last code's body is accepted, and every outcome from the network task is posted to the main
 * thread.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.AddNewProgramResponse;
import com.elranor.tecmark.api.models.ErrorMessage;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.Response;

/**
 * Sends one add request per program code, in list order and one at a time, and reports each
 * failure and the final success to the callback on the main thread.
 */
class AddNewProgramTokenCallback implements AuthManager.LoadDeviceTokenCallback {

    final AuthManager authManager;
    /**
     * Raw list: each element is read back with a cast to String.
     */
    final List programCodes;
    final String programAccessToken;
    final AuthManager.AddNewProgramCallback callback;

    AddNewProgramTokenCallback(AuthManager authManager, List programCodes, String programAccessToken, AuthManager.AddNewProgramCallback callback) {
        this.authManager = authManager;
        this.programCodes = programCodes;
        this.programAccessToken = programAccessToken;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            // One ErrorMessage is shared by all iterations. An error type set by a timeout or I/O
            // failure stays on it for later codes and for the lambdas already posted with it.
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<AddNewProgramResponse> addNewProgramResponse = null;

            for(int i = 0; i < programCodes.size(); i++) {
                String programCode = (String) programCodes.get(i);

                try {
                    addNewProgramResponse = authManager.tecmarkService.addNewProgram(
                            authManager.getAuthHeader(token), programAccessToken, programCode).execute();
                } catch (IOException e) {
                    if (e instanceof SocketTimeoutException) {
                        errorMessage.setErrorType(3);
                    } else {
                        errorMessage.setErrorType(2);
                    }
                    e.printStackTrace();
                    // Reset so that a successful response from an earlier code is not checked
                    // again for this one.
                    addNewProgramResponse = null;
                }

                if (addNewProgramResponse != null && addNewProgramResponse.isSuccessful()) {
                    final int index = i;
                    // Example with codes A, B and C all accepted: A and B post nothing, and C
                    // posts onProgramAdded(null). If B's body is rejected, B posts
                    // onProgramAddedFailure(null), C still runs, and C can still post
                    // onProgramAdded. An empty list posts no callback at all.
                    if (APIUtils.isSuccessfulResponse(addNewProgramResponse.body()) && (index == programCodes.size() - 1)) { // done with all the program codes
                        authManager.appExecutors.mainThread().execute(() -> callback.onProgramAdded(null));
                    } else if (!APIUtils.isSuccessfulResponse(addNewProgramResponse.body())) {
                        authManager.appExecutors.mainThread().execute(() -> callback.onProgramAddedFailure(null));
                    }
                } else {
                    // Only I/O failures (types 2 and 3) stop the loop. A non-2xx response with no
                    // earlier I/O error is reported like a rejected code, and the loop moves on.
                    if (errorMessage.getErrorType() == 2) {
                        authManager.appExecutors.mainThread().execute(() -> callback.onProgramAddedFailure(errorMessage));
                        break;
                    } else if (errorMessage.getErrorType() == 3) {
                        authManager.appExecutors.mainThread().execute(() -> callback.onProgramAddedFailure(errorMessage));
                        break;
                    } else {
                        authManager.appExecutors.mainThread().execute(() -> callback.onProgramAddedFailure(errorMessage));
                    }
                }
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Posted to the main thread, so a token failure reaches the callback on the same thread as
        // the network outcomes.
        authManager.appExecutors.mainThread().execute(() -> callback.onProgramAddedFailure(errorMessage));
    }
}
