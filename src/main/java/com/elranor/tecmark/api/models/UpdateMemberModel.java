/*
 * Request body that Gson writes with capitalized keys such as FirstName and ZipCode. There is no
 * constructor taking values, so it is filled field by field through setters. All fifteen fields
 * have setters, but only the ten profile fields from firstName to country have getters.
 * siteNumber, programId, terminalDateTime and the two opt-in flags can be set and serialized but
 * not read back through this class.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class UpdateMemberModel {

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Email")
    private String email;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * Sent as a plain string; this class does no formatting or checking, so the value goes out
     * exactly as it was set.
     */
    @SerializedName("BirthDate")
    private String birthDate;

    @SerializedName("AddressLine")
    private String addressLine;

    @SerializedName("City")
    private String city;

    @SerializedName("State")
    private String state;

    @SerializedName("ZipCode")
    private String zipCode;

    @SerializedName("Country")
    private String country;

    @SerializedName("SiteNumber")
    private String siteNumber;

    @SerializedName("ProgramId")
    private String programId;

    @SerializedName("TerminalDateTime")
    private String terminalDateTime;

    /**
     * Boxed so it can be null, and it stays null until setSmsOptIn is called. A Gson instance with
     * default settings omits null fields, so an unset flag is left out of the body rather than
     * sent as 0.
     */
    @SerializedName("SmsOptIn")
    private Integer smsOptIn;

    @SerializedName("EmailOptIn")
    private Integer emailOptIn;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSiteNumber(String siteNumber) {
        this.siteNumber = siteNumber;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setTerminalDateTime(String terminalDateTime) {
        this.terminalDateTime = terminalDateTime;
    }

    /**
     * Takes a primitive int that is autoboxed, so once set the flag cannot be put back to null
     * through this class; for example, setSmsOptIn(1) stores Integer 1.
     */
    public void setSmsOptIn(int smsOptIn) {
        this.smsOptIn = smsOptIn;
    }

    public void setEmailOptIn(int emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }
}
