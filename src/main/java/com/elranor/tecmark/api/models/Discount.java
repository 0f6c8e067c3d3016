/*
 * Describes one discount as received in JSON: identity, texts, Joda DateTime start and end dates,
 * purchase and redemption counts, an image and an embedded link. programId and lastUpdatedAt have
 * no SerializedName, so Gson would use their own field names as keys. Both also have setters for
 * filling them after parsing. Everything else is a plain getter and setter over the mapped fields.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Discount {

    /**
     * A primitive int, so a missing key leaves the id at 0.
     */
    @SerializedName("discountId")
    private int id;

    @SerializedName("discountName")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("discountType")
    private String type;

    /**
     * Gson has no built-in handling for Joda DateTime, so how these dates are read depends on the
     * type adapters registered on the Gson instance in use.
     */
    @SerializedName("startDate")
    private DateTime startDate;

    @SerializedName("endDate")
    private DateTime endDate;

    /**
     * discountFactor, freqPurchaseCount, purchaseCount and maxRedemption are strings, while
     * purchaseLeftCount and redemptionCount are ints; arithmetic that mixes them needs parsing
     * first.
     */
    @SerializedName("discountFactor")
    private String discountFactor;

    @SerializedName("freqPurchaseCount")
    private String freqPurchaseCount;

    @SerializedName("purchaseCount")
    private String purchaseCount;

    /**
     * Primitive ints, so a missing key reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("purchaseLeftCount")
    private int purchaseLeftCount;

    @SerializedName("redemptionCount")
    private int redemptionCount;

    @SerializedName("maxRedemption")
    private String maxRedemption;

    @SerializedName("discountImage")
    private String imageUrl;

    /**
     * Boxed, so it is null when the key is absent.
     */
    @SerializedName("isInstantReward")
    private Boolean isInstantReward;

    /**
     * The JSON key is url and its caption key is urlCaption; the accessors call them embeddedUrl
     * and embeddedUrlCaption.
     */
    @SerializedName("url")
    private String embeddedUrl;

    @SerializedName("urlCaption")
    private String embeddedUrlCaption;

    @SerializedName("restrictedCategory")
    private String restrictedCategory;
    
    /**
     * Boxed Integer, null when omitted; this class gives its values no meaning.
     */
    @SerializedName("imageType")
    private Integer imageType;

    private String programId;

    /**
     * A primitive long, so it is 0 until set or read from a key of the same name.
     */
    private long lastUpdatedAt;

    public String getEmbeddedUrlCaption() {
        return embeddedUrlCaption;
    }

    public String getEmbeddedUrl() {
        return embeddedUrl;
    }

    public void setEmbeddedUrl(String embeddedUrl) {
        this.embeddedUrl = embeddedUrl;
    }

    public void setEmbeddedUrlCaption(String embeddedUrlCaption) {
        this.embeddedUrlCaption = embeddedUrlCaption;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getMaxRedemption() {
        return maxRedemption;
    }

    public void setMaxRedemption(String maxRedemption) {
        this.maxRedemption = maxRedemption;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDiscountFactor() {
        return discountFactor;
    }

    public void setDiscountFactor(String discountFactor) {
        this.discountFactor = discountFactor;
    }

    public String getFreqPurchaseCount() {
        return freqPurchaseCount;
    }

    public void setFreqPurchaseCount(String freqPurchaseCount) {
        this.freqPurchaseCount = freqPurchaseCount;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(String purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public int getPurchaseLeftCount() {
        return purchaseLeftCount;
    }

    public void setPurchaseLeftCount(int purchaseLeftCount) {
        this.purchaseLeftCount = purchaseLeftCount;
    }

    public int getRedemptionCount() {
        return redemptionCount;
    }

    public void setRedemptionCount(int redemptionCount) {
        this.redemptionCount = redemptionCount;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public Boolean getInstantReward() {
        return isInstantReward;
    }

    public void setInstantReward(Boolean instantReward) {
        this.isInstantReward = instantReward;
    }

    public String getRestrictedCategory() {
        return restrictedCategory;
    }

    public void setRestrictedCategory(String restrictedCategory) {
        this.restrictedCategory = restrictedCategory;
    }

    public Integer getImageType() {
        return imageType;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }
}
