/*
 * Describes one award for a member, filled by Gson from award-prefixed JSON keys. Most values,
 * including the award value and the expiration flag, stay strings exactly as sent. lastUpdatedAt
 * and programId have no annotation, so Gson fills them only from keys with those exact names. When
 * those keys are absent they stay 0 and null until their setters run.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Reward {

    @SerializedName("awardCode")
    private String code;

    @SerializedName("awardName")
    private String name;

    @SerializedName("awardDesc")
    private String description;

    @SerializedName("awardText")
    private String text;

    @SerializedName("awardImage")
    private String imageUrl;

    /**
     * The JSON key is spelled reciept1 and must be matched exactly, since Gson compares keys as
     * written.
     */
    @SerializedName("reciept1")
    private String receiptMessage;

    @SerializedName("awardValue")
    private String awardValue;

    /**
     * Kept as the raw string flag from the JSON; no code here turns it into a boolean or links it
     * to expirationDays.
     */
    @SerializedName("awardExpirationYN")
    private String awardExpirationYN;

    /**
     * Because this is an int, a missing key leaves 0, which cannot be told apart from an explicit
     * zero.
     */
    @SerializedName("awardExpirationDays")
    private int expirationDays;

    /**
     * Gson has no built-in conversion for Joda DateTime, so parsing this key depends on an adapter
     * registered with the Gson instance in use.
     */
    @SerializedName("awardIssuesDate")
    private DateTime issuedDate;

    private long lastUpdatedAt;

    private String programId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getReceiptMessage() {
        return receiptMessage;
    }

    public void setReceiptMessage(String receiptMessage) {
        this.receiptMessage = receiptMessage;
    }

    public String getAwardValue() {
        return awardValue;
    }

    public void setAwardValue(String awardValue) {
        this.awardValue = awardValue;
    }

    public String getAwardExpirationYN() {
        return awardExpirationYN;
    }

    public void setAwardExpirationYN(String awardExpirationYN) {
        this.awardExpirationYN = awardExpirationYN;
    }

    public int getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(int expirationDays) {
        this.expirationDays = expirationDays;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public DateTime getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(DateTime issuedDate) {
        this.issuedDate = issuedDate;
    }
}
