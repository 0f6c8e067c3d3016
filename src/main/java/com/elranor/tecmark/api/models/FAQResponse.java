/*
 * Response wrapping the FAQ list, read from the JSON key faQs.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FAQResponse extends BaseResponse {
    /**
     * Package-private, and null when the key is absent.
     */
    @SerializedName("faQs")
    ArrayList<FAQModel> FAQList;

    public ArrayList<FAQModel> getFAQList() {
        return FAQList;
    }

    public void setFAQList(ArrayList<FAQModel> FAQList) {
        this.FAQList = FAQList;
    }
}
