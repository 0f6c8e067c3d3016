/*
 * The answer of the offers call. offers stays null if the JSON has no offers key.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OffersResponse extends BaseResponse {

    @SerializedName("offers")
    private List<Offer> offers;

    public List<Offer> getOffers() {
        return offers;
    }
}
