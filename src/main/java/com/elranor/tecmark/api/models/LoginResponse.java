/*
 * Receives a login result: a login access token, username, expiry value and the list of programs
 * registered to the user. It extends BaseResponse, and Gson populates the fields from their
 * @SerializedName keys.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse extends BaseResponse {

    /**
     * Filled from the JSON key loginAccessToken, even though the field and accessors use the name
     * userAccessToken.
     */
    @SerializedName("loginAccessToken")
    private String userAccessToken;

    @SerializedName("username")
    private String username;

    @SerializedName("expiresAfter")
    private String expiresAfter;

    /**
     * Package-private, unlike the other fields, and null when the response has no programs key.
     */
    @SerializedName("programs")
    List<RegisteredProgram> programs;

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getExpiresAfter() {
        return expiresAfter;
    }

    public void setExpiresAfter(String expiresAfter) {
        this.expiresAfter = expiresAfter;
    }

    public List<RegisteredProgram> getPrograms() {
        return programs;
    }

    public void setPrograms(List<RegisteredProgram> programs) {
        this.programs = programs;
    }
}
