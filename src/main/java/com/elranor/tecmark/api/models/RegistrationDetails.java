/*
 * Read from JSON for each program code: status tells whether that code was registered, and info
 * holds the server's text.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of registering one program code.
 */
public class RegistrationDetails {

    @SerializedName("status")
    private boolean status;

    @SerializedName("programCode")
    private String programCode;

    @SerializedName("info")
    private String info;

    public boolean isStatus() {
        return status;
    }

    /**
     * The only setter, so status can change after reading while programCode and info cannot.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getProgramCode() {
        return programCode;
    }

    public String getInfo() {
        return info;
    }
}
