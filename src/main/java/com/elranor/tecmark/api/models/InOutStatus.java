/*
 * Wraps a list of WorkingStatus entries read from the JSON key status.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InOutStatus {

    /**
     * Null when the key is absent; the setter stores the given list reference.
     */
    @SerializedName("status")
    private List<WorkingStatus> statusList;

    public List<WorkingStatus> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<WorkingStatus> statusList) {
        this.statusList = statusList;
    }
}
