/*
 * Body of the register-program-user call. It carries credentials, personal details, card and phone
 * number, optional OAuth data, and the program codes to join. Each field is sent under its
 * capitalized key, and with Gson's default settings any field left null is omitted from the JSON.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class RegisterProgramUserModel {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    /**
     * Write-only in this class. Nothing here compares it with password.
     */
    @SerializedName("ConfirmPassword")
    private String confirmPassword;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    /**
     * The birth date is a plain string, not a DateTime, so DateTimeAdapter never formats it. The
     * caller decides the text.
     */
    @SerializedName("BirthDate")
    private String birthDate;

    @SerializedName("CardNumber")
    private String cardNumber;

    /**
     * The JSON key is PhoneNbr, even though the field is named phoneNumber.
     */
    @SerializedName("PhoneNbr")
    private String phoneNumber;

    @SerializedName("OAuthProvider")
    private String oAuthProvider;

    @SerializedName("OAuthAccessToken")
    private String oAuthAccessToken;

    /**
     * Serializes as an array of objects, one per program, e.g. [{"ProgramCode":"A1"}].
     * setProgramCodes stores the caller's own list, not a copy, so later changes to that list show
     * up in the body.
     */
    @SerializedName("ProgramCodes")
    private ArrayList<ProgramCode> programCodes;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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

    public void setOAuthProvider(String oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
    }

    public String getOAuthAccessToken() {
        return oAuthAccessToken;
    }

    public void setOAuthAccessToken(String oAuthAccessToken) {
        this.oAuthAccessToken = oAuthAccessToken;
    }

    public void setProgramCodes(ArrayList<ProgramCode> programCodes) {
        this.programCodes = programCodes;
    }
}
