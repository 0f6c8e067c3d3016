/*
 * Fetches the branding tied to a user access token once a device token is available and stores it
 * on the current user. The HTTP call runs on the network executor. Only a 2xx response whose body
 * is non-null, carries branding details and passes APIUtils.isSuccessfulResponse moves on to the
 * disk executor. There the stored user, or a new remember-me user when none exists, receives the
 * branding, the banner and font colors are cached, the user is saved, and onBrandingInfoLoaded is
 * posted to the main thread. Any other outcome posts onBrandingInfoFailure with the ErrorMessage.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.BrandingDetails;
import com.elranor.tecmark.api.models.BrandingDetailsResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

class UserBrandingTokenCallback implements AuthManager.LoadDeviceTokenCallback {

    final AuthManager authManager;
    final String userAccessToken;
    final AuthManager.BrandingInfoCallback callback;

    UserBrandingTokenCallback(AuthManager authManager, String userAccessToken, AuthManager.BrandingInfoCallback callback) {
        this.authManager = authManager;
        this.userAccessToken = userAccessToken;
        this.callback = callback;
    }

    @Override
    public void onDeviceTokenLoaded(String token) {
        authManager.appExecutors.networkIO().execute(() -> {
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<BrandingDetailsResponse> brandingDetailsResponse = null;
            try {
                brandingDetailsResponse = authManager.tecmarkService.getBranding(
                        authManager.getAuthHeader(token), userAccessToken).execute();
            } catch (IOException e) {
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            // A 2xx response with a rejected body arrives at the failure branch with no message
            // and no type 1 on the ErrorMessage.
            if (brandingDetailsResponse != null && brandingDetailsResponse.isSuccessful() &&
                    brandingDetailsResponse.body() != null && brandingDetailsResponse.body().getBrandingDetails() != null
                    && APIUtils.isSuccessfulResponse(brandingDetailsResponse.body())) {

                final BrandingDetails brandingDetails = brandingDetailsResponse.body().getBrandingDetails();

                authManager.appExecutors.diskIO().execute(() -> {
                    if (brandingDetails != null) {

                        User user = authManager.userDao.getCurrentUser();

                        if (user == null) {
                            // When no user row exists, a new user with remember-me set is created
                            // so the branding is still saved.
                            user = new User();
                            user.setRememberMe(true);
                        }

                        user.setBrandingDetails(brandingDetails);
                        // Both colors are read from the user after setBrandingDetails has been
                        // called on it.
                        authManager.cacheBannerColor(user.getBannerColor());
                        authManager.cacheFontColor(user.getBannerFontColor());

                        // The insert follows both cache calls, and the loaded callback is posted
                        // only after the insert returns.
                        authManager.userDao.insert(user);

                        authManager.appExecutors.mainThread().execute(() -> callback.onBrandingInfoLoaded(brandingDetails));
                    } else {
                        authManager.appExecutors.mainThread().execute(() -> callback.onBrandingInfoFailure(errorMessage));
                    }
                });
            } else {
                authManager.appExecutors.mainThread().execute(() -> callback.onBrandingInfoFailure(errorMessage));
            }
        });
    }

    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
        // Called directly on the caller's thread, not posted to the main thread.
        callback.onBrandingInfoFailure(errorMessage);
    }
}
