/*
 * Wraps the base response with a list of ProgramInfo entries, another shape of the
 * registered-programs reply.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegisteredProgramsAlternativeResponse extends BaseResponse {
    /**
     * The JSON key is singular (programDetail) though the field and accessors are plural; the list
     * is null when the key is missing.
     */
    @SerializedName("programDetail")
    private ArrayList<ProgramInfo> programDetails;

    public ArrayList<ProgramInfo> getProgramDetails() {
        return programDetails;
    }

    public void setProgramDetails(ArrayList<ProgramInfo> programDetails) {
        this.programDetails = programDetails;
    }
}
