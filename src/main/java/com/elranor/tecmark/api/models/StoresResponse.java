/*
 * List response whose stores key Gson turns into Store objects; getStores returns that list, or
 * null when the key is absent.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StoresResponse extends BaseResponse {

    @SerializedName("stores")
    private List<Store> stores;

    public List<Store> getStores() {
        return stores;
    }
}
