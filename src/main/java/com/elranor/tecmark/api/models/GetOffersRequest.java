/*
 * Request body naming the program and language for an offers lookup.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class GetOffersRequest {
    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("LanguageId")
    private String languageId;

    /**
     * Takes languageId first and programId second, the reverse of GetStoresRequest; swapping the
     * arguments sends wrong values with no error.
     */
    public GetOffersRequest(String languageId, String programId) {
        this.languageId = languageId;
        this.programId = programId;
    }

    /**
     * Sets the language to "1" when only the program is given.
     */
    public GetOffersRequest(String programId) {
        this.programId = programId;
        this.languageId = "1";
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

}
