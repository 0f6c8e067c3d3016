/*
 * Body of the change-password call. All three values are fixed by the constructor and sent under
 * capitalized keys such as NewPassword. Only the new password can be read back afterwards.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {

    @SerializedName("OldPassword")
    private String oldPassword;

    @SerializedName("NewPassword")
    private String newPassword;

    @SerializedName("ConfirmNewPassword")
    private String confirmNewPassword;

    public ChangePasswordModel(String oldPassword, String newPassword, String confirmNewPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
