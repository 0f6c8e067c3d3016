/*
 * Holds one advertisement entry as read from JSON through Gson field-name mappings. It also holds
 * a load-error listener that comes from none of the mapped keys. Callers can check the image URL
 * with isEmptyImageUrl and isImageUrlValid before use. getOrder turns a missing order into 0.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import com.elranor.tecmark.ui.home.AdvertisementsAdapter;
import com.elranor.tecmark.util.ValidationUtils;

public class Advertisement {

    @SerializedName("advertisementId")
    private String serverId;

    @SerializedName("imagePath")
    private String imageUrl;

    @SerializedName("description")
    private String imageDescription;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("order")
    private Integer order;

    @SerializedName("imgHeight")
    private Integer imageHeightInPixels;

    @SerializedName("imgWidth")
    private Integer imageWidthInPixels;

    @SerializedName("isActive")
    private Boolean isActive;

    @SerializedName("externalUrl")
    private String externalUrl;

    /**
     * Not mapped from any advertisement key, so it is attached through setCallback; toString
     * leaves it and externalUrl out.
     */
    private AdvertisementsAdapter.OnLoadErrorListener listener;

    @Override
    public String toString() {
        return "Advertisement{" +
                "serverId='" + serverId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageDescription='" + imageDescription + '\'' +
                ", imageName='" + imageName + '\'' +
                ", order=" + order +
                ", imageHeightInPixels=" + imageHeightInPixels +
                ", imageWidthInPixels=" + imageWidthInPixels +
                ", isActive=" + isActive +
                '}';
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * True for both null and an empty string; a URL of only spaces still counts as not empty.
     */
    public boolean isEmptyImageUrl() {
        return (imageUrl == null || imageUrl.length() == 0);
    }

    /**
     * Delegates to ValidationUtils.isUrlValid, which decides what a null URL yields.
     */
    public boolean isImageUrlValid(){
        return ValidationUtils.isUrlValid(imageUrl);
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    /**
     * Returns the boxed order, or 0 when the JSON omitted it, so callers that unbox the result
     * never meet null; a missing order and an explicit 0 look the same.
     */
    public Integer getOrder(){
        if(order != null)
            return order;
        return 0;
    }

    public AdvertisementsAdapter.OnLoadErrorListener getCallback() {
        return this.listener;
    }

    public void setCallback(AdvertisementsAdapter.OnLoadErrorListener callback) {
        this.listener = callback;
    }

}
