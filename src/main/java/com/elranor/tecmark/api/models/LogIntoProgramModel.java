package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for logging into a program with email login; the user token goes out under
 * LoginAccessToken, as in LogIntoProgramOAuthModel.
 */
public class LogIntoProgramModel {

    @SerializedName("Email")
    private String email;

    @SerializedName("LoginAccessToken")
    private String userAccessToken;

    @SerializedName("ProgramCode")
    private String programCode;

    public LogIntoProgramModel(String email, String userAccessToken, String programCode) {
        this.email = email;
        this.userAccessToken = userAccessToken;
        this.programCode = programCode;
    }
}
