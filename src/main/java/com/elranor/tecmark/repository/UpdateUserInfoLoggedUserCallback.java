/*
 * Refreshes the logged-in user's member info from the server and saves it locally.
 * UpdateUserInfoTokenCallback creates it with a device token, and AuthManager supplies the user.
 * The member-info request runs on the networkIO executor, the merge and insert run on the diskIO
 * executor, and the result reaches the UpdateUserInfoCallback through the mainThread executor.
 * Only the user's selected program access token chooses which member info is fetched.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetMemberInfoResponse;
import com.elranor.tecmark.db.models.User;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

import timber.log.Timber;

class UpdateUserInfoLoggedUserCallback implements AuthManager.LoadLoggedUserCallback {
    final UpdateUserInfoTokenCallback tokenCallback;
    final String token;

    UpdateUserInfoLoggedUserCallback(UpdateUserInfoTokenCallback tokenCallback, String token) {
        this.tokenCallback = tokenCallback;
        this.token = token;
    }

    @Override
    public void onLoggedUserLoaded(User user) {
        // A null user, or a null or empty selected program token, ends the call with no request
        // and no callback to the listener.
        if (user == null || user.getSelectedProgramAccessToken() == null || user.getSelectedProgramAccessToken().isEmpty()) {
            return;
        }
        tokenCallback.authManager.appExecutors.networkIO().execute(() -> {
            ErrorMessage errorMessage = new ErrorMessage();
            Response<GetMemberInfoResponse> getMemberInfoResponse = null;

            try {
                // Unlike the other requests here, this catch covers every Exception, so a non-I/O
                // failure is recorded as type 1 instead of escaping the network task.
                getMemberInfoResponse = tokenCallback.authManager.tecmarkService.getMemberInfo( tokenCallback.authManager.getAuthHeader(token), user.getSelectedProgramAccessToken()).execute();
            } catch (Exception e) {
                // 3 = timeout, 2 = other I/O failure, 1 = anything else
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else if (e instanceof IOException)
                    errorMessage.setErrorType(2);
                else
                    errorMessage.setErrorType(1);
                Timber.e(e);
            }

            if (getMemberInfoResponse != null && getMemberInfoResponse.isSuccessful()) {
                // A rejected 2xx body becomes a type 1 error with the parsed message, and the
                // stored user is left unchanged.
                if (APIUtils.isSuccessfulResponse(getMemberInfoResponse.body())) {
                    Response<GetMemberInfoResponse> finalGetMemberInfoResponse = getMemberInfoResponse;
                    // The merge and insert run on the diskIO executor so userDao is not called
                    // from the networkIO task.
                    tokenCallback.authManager.appExecutors.diskIO().execute(() -> {
                        user.saveExtraUserInfo(finalGetMemberInfoResponse.body());
                        // The refresh time is taken from AuthManager.getCurrentTimestamp when the
                        // data is saved, not when the response arrives.
                        user.setMemberInfoLastUpdatedAt(tokenCallback.authManager.getCurrentTimestamp());
                        tokenCallback.authManager.userDao.insert(user);

                        // Posted only after the insert, so onInfoUpdated receives the user as
                        // saved.
                        tokenCallback.authManager.appExecutors.mainThread().execute(() -> tokenCallback.callback.onInfoUpdated(user));
                    });
                } else {
                    Response<GetMemberInfoResponse> finalGetMemberInfoResponse = getMemberInfoResponse;
                    tokenCallback.authManager.appExecutors.mainThread().execute(() -> {
                        errorMessage.setMessage(APIUtils.parseError(finalGetMemberInfoResponse.body()).getMessage());
                        errorMessage.setErrorType(1);
                        tokenCallback.callback.onInfoUpdateFailure(errorMessage);
                    });
                }
            } else {
                // errorMessage holds type 3, 2 or 1 after an exception, and nothing set here after
                // a non-2xx status.
                tokenCallback.authManager.appExecutors.mainThread().execute(() -> tokenCallback.callback.onInfoUpdateFailure(errorMessage));
            }
        });
    }

    @Override
    public void onNoLoggedInUserFound() {
        // No logged-in user is reported with a null ErrorMessage.
        tokenCallback.authManager.appExecutors.mainThread().execute(() -> tokenCallback.callback.onInfoUpdateFailure(null));
    }
}
