/*
 * Wraps two Facebook Graph API calls: fetching the signed-in user's profile as a User, and
 * revoking the app's permissions. Both send asynchronous requests and report through their own
 * callback interfaces. The outcome is decided inside the response handler rather than when the
 * method returns.
 */
package com.elranor.tecmark.repository;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;

import org.json.JSONException;

public class FacebookManager {

    public void getUserInfo(AccessToken accessToken, GetUserInfoCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (object, response) -> {
                    // The Graph API hands over no object when the request failed
                    if (object == null) {
                        ErrorMessage errorMessage = new ErrorMessage();
                        if (response != null && response.getError() != null) {
                            errorMessage.setMessage(response.getError().getErrorMessage());
                        }
                        callback.onGetUserInfoFailure(errorMessage);
                        return;
                    }
                    // Fields missing from the response stay unset, so a profile without an email
                    // yields a User with no username.
                    User userInfo = new User(null, null, null);
                    try {
                        if (object.has("first_name")) {
                            userInfo.setFirstName(object.getString("first_name"));
                        }
                        if (object.has("last_name")) {
                            userInfo.setLastName(object.getString("last_name"));
                        }
                        if (object.has("email")) {
                            // The email serves as the username and the access token string as the
                            // password, so the User handed to the callback carries the token.
                            userInfo.setUsername(object.getString("email"));
                        }
                        userInfo.setPassword(accessToken.getToken());
                        callback.onGetUserInfoSuccess(userInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ErrorMessage errorMessage = new ErrorMessage();
                        errorMessage.setMessage(e.getMessage());
                        callback.onGetUserInfoFailure(errorMessage);
                    }
                });

        // The parameters are set before executeAsync so the request asks for exactly these fields;
        // without this list the Graph API returns only its default fields.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,first_name,last_name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void revokeFacebookAccess(RevokeAccessCallback callback) {
        // Uses the SDK's current token rather than one passed in, and issues DELETE on
        // /me/permissions.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions", null, HttpMethod.DELETE, response -> {
            // Success needs three things: a JSON body, a success flag of true and no error. A
            // missing flag throws JSONException and leaves this false, and the callback runs
            // either way.
            boolean success = false;
            try {
                if (response.getJSONObject() != null && response.getJSONObject().getBoolean("success") && response.getError() == null) {
                    success = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onAccessRevoked(success);
        }).executeAsync();
    }

    public interface GetUserInfoCallback {
        void onGetUserInfoSuccess(User userInfo);

        void onGetUserInfoFailure(ErrorMessage errorMessage);
    }

    public interface RevokeAccessCallback{
        void onAccessRevoked(boolean success);
    }
}
