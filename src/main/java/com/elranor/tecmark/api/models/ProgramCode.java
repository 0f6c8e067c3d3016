/*
 * Wraps one program code in an object, so a list of them serializes as objects with the key
 * ProgramCode.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class ProgramCode {

    @SerializedName("ProgramCode")
    private String programCode;

    public ProgramCode(String programCode) {
        this.programCode = programCode;
    }
}
