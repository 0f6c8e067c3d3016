package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class BrandingDetailsResponse extends BaseResponse {

    @SerializedName("brandingDetails")
    private BrandingDetails brandingDetails;

    public BrandingDetails getBrandingDetails() {
        return brandingDetails;
    }

    public void setBrandingDetails(BrandingDetails brandingDetails) {
        this.brandingDetails = brandingDetails;
    }
}
