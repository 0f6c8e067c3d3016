/*
 * Starts the opt-in update: once a device token is available, it asks AuthManager for the logged
 * user and passes itself and the token to UpdateAgeOptInLoggedUserCallback, which sends the
 * request. A token failure is reported directly.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;

class UpdateAgeOptInTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    final AuthManager authManager;
    final UpdateAgeOptInRequest request;
    final AuthManager.UpdateUserInfoCallback callback;

    UpdateAgeOptInTokenCallback(AuthManager authManager, UpdateAgeOptInRequest request, AuthManager.UpdateUserInfoCallback callback) {
        this.authManager = authManager;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        // Passing this gives the next step access to authManager, request and callback, so it
        // needs no copies of its own.
        authManager.getLoggedUser(new UpdateAgeOptInLoggedUserCallback(UpdateAgeOptInTokenCallback.this, token));
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        callback.onInfoUpdateFailure(errorMessage);
    }

}
