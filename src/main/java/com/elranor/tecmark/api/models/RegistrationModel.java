/*
 * Body of the enroll call, built through setters and serialized under capitalized keys. The email
 * and the password each travel with a confirm copy. Identity, birth, OAuth, site and terms data
 * are set one field at a time. Object fields that are never set stay null. The boolean and int
 * fields always carry a value.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class RegistrationModel {

    @SerializedName("Email")
    private String email;

    /**
     * Sent next to email. Nothing in this class checks that the two match, and the same holds for
     * passwordConfirm.
     */
    @SerializedName("EmailConfirm")
    private String emailConfirm;

    @SerializedName("Password")
    private String password;

    @SerializedName("PasswordConfirm")
    private String passwordConfirm;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * The birth date can go out twice: as separate month, day and year strings, and as one
     * BirthDate string. Setting one form does not fill the other, so, for example, a caller that
     * sets only setBirthDate sends null parts for the split form.
     */
    @SerializedName("MonthOfBirth")
    private String monthOfBirth;

    @SerializedName("DayOfBirth")
    private String dayOfBirth;

    @SerializedName("YearOfBirth")
    private String yearOfBirth;

    @SerializedName("BirthDate")
    private String birthDate;

    /**
     * Both OAuth fields stay null unless their setters are called.
     */
    @SerializedName("OAuthAccessToken")
    private String oAuthAccessToken;

    @SerializedName("OAuthProvider")
    private String oAuthProvider;

    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("SiteNumber")
    private String siteNumber;

    /**
     * A plain string, so its format is whatever the caller writes. DateTimeAdapter does not apply
     * to it.
     */
    @SerializedName("TerminalDateTime")
    private String terminalDateTime;

    /**
     * A primitive boolean, so it is always serialized. It is false unless setTermsAccepted(true)
     * was called.
     */
    @SerializedName("TermsAccepted")
    private boolean termsAccepted;

    /**
     * A primitive int with only a setter. It defaults to 0 and is always sent, even if
     * setEnrollmentType is never called.
     */
    @SerializedName("EnrollmentType")
    private int enrollmentType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailConfirm() {
        return emailConfirm;
    }

    public void setEmailConfirm(String emailConfirm) {
        this.emailConfirm = emailConfirm;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMonthOfBirth() {
        return monthOfBirth;
    }

    public void setMonthOfBirth(String monthOfBirth) {
        this.monthOfBirth = monthOfBirth;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public void setDayOfBirth(String dayOfBirth) {
        this.dayOfBirth = dayOfBirth;
    }

    public String getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getOAuthAccessToken() {
        return oAuthAccessToken;
    }

    public void setOAuthAccessToken(String oAuthAccessToken) {
        this.oAuthAccessToken = oAuthAccessToken;
    }

    public String getOAuthProvider() {
        return oAuthProvider;
    }

    public void setOAuthProvider(String oAuthProvider) {
        this.oAuthProvider = oAuthProvider;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public void setSiteNumber(String siteNumber) {
        this.siteNumber = siteNumber;
    }

    public String getTerminalDateTime() {
        return terminalDateTime;
    }

    public void setTerminalDateTime(String terminalDateTime) {
        this.terminalDateTime = terminalDateTime;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public void setEnrollmentType(int enrollmentType) {
        this.enrollmentType = enrollmentType;
    }
}
