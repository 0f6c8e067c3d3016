package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Every answer of the service carries these two keys; a call with no payload of its own reads a
 * plain BaseResponse. APIUtils judges it.
 */
public class BaseResponse {

    @SerializedName("success")
    private boolean success;

    /**
     * The server's explanation when success is false.
     */
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
