/*
 * Member profile reply holding one general-info object plus lists of addresses and phone entries,
 * each read from its JSON key on top of BaseResponse. Getters return the stored references
 * unchanged, so a missing key yields null rather than an empty list.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMemberInfoResponse extends BaseResponse {

    @SerializedName("memberGeneral")
    private MemberGeneralInfo memberGeneralInfo;

    /**
     * Addresses and phones arrive as arrays, while the general info is a single object.
     */
    @SerializedName("memberAddressInfo")
    private List<MemberAddressInfo> memberAddressInfo;

    @SerializedName("memberPhoneInfo")
    private List<MemberPhoneInfo> memberPhoneInfo;

    public MemberGeneralInfo getMemberGeneralInfo() {
        return memberGeneralInfo;
    }

    public void setMemberGeneralInfo(MemberGeneralInfo memberGeneralInfo) {
        this.memberGeneralInfo = memberGeneralInfo;
    }

    public List<MemberAddressInfo> getMemberAddressInfo() {
        return memberAddressInfo;
    }

    public void setMemberAddressInfo(List<MemberAddressInfo> memberAddressInfo) {
        this.memberAddressInfo = memberAddressInfo;
    }

    public List<MemberPhoneInfo> getMemberPhoneInfo() {
        return memberPhoneInfo;
    }

    public void setMemberPhoneInfo(List<MemberPhoneInfo> memberPhoneInfo) {
        this.memberPhoneInfo = memberPhoneInfo;
    }
}
