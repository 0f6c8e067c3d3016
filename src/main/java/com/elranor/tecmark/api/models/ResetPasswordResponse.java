/*
 * Response to a password reset: Gson fills email from the key email, alongside whatever
 * BaseResponse itself declares.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponse extends BaseResponse {

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }
}
