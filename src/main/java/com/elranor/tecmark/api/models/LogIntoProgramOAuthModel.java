/*
 * Holds the three values sent as one JSON body when logging into a program through OAuth: the
 * OAuth access token, the login access token and a program code. The constructor fills all three
 * at once, and Gson writes each field under its @SerializedName key rather than its Java name.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class LogIntoProgramOAuthModel {

    @SerializedName("OAuthAccessToken")
    private String oAuthAccessToken;


    /**
     * The JSON key is LoginAccessToken, so the wire name differs from the Java field name.
     */
    @SerializedName("LoginAccessToken")
    private String userAccessToken;


    @SerializedName("ProgramCode")
    private String programCode;


    /**
     * Sets every field, so a model built here needs no setter calls before it is serialized.
     */
    public LogIntoProgramOAuthModel(String oAuthAccessToken, String userAccessToken, String programCode) {
        this.oAuthAccessToken = oAuthAccessToken;
        this.userAccessToken = userAccessToken;
        this.programCode = programCode;
    }

    public String getOAuthAccessToken() {
        return oAuthAccessToken;
    }

    public void setOAuthAccessToken(String oAuthAccessToken) {
        this.oAuthAccessToken = oAuthAccessToken;
    }

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }
}
