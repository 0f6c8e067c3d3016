/*
 * Builds a JSON request that identifies a member by program code, card number and phone number.
 * Gson writes each value under its @SerializedName key.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class MemberDetailsRequestModel {

    @SerializedName("ProgramCode")
    private String programCode;

    @SerializedName("CardNumber")
    private String cardNumber;

    /**
     * Sent under the key PhoneNbr, not phoneNumber.
     */
    @SerializedName("PhoneNbr")
    private String phoneNumber;

    /**
     * Leaves all three fields null, so callers fill them through the setters.
     */
    public MemberDetailsRequestModel() {

    }

    public MemberDetailsRequestModel(String programCode, String cardNumber, String phoneNumber) {
        this.programCode = programCode;
        this.cardNumber = cardNumber;
        this.phoneNumber = phoneNumber;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
