/*
 * The member's certificates. The list stays null if the JSON has no certificates key.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CertificatesResponse extends BaseResponse {

    @SerializedName("certificates")
    private List<Certificate> certificates;

    public List<Certificate> getCertificates() {
        return certificates;
    }
}
