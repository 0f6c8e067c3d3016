/*
 * Enrollment reply that adds the member number, member system id and server time to the
 * BaseResponse fields.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class EnrollResponse extends BaseResponse {

    @SerializedName("memberNumber")
    private String memberNumber;

    /**
     * The server time stays a string and is not parsed here, so callers must convert it before any
     * date arithmetic.
     */
    @SerializedName("serverDateTime")
    private String serverDateTime;

    @SerializedName("memberSysID")
    private String memberSysID;

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getServerDateTime() {
        return serverDateTime;
    }

    public void setServerDateTime(String serverDateTime) {
        this.serverDateTime = serverDateTime;
    }

    public String getMemberSysID() {
        return memberSysID;
    }

    public void setMemberSysID(String memberSysID) {
        this.memberSysID = memberSysID;
    }
}
