/*
 * One barcode setting, made of a code string and an enabled flag read from the key
 * isBarCodeEnabled.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class BarcodeForScreen {
    @SerializedName("code")
    private String code;

    /**
     * A primitive, so an absent or null key leaves it false.
     */
    @SerializedName("isBarCodeEnabled")
    private boolean hasBarcode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean hasBarcode() {
        return hasBarcode;
    }

    public void setHasBarcode(boolean isEnabled) {
        this.hasBarcode = isEnabled;
    }
}
