/*
 * Body of the forgot-password call: only the email, sent under the key Email.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordRequest {

    @SerializedName("Email")
    private String email;

    public ForgetPasswordRequest(String email) {
        this.email = email;
    }
}
