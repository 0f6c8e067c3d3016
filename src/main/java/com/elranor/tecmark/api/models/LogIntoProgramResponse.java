/*
 * Receives the result of logging into a program: a program-scoped access token, the username, an
 * expiry value, branding details and a member system id. It extends BaseResponse, and Gson fills
 * these fields through their @SerializedName keys. Values are kept exactly as received; for
 * example, expiresAfter stays a String and is not parsed.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class LogIntoProgramResponse extends BaseResponse {

    /**
     * Gson reads the JSON key userAccessToken into this field, so the wire name differs from the
     * Java name.
     */
    @SerializedName("userAccessToken")
    private String programAccessToken;

    @SerializedName("Username")
    private String username;

    @SerializedName("ExpiresAfter")
    private String expiresAfter;

    @SerializedName("brandingDetails")
    private BrandingDetails brandingDetail;

    /**
     * A primitive long, so it stays 0 when the key is absent from the response.
     */
    @SerializedName("memberSysId")
    private long memberSysId;

    public String getProgramAccessToken() {
        return programAccessToken;
    }

    public void setProgramAccessToken(String programAccessToken) {
        this.programAccessToken = programAccessToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getExpiresAfter() {
        return expiresAfter;
    }

    public void setExpiresAfter(String expiresAfter) {
        this.expiresAfter = expiresAfter;
    }

    public BrandingDetails getBrandingDetail() {
        return brandingDetail;
    }

    public void setBrandingDetail(BrandingDetails brandingDetail) {
        this.brandingDetail = brandingDetail;
    }

    public long getMemberSysId() {
        return memberSysId;
    }

    public void setMemberSysId(long memberSysId) {
        this.memberSysId = memberSysId;
    }
}
