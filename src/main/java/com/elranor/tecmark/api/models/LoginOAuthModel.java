/*
 * Carries an OAuth provider name and the user token that provider issued, serialized by Gson under
 * the OAuthProvider and OAuthUserToken keys.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class LoginOAuthModel {

    @SerializedName("OAuthProvider")
    private String provider;

    @SerializedName("OAuthUserToken")
    private String oAuthUserToken;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getOAuthUserToken() {
        return oAuthUserToken;
    }

    public void setOAuthUserToken(String oAuthUserToken) {
        this.oAuthUserToken = oAuthUserToken;
    }
}
