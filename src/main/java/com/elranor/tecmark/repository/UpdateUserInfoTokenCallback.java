/*
 * Starts a member-info refresh: once a device token is available, it loads the logged user through
 * AuthManager and passes itself and the token to UpdateUserInfoLoggedUserCallback, which sends the
 * request. A token failure goes straight to the listener.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;

class UpdateUserInfoTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final AuthManager.UpdateUserInfoCallback callback;

    UpdateUserInfoTokenCallback(AuthManager authManager, AuthManager.UpdateUserInfoCallback callback) {
        this.authManager = authManager;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        // The next step reads authManager and callback through this reference.
        authManager.getLoggedUser(new UpdateUserInfoLoggedUserCallback(UpdateUserInfoTokenCallback.this, token));
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        callback.onInfoUpdateFailure(errorMessage);
    }

}
