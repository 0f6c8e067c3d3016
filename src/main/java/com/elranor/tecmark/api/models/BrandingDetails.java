/*
 * Carries branding and home-screen settings: age-gate switches and messages, colour strings, home
 * texts and images, social links and a list of barcode settings. Each field is read from the JSON
 * key in its SerializedName and exposed unchanged through a getter and setter pair. Nothing is
 * parsed, checked or defaulted here. Several Java names differ from their keys (age,
 * homeScreenLarge, homeScreenSmall, webUrl, twitterUrl, fbUrl, barCodeSettings). Renaming a field
 * keeps the mapping, while editing an annotation string changes it.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandingDetails {

    /**
     * These two flags are boxed Booleans, so a missing key gives null rather than false; callers
     * must handle null before unboxing.
     */
    @SerializedName("isAgeGateEnabled")
    private Boolean isAgeGateEnabled;

    @SerializedName("isBirthDateRequired")
    private Boolean isBirthDateRequired;

    /**
     * The age arrives as a string and is kept unparsed; any numeric comparison needs the caller to
     * convert it first.
     */
    @SerializedName("age")
    private String ageGateAge;

    @SerializedName("optinUpdateMessage")
    private String optInUpdateMessage;

    @SerializedName("ageGateMessage")
    private String ageGateMessage;

    /**
     * Colour values are kept as raw strings, and no format is checked here.
     */
    @SerializedName("bannerColor")
    private String bannerColor;

    /**
     * The key and the field both use the spelling bannar, and the accessors follow it; correcting
     * only the key string would stop this value from mapping.
     */
    @SerializedName("bannarFontColor")
    private String bannarFontColor;

    @SerializedName("discountBckColor")
    private String discountBckColor;

    @SerializedName("pointMeterColor")
    private String pointMeterColor;

    /**
     * Despite the is prefix this is a String, not a Boolean, so callers compare its text.
     */
    @SerializedName("isTransactionEnabled")
    private String isTransactionEnabled;

    @SerializedName("homeScreenImage")
    private String homeScreenImage;

    @SerializedName("homeScreenLogo")
    private String homeScreenLogo;

    @SerializedName("homeText")
    private String homeText;

    @SerializedName("rewardInfoText")
    private String rewardInfoText;

    /**
     * Mapped from homeScreenLarge and read through getHomeScreenTextBold; the next field pairs
     * homeScreenSmall with the Regular accessors in the same way.
     */
    @SerializedName("homeScreenLarge")
    private String homeScreenTextBold;

    @SerializedName("homeScreenSmall")
    private String homeScreenTextRegular;

    /**
     * The three social links map from the short keys webUrl, twitterUrl and fbUrl.
     */
    @SerializedName("webUrl")
    private String socialWebsiteURL;

    @SerializedName("twitterUrl")
    private String socialTwitterURL;

    @SerializedName("fbUrl")
    private String socialFacebookURL;

    /**
     * A list of barcode entries, null when the key is missing.
     */
    @SerializedName("barCodeSettings")
    private List<BarcodeForScreen> barcodeSettings;

    /**
     * Returns the stored Boolean as is, which may be null.
     */
    public Boolean getAgeGateEnabled() {
        return isAgeGateEnabled;
    }

    public void setAgeGateEnabled(Boolean isAgeGateEnabled) {
        this.isAgeGateEnabled = isAgeGateEnabled;
    }
    public Boolean getBirthDateRequired() {
        return isBirthDateRequired;
    }

    public void setBirthDateRequired(Boolean isBirthDateRequired) {
        this.isBirthDateRequired = isBirthDateRequired;
    }

    public String getAgeGateAge() {
        return ageGateAge;
    }

    public void setAgeGateAge(String ageGateAge) {
        this.ageGateAge = ageGateAge;
    }

    public String getOptInUpdateMessage() {
        return optInUpdateMessage;
    }

    public void setOptInUpdateMessage(String optInUpdateMessage) {
        this.optInUpdateMessage = optInUpdateMessage;
    }

    public String getAgeGateMessage() {
        return ageGateMessage;
    }

    public void setAgeGateMessage(String ageGateMessage) {
        this.ageGateMessage = ageGateMessage;
    }

    public String getHomeScreenImage() {
        return homeScreenImage;
    }

    public void setHomeScreenImage(String homeScreenImage) {
        this.homeScreenImage = homeScreenImage;
    }

    public String getBannerColor() {
        return bannerColor;
    }

    public void setBannerColor(String bannerColor) {
        this.bannerColor = bannerColor;
    }

    public String getBannarFontColor() {
        return bannarFontColor;
    }

    public void setBannarFontColor(String bannarFontColor) {
        this.bannarFontColor = bannarFontColor;
    }

    public String getDiscountBckColor() {
        return discountBckColor;
    }

    public void setDiscountBckColor(String discountBckColor) {
        this.discountBckColor = discountBckColor;
    }
    public String getPointMeterColor() {
        return pointMeterColor;
    }

    public void setPointMeterColor(String pointMeterColor) {
        this.pointMeterColor = pointMeterColor;
    }

    public String getHomeText() {
        return homeText;
    }

    public void setHomeText(String homeText) {
        this.homeText = homeText;
    }

    public String getRewardInfoText() {
        return rewardInfoText;
    }

    public void setRewardInfoText(String rewardInfoText) {
        this.rewardInfoText = rewardInfoText;
    }

    /**
     * Returns the text as received, with no boolean conversion.
     */
    public String getIsTransactionEnabled() {
        return isTransactionEnabled;
    }

    public void setIsTransactionEnabled(String isTransactionEnabled) {
        this.isTransactionEnabled = isTransactionEnabled;
    }

    public String getHomeScreenLogo() {
        return homeScreenLogo;
    }

    public void setHomeScreenLogo(String homeScreenLogo) {
        this.homeScreenLogo = homeScreenLogo;
    }

    public String getHomeScreenTextBold() {
        return homeScreenTextBold;
    }

    public void setHomeScreenTextBold(String homeScreenTextBold) {
        this.homeScreenTextBold = homeScreenTextBold;
    }

    public String getHomeScreenTextRegular() {
        return homeScreenTextRegular;
    }

    public void setHomeScreenTextRegular(String homeScreenTextRegular) {
        this.homeScreenTextRegular = homeScreenTextRegular;
    }

    public String getSocialWebsiteURL() {
        return socialWebsiteURL;
    }

    public void setSocialWebsiteURL(String socialWebsiteURL) {
        this.socialWebsiteURL = socialWebsiteURL;
    }

    public String getSocialTwitterURL() {
        return socialTwitterURL;
    }

    public void setSocialTwitterURL(String socialTwitterURL) {
        this.socialTwitterURL = socialTwitterURL;
    }

    public String getSocialFacebookURL() {
        return socialFacebookURL;
    }

    public void setSocialFacebookURL(String socialFacebookURL) {
        this.socialFacebookURL = socialFacebookURL;
    }

    public List<BarcodeForScreen> getBarcodeSettings() {
        return barcodeSettings;
    }

    public void setBarcodeSettings(List<BarcodeForScreen> barcodeSettings) {
        this.barcodeSettings = barcodeSettings;
    }
}
