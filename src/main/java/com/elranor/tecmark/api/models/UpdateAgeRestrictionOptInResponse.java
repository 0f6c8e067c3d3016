/*
 * Echoes back the member, program, language and the two age opt-in choices the server sent.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response for age restriction opt-in update.
 */
public class UpdateAgeRestrictionOptInResponse extends BaseResponse {
    /**
     * This key, memberSysID, differs in case from the MemberSysid key the request sends, and Gson
     * matches keys case-sensitively.
     */
    @SerializedName("memberSysID")
    private String memberSysID;

    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("LanguageId")
    private String languageId;

    /**
     * Boxed Booleans stay null when a key is absent. The getters can then return null, and
     * unboxing that into a boolean throws NullPointerException.
     */
    @SerializedName("IsTobaccoOptin")
    private Boolean isTobaccoOptIn;

    @SerializedName("IsAlcoholOptin")
    private Boolean isAlcoholOptIn;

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

    public Boolean getTobaccoOptIn() {
        return isTobaccoOptIn;
    }

    public void setTobaccoOptIn(Boolean tobaccoOptIn) {
        isTobaccoOptIn = tobaccoOptIn;
    }

    public Boolean getAlcoholOptIn() {
        return isAlcoholOptIn;
    }

    public void setAlcoholOptIn(Boolean alcoholOptIn) {
        isAlcoholOptIn = alcoholOptIn;
    }

    public String getMemberSysID() {
        return memberSysID;
    }

    public void setMemberSysID(String memberSysID) {
        this.memberSysID = memberSysID;
    }
}
