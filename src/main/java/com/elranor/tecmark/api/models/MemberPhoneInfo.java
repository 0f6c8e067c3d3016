/*
 * Holds one phone entry for a member, as read from JSON by Gson: the phone type, the number, a
 * creation DateTime and an SMS opt-in flag. It also carries a lastUpdatedAt value that has no
 * @SerializedName mapping.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class MemberPhoneInfo {


    @SerializedName("phoneType")
    private String phoneType;


    @SerializedName("phoneNumber")
    private String phoneNumber;


    /**
     * Typed as a Joda DateTime rather than a String.
     */
    @SerializedName("createDate")
    private DateTime createDate;


    /**
     * Without an annotation and not transient, Gson still uses the field name lastUpdatedAt as its
     * JSON key.
     */
    private long lastUpdatedAt;

    /**
     * A primitive int, so it stays 0 when the response omits smsOptIn.
     */
    @SerializedName("smsOptIn")
    private int smsOptIn;

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public DateTime getCreateDate() {
        return createDate;
    }

    public void setCreateDate(DateTime createDate) {
        this.createDate = createDate;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }


    public int getSmsOptIn() {
        return smsOptIn;
    }

    public void setSmsOptIn(int smsOptIn) {
        this.smsOptIn = smsOptIn;
    }
}
