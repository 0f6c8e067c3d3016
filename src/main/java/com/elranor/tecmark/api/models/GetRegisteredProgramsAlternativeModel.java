package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Looks programs up by card number or phone number; the server key is PhoneNbr, as in
 * MemberDetailsRequestModel.
 */
public class GetRegisteredProgramsAlternativeModel {

    @SerializedName("CardNumber")
    private String cardNumber;

    @SerializedName("PhoneNbr")
    private String phoneNumber;

    public GetRegisteredProgramsAlternativeModel(String cardNumber, String phoneNumber) {
        this.cardNumber = cardNumber;
        this.phoneNumber = phoneNumber;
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
