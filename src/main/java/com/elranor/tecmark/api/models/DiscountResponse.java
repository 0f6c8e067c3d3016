/*
 * The answer of the discounts call. The discounts field stays null if that key is missing.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DiscountResponse extends BaseResponse {

    @SerializedName("discounts")
    private List<Discount> discounts;

    public List<Discount> getDiscounts() {
        return discounts;
    }
}
