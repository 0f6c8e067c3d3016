/*
 * Response holding the advertisement list under the JSON key advertisementDetails, in addition to
 * whatever it inherits from BaseResponse.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvertisementsResponse extends BaseResponse {

    /**
     * Left null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("advertisementDetails")
    private List<Advertisement> advertisementList;

    public List<Advertisement> getAdvertisements() {
        return advertisementList;
    }

    public void setAdvertisements(List<Advertisement> advertisementList) {
        this.advertisementList = advertisementList;
    }
}
