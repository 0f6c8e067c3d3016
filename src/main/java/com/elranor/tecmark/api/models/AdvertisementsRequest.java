/*
 * Request body carrying only the category, sent under the JSON key "category"; it has no getters.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class AdvertisementsRequest {

    @SerializedName("category")
    private String category;

    public AdvertisementsRequest(String category) {
        this.category = category;
    }

}
