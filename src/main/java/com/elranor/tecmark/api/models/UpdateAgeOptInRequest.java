package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request object containing age restriction information.
 */
public class UpdateAgeOptInRequest {

    /**
     * The keys are capitalised ("MemberSysid", "IsTobaccoOptin"), and Gson matches keys
     * case-sensitively. They differ from the response's "memberSysID".
     */
    @SerializedName("MemberSysid")
    private String memberSysId;

    /**
     * Sent as an int, while the response reads the same key as a Boolean.
     */
    @SerializedName("IsTobaccoOptin")
    private int isTobaccoOptIn;

    @SerializedName("IsAlcoholOptin")
    private int isAlcoholOptIn;

    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("LanguageId")
    private String languageId;

    /**
     * Constructor
     *
     * @param memberSysId    system id of current member
     * @param isTobaccoOptIn is user exceeds age limit for tobacco
     * @param isAlcoholOptIn is user exceeds age limit for alcohol
     * @param programId      id associated with program
     */
    public UpdateAgeOptInRequest(String memberSysId, int isTobaccoOptIn, int isAlcoholOptIn, String programId) {
        this.memberSysId = memberSysId;
        this.isTobaccoOptIn = isTobaccoOptIn;
        this.isAlcoholOptIn = isAlcoholOptIn;
        this.programId = programId;
        // Always "1", and there is no setter for it, so only memberSysId can change after
        // construction.
        this.languageId = "1";
    }

    public void setMemberSysId(String memberSysId) {
        this.memberSysId = memberSysId;
    }
}
