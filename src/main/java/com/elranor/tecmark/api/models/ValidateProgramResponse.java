/*
 * Reports whether a program code is valid and, if so, gives the program's details; buildStoreInfo
 * turns those details into a ProgramInfo.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class ValidateProgramResponse extends BaseResponse {
    @SerializedName("validProgramCode")
    private boolean validProgramCode;

    @SerializedName("programId")
    private String programId;

    @SerializedName("programName")
    private String programName;

    @SerializedName("tandC")
    private String termsAndConditions;

    @SerializedName("programImage")
    private String programImage;

    @SerializedName("programDescription")
    private String programDescription;

    /**
     * Kept as the raw string from the JSON; isProgramPointsBased gives the boolean view of it.
     */
    @SerializedName("isPointBased")
    private String isPointBased;

    public boolean isValidProgramCode() {
        return validProgramCode;
    }

    public void setValidProgramCode(boolean validProgramCode) {
        this.validProgramCode = validProgramCode;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getProgramImage() {
        return programImage;
    }

    public void setProgramImage(String programImage) {
        this.programImage = programImage;
    }

    public String getProgramDescription() {
        return programDescription;
    }

    public void setProgramDescription(String programDescription) {
        this.programDescription = programDescription;
    }

    public String isPointBased() {
        return isPointBased;
    }

    public void setPointBased(String pointBased) {
        isPointBased = pointBased;
    }

    /**
     * Lowercases before comparing, so "true" and "TRUE" both give true, while "1" or "yes" give
     * false. A null value, as when the key is absent, throws NullPointerException.
     */
    public boolean isProgramPointsBased() {
        return isPointBased.toLowerCase().equals("true");
    }

    /**
     * Passes values in the order id, name, image, terms, description, points flag, which differs
     * from the field order, so each position must match the ProgramInfo constructor. Because it
     * calls isProgramPointsBased, it throws when isPointBased is null.
     */
    public ProgramInfo buildStoreInfo() {
        return new ProgramInfo(getProgramId(),
                getProgramName(),
                getProgramImage(),
                getTermsAndConditions(),
                getProgramDescription(),
                isProgramPointsBased());
    }
}
