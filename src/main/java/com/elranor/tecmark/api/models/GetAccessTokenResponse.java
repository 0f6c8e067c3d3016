/*
 * The answer of the device token call. accessToken stays null if the JSON lacks that key.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class GetAccessTokenResponse extends BaseResponse {

    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
