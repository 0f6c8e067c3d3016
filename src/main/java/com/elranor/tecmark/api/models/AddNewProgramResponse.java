/*
 * The answer to adding a program code. Besides success and message, it carries the program's name.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class AddNewProgramResponse extends BaseResponse {

    @SerializedName("programName")
    private String programName;

    public String getProgramName() {
        return programName;
    }
}
