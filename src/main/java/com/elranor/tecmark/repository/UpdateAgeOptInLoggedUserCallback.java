/*
 * Sends an age-restriction opt-in update for the logged-in user, then stores the returned opt-in
 * values locally. UpdateAgeOptInTokenCallback creates it with the device token; AuthManager calls
 * back with the logged user. The request runs on the networkIO executor, the local update and
 * insert run on the diskIO executor, and each result reaches the UpdateUserInfoCallback through
 * the mainThread executor.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.UpdateAgeRestrictionOptInResponse;
import com.elranor.tecmark.db.models.User;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class UpdateAgeOptInLoggedUserCallback implements AuthManager.LoadLoggedUserCallback {
    /**
     * Supplies the AuthManager, the opt-in request and the final listener, all read through its
     * package-private fields.
     */
    final UpdateAgeOptInTokenCallback tokenCallback;
    /**
     * A device token already loaded by the token callback, reused here to build the auth header.
     */
    final String token;

    UpdateAgeOptInLoggedUserCallback(UpdateAgeOptInTokenCallback tokenCallback, String token) {
        this.tokenCallback = tokenCallback;
        this.token = token;
    }

    @Override
    public void onLoggedUserLoaded(User user) {
        // When the user is null, no request is made and the listener receives nothing from this
        // method.
        if (user != null) {
            tokenCallback.authManager.appExecutors.networkIO().execute(() -> {
                ErrorMessage errorMessage = new ErrorMessage();
                Response<UpdateAgeRestrictionOptInResponse> optInResponse = null;

                try {
                    // The request body is the UpdateAgeOptInRequest held by the token callback,
                    // not anything read from the local user.
                    optInResponse = tokenCallback.authManager.tecmarkService.updateAgeRestrictionOptIn(tokenCallback.authManager.getAuthHeader(token), tokenCallback.request).execute();
                } catch (IOException e) {
                    // 3 = timeout, 2 = other I/O failure
                    if (e instanceof SocketTimeoutException)
                        errorMessage.setErrorType(3);
                    else
                        errorMessage.setErrorType(2);
                    e.printStackTrace();
                }

                if (optInResponse != null && optInResponse.isSuccessful()) {
                    // Only a body that passes isSuccessfulResponse updates local data; a rejected
                    // 2xx body becomes a type 1 error and the stored user stays unchanged.
                    if (APIUtils.isSuccessfulResponse(optInResponse.body())) {
                        Response<UpdateAgeRestrictionOptInResponse> finalOptInResponse = optInResponse;
                        // Copying the flags and inserting the user are moved to the diskIO
                        // executor, so userDao is never called from the networkIO task.
                        tokenCallback.authManager.appExecutors.diskIO().execute(() -> {
                            user.setTobaccoOptIn(finalOptInResponse.body().getTobaccoOptIn());
                            user.setAlcoholOptIn(finalOptInResponse.body().getAlcoholOptIn());
                            // The same User object passed to onLoggedUserLoaded is updated and
                            // inserted again, so the stored record carries the server's tobacco
                            // and alcohol opt-in values.
                            tokenCallback.authManager.userDao.insert(user);
                            // Posted only after the insert returns, so the listener receives the
                            // user as it was saved.
                            tokenCallback.authManager.appExecutors.mainThread().execute(() -> tokenCallback.callback.onInfoUpdated(user));
                        });
                    } else {
                        Response<UpdateAgeRestrictionOptInResponse> finalOptInResponse = optInResponse;
                        tokenCallback.authManager.appExecutors.mainThread().execute(() -> {
                            errorMessage.setMessage(APIUtils.parseError(finalOptInResponse.body()).getMessage());
                            errorMessage.setErrorType(1);
                            tokenCallback.callback.onInfoUpdateFailure(errorMessage);
                        });
                    }
                } else {
                    // Covers exceptions, which set type 3 or 2, and non-2xx statuses, which leave
                    // errorMessage with nothing set here.
                    tokenCallback.authManager.appExecutors.mainThread().execute(() -> tokenCallback.callback.onInfoUpdateFailure(errorMessage));
                }
            });
        }
    }

    @Override
    public void onNoLoggedInUserFound() {
        // A missing user is reported with a null ErrorMessage, so listeners must handle null in
        // onInfoUpdateFailure.
        tokenCallback.authManager.appExecutors.mainThread().execute(() -> tokenCallback.callback.onInfoUpdateFailure(null));
    }
}
