/*
 * Request body naming the program and language for a store lookup.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class GetStoresRequest {

    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("LanguageId")
    private String languageId;

    /**
     * Takes programId first and languageId second.
     */
    public GetStoresRequest(String programId, String languageId) {
        this.programId = programId;
        this.languageId = languageId;
    }

    /**
     * Sets the language to "1" when only the program is given.
     */
    public GetStoresRequest(String programId) {
        this.programId = programId;
        this.languageId = "1";
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

}
