/*
 * Reports the result of saving the new password locally to the original ChangePasswordCallback,
 * posting both outcomes to the main thread through executors reached via the logged-user and token
 * callbacks.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;

class ChangePasswordUpdateUserCallback implements AuthManager.UpdateUserInfoCallback {
    final ChangePasswordLoggedUserCallback loggedUserCallback;

    ChangePasswordUpdateUserCallback(ChangePasswordLoggedUserCallback loggedUserCallback) {
        this.loggedUserCallback = loggedUserCallback;
    }

    @Override
    public void onInfoUpdated(User user) {
        this.loggedUserCallback.tokenCallback.authManager.appExecutors.mainThread().execute(this.loggedUserCallback.callback::onChangePasswordSuccess);
    }

    @Override
    public void onInfoUpdateFailure(ErrorMessage errorMessage) {
        // The server has already accepted the new password at this point; only the local update
        // failed.
        this.loggedUserCallback.tokenCallback.authManager.appExecutors.mainThread().execute(() -> {
            this.loggedUserCallback.callback.onChangePasswordFailure(errorMessage);

        });

    }
}
