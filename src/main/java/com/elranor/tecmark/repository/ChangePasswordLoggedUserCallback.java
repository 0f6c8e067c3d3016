/*
 * Runs once the server has accepted a new password: a remembered logged user gets the new password
 * saved locally, with ChangePasswordUpdateUserCallback reporting the result; when the user is null
 * or not remembered, success is posted to the main thread directly.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.db.models.User;

class ChangePasswordLoggedUserCallback implements AuthManager.LoadLoggedUserCallback {
    final ChangePasswordTokenCallback tokenCallback;
    final ChangePasswordModel changePasswordModel;
    final AuthManager.ChangePasswordCallback callback;

    ChangePasswordLoggedUserCallback(ChangePasswordTokenCallback deviceTokenCallback, ChangePasswordModel changePasswordModel, AuthManager.ChangePasswordCallback callback) {
        this.tokenCallback = deviceTokenCallback;
        this.changePasswordModel = changePasswordModel;
        this.callback = callback;
    }

    @Override
    public void onLoggedUserLoaded(User loggedUser) {
        // A null user, or one without remember-me, skips the local update, and the server change
        // alone counts as success.
        if (loggedUser != null && loggedUser.isRememberMe()) {
            loggedUser.setPassword(this.changePasswordModel.getNewPassword());
            this.tokenCallback.authManager.updateUser(loggedUser, new ChangePasswordUpdateUserCallback(this));
        } else {
            this.tokenCallback.authManager.appExecutors.mainThread().execute(this.callback::onChangePasswordSuccess);
        }
    }

    @Override
    public void onNoLoggedInUserFound() {

    }
}
