/*
 * Holds the login form's email and password, which are sent as Email and Password, plus a flag set
 * through its own setter.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * rememberMe stays on the device: it decides whether the stored user keeps the password.
 */
public class LoginModel {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    /**
     * It has no SerializedName, and it stays false until setRememberMe(true) is called.
     */
    private boolean rememberMe;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
