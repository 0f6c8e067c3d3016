/*
 * Request body for fetching discounts, with capitalised JSON keys. The constructor fills every
 * field and always sets LanguageId to "1"; setLanguageId can change it afterwards. Filters are
 * stored as given. dateToFetch and the reward type are strings, the discount type and show-all
 * flag are ints, and the instant-reward filter is a nullable Integer.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class GetDiscountsRequest {
    @SerializedName("DateToFetch")
    private String dateToFetch;

    /**
     * Primitive ints, so Gson always writes them, including 0.
     */
    @SerializedName("TypeOfDiscount")
    private int typeOfDiscount;

    @SerializedName("ShowAllDiscounts")
    private int showAllDiscounts;

    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("LanguageId")
    private String languageId;

    @SerializedName("IsRewardTypeDiscounts")
    private String isRewardTypeDiscounts;

    /**
     * Boxed; with Gson's default settings a null value leaves the IsInstantReward key out of the
     * JSON entirely.
     */
    @SerializedName("IsInstantReward")
    private Integer instantRewardsFilter;

    public GetDiscountsRequest(String dateToFetch, int typeOfDiscount, int showAllDiscounts, String programId, String isRewardTypeDiscounts, Integer instantRewardsFilter){
        this.dateToFetch = dateToFetch;
        this.typeOfDiscount = typeOfDiscount;
        this.showAllDiscounts = showAllDiscounts;
        this.programId = programId;
        // Fixed to "1" instead of taken as a parameter; call setLanguageId afterwards to send
        // another value.
        this.languageId = "1";
        this.isRewardTypeDiscounts = isRewardTypeDiscounts;
        this.instantRewardsFilter = instantRewardsFilter;
    }

    public String getDateToFetch() {
        return dateToFetch;
    }

    public void setDateToFetch(String dateToFetch) {
        this.dateToFetch = dateToFetch;
    }

    public int getTypeOfDiscount() {
        return typeOfDiscount;
    }

    public void setTypeOfDiscount(int typeOfDiscount) {
        this.typeOfDiscount = typeOfDiscount;
    }

    public int getShowAllDiscounts() {
        return showAllDiscounts;
    }

    public void setShowAllDiscounts(int showAllDiscounts) {
        this.showAllDiscounts = showAllDiscounts;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getIsRewardTypeDiscounts() {
        return isRewardTypeDiscounts;
    }

    public void setIsRewardTypeDiscounts(String isRewardTypeDiscounts) {
        this.isRewardTypeDiscounts = isRewardTypeDiscounts;
    }

    public Integer getInstantRewardsFilter() {
        return instantRewardsFilter;
    }

    public void setInstantRewardsFilter(Integer instantRewardsFilter) {
        this.instantRewardsFilter = instantRewardsFilter;
    }
}
