package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for setting a new password with the token from the reset link.
 */
public class ResetPasswordModel {

    @SerializedName("Token")
    private String token;

    @SerializedName("Password")
    private String password;

    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    public ResetPasswordModel(String token, String password, String confirmPassword) {
        this.token = token;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
