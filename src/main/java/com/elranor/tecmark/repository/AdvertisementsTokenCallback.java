/*
 * Fetches a user's advertisements once a device token is available. The request runs synchronously
 * on the network executor. A successful response with a non-null list is sorted by each
 * advertisement's order, saved to shared preferences and handed to the callback on the main
 * thread. Any other outcome reports the ErrorMessage, typed 3 for a socket timeout and 2 for other
 * I/O errors.
 */
package com.elranor.tecmark.repository;

import android.util.Log;

import com.elranor.tecmark.api.models.Advertisement;
import com.elranor.tecmark.api.models.AdvertisementsRequest;
import com.elranor.tecmark.api.models.AdvertisementsResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.util.SharedPrefsUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

class AdvertisementsTokenCallback implements AuthManager.LoadDeviceTokenCallback {

    final AuthManager authManager;
    final String userAccessToken;
    final AuthManager.UpdateAdvertisementsCallback callback;

    AdvertisementsTokenCallback(AuthManager authManager, String userAccessToken, AuthManager.UpdateAdvertisementsCallback callback) {
        this.authManager = authManager;
        this.userAccessToken = userAccessToken;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<AdvertisementsResponse> advertisementsResponse = null;
            try {
                advertisementsResponse = authManager.tecmarkService.getAdvertisements(
                        authManager.getAuthHeader(token), userAccessToken, new AdvertisementsRequest("")).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                Log.e("GetAdvertisements", "Error getting advertisements ", e);
            }
            // A 2xx response with a null body or a null list counts as a failure. The ErrorMessage
            // then has no I/O error type, because no exception was thrown.
            if (advertisementsResponse != null && advertisementsResponse.isSuccessful() &&
                    (advertisementsResponse.body() != null) && (advertisementsResponse.body().getAdvertisements() != null)) {

                final List<Advertisement> advertisementList = advertisementsResponse.body().getAdvertisements();
                // Sorts the response's own list in place, ascending by getOrder(), before it is
                // stored and passed on. The cached copy and the callback therefore see the same
                // order.
                Collections.sort(advertisementList, (e1, e2) ->
                        e1.getOrder().compareTo(e2.getOrder())
                );

                SharedPrefsUtils.saveAdvertisementsToSharedPrefs(advertisementList);
                authManager.appExecutors.mainThread().execute(() -> callback.onAdvertisementsUpdated(advertisementList));
            } else {
                authManager.appExecutors.mainThread().execute(() -> callback.onAdvertisementsUpdateFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Called directly on whichever thread reports the token failure, not posted to the main
        // thread.
        callback.onAdvertisementsUpdateFailure(errorMessage);
    }
}
