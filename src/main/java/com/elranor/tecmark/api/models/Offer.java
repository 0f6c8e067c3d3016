/*
 * Models a promotion offer read from JSON, and adds display helpers on top of the data.
 * getExpirationTime turns endDate into a short label: "Exp. today", "Exp. tomorrow", "Exp. in N
 * days", or a formatted date. It returns null once the offer has passed or has no end date. The
 * is... predicates tell whether optional text such as category, extra description, image URL or
 * the embedded link is usable. The transient fields hold per-view state, such as last-item and
 * colour values, that Gson never reads or writes.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import com.elranor.tecmark.util.ValidationUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

public class Offer {

    /**
     * Several JSON keys map to differently named fields: promotionId goes to offerId, name to
     * title, and description to category.
     */
    @SerializedName("promotionId")
    private String offerId;

    @SerializedName("name")
    private String title;

    @SerializedName("description")
    private String category;

    @SerializedName("dollarValue")
    private String dollarValue;

    @SerializedName("startDate")
    private DateTime startDate;

    @SerializedName("endDate")
    private DateTime endDate;

    private String programId;

    private long lastUpdatedAt;

    /**
     * transient, so Gson skips this field and the two colour fields when serializing and
     * deserializing.
     */
    private transient boolean isLastItem;

    private long id;

    private transient int labelBackground;

    private transient int textColor;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("isInstantReward")
    private Boolean isInstantReward;

    @SerializedName("discountType")
    private String discountType;

    @SerializedName("TypeOfDiscount")
    private Integer typeOfDiscount;

    private String extraDescription;

    @SerializedName("restrictedCategory")
    private String restrictedCategory;

    @SerializedName("imageType")
    private Integer imageType;

    @SerializedName("url")
    private String embeddedUrl;

    @SerializedName("urlCaption")
    private String embeddedUrlCaption;

    /**
     * Compares now with endDate. Past the end, it returns null. Otherwise the whole days left
     * choose the label, and a missing endDate also gives null.
     */
    public String getExpirationTime() {
        if(endDate != null) {
            DateTime now = DateTime.now();
            if (now.isAfter(endDate)) {
                return null;
            } else {
                // Days.daysBetween counts only complete days. For example, 30 hours left gives 1,
                // which yields "Exp. tomorrow". Under 24 hours gives 0, which yields "Exp. today".
                // Three and a half days gives 3, which yields "Exp. in 3 days", and six or more
                // days falls through to the formatted date.
                int daysLeft = Days.daysBetween(now.withZone(DateTimeZone.UTC), endDate).getDays();
                if (0 == daysLeft) {
                    return "Exp. today";
                } else if (1 == daysLeft) {
                    return "Exp. tomorrow";
                } else if (daysLeft > 1 && daysLeft <= 5) {
                    return "Exp. in " + daysLeft + " days";
                } else {
                    return "Expires on " + formatDate(endDate);
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Prints a short month name, a two-digit day and a four-digit year. Month names follow the
     * default locale because no locale is given.
     */
    private String formatDate(DateTime dateTime) {
        return DateTimeFormat.forPattern("MMM dd, yyyy").print(dateTime);
    }

    /**
     * A category that is only whitespace counts as empty.
     */
    public boolean isCategoryEmpty() {
        return category == null || category.trim().length() <= 0;
    }

    /**
     * The null and length checks come before trim and ValidationUtils.isUrlValid. Short-circuit
     * evaluation then never passes a null URL to them. A link counts only when both the URL and
     * its caption are non-blank.
     */
    public boolean isUrlPresent() {
        return embeddedUrl!=null && embeddedUrl.trim().length()>0 && ValidationUtils.isUrlValid(embeddedUrl) && embeddedUrlCaption!=null && embeddedUrlCaption.trim().length()>0;
    }

    /**
     * startDate, programId, lastUpdatedAt, id and the transient view fields are not set here and
     * keep their defaults until a setter runs.
     */
    public Offer(String offerId, String title, String category, String dollarValue, DateTime endDate, String extraDescription, String imageUrl, Integer typeOfDiscount, Boolean isInstantReward, String discountType, String restrictedCategory, Integer imageType, String embeddedUrl, String embeddedUrlCaption) {
        this.offerId = offerId;
        this.title = title;
        this.category = category;
        this.dollarValue = dollarValue;
        this.endDate = endDate;
        this.extraDescription = extraDescription;
        this.imageUrl = imageUrl;
        this.isInstantReward = isInstantReward;
        this.discountType = discountType;
        this.typeOfDiscount = typeOfDiscount;
        this.restrictedCategory = restrictedCategory;
        this.imageType = imageType;
        this.embeddedUrl = embeddedUrl;
        this.embeddedUrlCaption = embeddedUrlCaption;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDollarValue() {
        return dollarValue;
    }

    public void setDollarValue(String dollarValue) {
        this.dollarValue = dollarValue;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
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

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }


    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setIsLastItem(boolean isLastItem) {
        this.isLastItem = isLastItem;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLabelBackground() {
        return labelBackground;
    }

    public void setLabelBackground(int labelBackground) {
        this.labelBackground = labelBackground;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Capitalizes the first character and lowercases the rest, so "hELLO wORLD" becomes "Hello
     * world". A null or empty title throws, because substring(0, 1) needs at least one character.
     */
    public String getTitleFormatted(){
        return title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase();
    }

    public String getExtraDescription() {
        return extraDescription;
    }

    public void setExtraDescription(String extraDescription) {
        this.extraDescription = extraDescription;
    }

    public boolean isEmptyExtraDescription() {
        return extraDescription == null || extraDescription.trim().length() == 0;
    }

    /**
     * getExpirationTime returns either null or a non-blank label. This is therefore true only when
     * endDate is null or already past, and each call reads the clock again.
     */
    public boolean isEmptyExpiration() {
        return getExpirationTime() == null || getExpirationTime().trim().length() == 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Unlike the other emptiness checks, this one does not trim, so a whitespace-only imageUrl
     * counts as present.
     */
    public boolean isEmptyImageUrl() {
        return imageUrl == null || imageUrl.length() == 0;
    }

    public Boolean getInstantReward() {
        return isInstantReward;
    }

    public void setInstantReward(Boolean instantReward) {
        isInstantReward = instantReward;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public Integer getTypeOfDiscount() {
        return typeOfDiscount;
    }

    public void setTypeOfDiscount(Integer typeOfDiscount) {
        this.typeOfDiscount = typeOfDiscount;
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

    public String getEmbeddedUrl() {
        return embeddedUrl;
    }

    public String getEmbeddedUrlCaption() {
        return embeddedUrlCaption;
    }
}
