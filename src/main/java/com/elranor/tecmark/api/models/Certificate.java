package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * A certificate of the member; My offers shows it as an offer, ahead of the coupons.
 */
public class Certificate {

    @SerializedName("certificateId")
    private String certificateId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("dollarValue")
    private String dollarValue;

    @SerializedName("endDate")
    private DateTime endDate;

    @SerializedName("imageUrl")
    private String imageUrl;

    public Offer convertToOffer() {
        return new Offer(certificateId, name, description, dollarValue, endDate, "", imageUrl, null, false, null, null, null, null, null);
    }
}
