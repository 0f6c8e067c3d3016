/*
 * Body of the registered-programs lookup: the email, set after construction and sent under the key
 * Email.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class GetRegisteredProgramsModel {

    @SerializedName("Email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
