/*
 * Wraps the base response with the registered programs as RegisterProgram items and a separate
 * count sent by the server.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisteredProgramsResponse extends BaseResponse {
    @SerializedName("registeredPrograms")
    private List<RegisterProgram> registeredPrograms;
    /**
     * Read from its own JSON key rather than computed from the list, so nothing here ties it to
     * registeredPrograms.size(); a missing key leaves 0.
     */
    @SerializedName("count")
    private int count;

    public List<RegisterProgram> getRegisteredPrograms() {
        return registeredPrograms;
    }

    public void setRegisteredPrograms(List<RegisterProgram> registeredPrograms) {
        this.registeredPrograms = registeredPrograms;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
