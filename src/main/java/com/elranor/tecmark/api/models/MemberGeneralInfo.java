/*
 * Holds a member's general profile as Gson reads it from JSON: program and card ids, name, birth
 * date, point totals, email and opt-in flags. Most values are kept in their received form, so
 * point totals and birthDate stay Strings and are never parsed here. Only enrollmentDate is typed
 * as a Joda DateTime. Besides the mapped fields, lastUpdatedAt has no @SerializedName and is read
 * and written through its accessors.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class MemberGeneralInfo {


    /**
     * A primitive int, so a missing programId key leaves it at 0.
     */
    @SerializedName("programId")
    private int programId;


    /**
     * Stored as an int, so it reads as 0 when absent and cannot hold a value above
     * Integer.MAX_VALUE.
     */
    @SerializedName("cardAccountNumber")
    private int cardAccountNumber;


    @SerializedName("cardCode")
    private String cardCode;


    @SerializedName("firstName")
    private String firstName;


    @SerializedName("lastName")
    private String lastName;


    @SerializedName("birthDate")
    private String birthDate;


    /**
     * Point totals are Strings, so any arithmetic on them needs an explicit parse by the caller.
     */
    @SerializedName("lifeTimePoints")
    private String lifeTimePoints;


    @SerializedName("lifeTimeRedeemPoints")
    private String lifeTimeRedeemPoints;


    @SerializedName("memberNumber")
    private String memberNumber;


    private long lastUpdatedAt;


    /**
     * Typed as a Joda DateTime, unlike birthDate, which stays a raw String.
     */
    @SerializedName("enrollmentDate")
    private DateTime enrollmentDate;


    @SerializedName("email")
    private String email;


    @SerializedName("availablePoints")
    private String availablePoints;


    /**
     * An int flag rather than a Boolean, so an absent key reads as 0.
     */
    @SerializedName("emailOptin")
    private int emailOptIn;

    /**
     * A Boolean wrapper, so a missing key leaves null, which is distinct from false.
     */
    @SerializedName("isTobaccoOptin")
    private Boolean isTobaccoOptIn;

    @SerializedName("isAlcoholOptin")
    private Boolean isAlcoholOptIn;

    /**
     * Returns a Boolean that may be null; unboxing the result into a boolean throws a
     * NullPointerException when the key was missing.
     */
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

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }


    public int getCardAccountNumber() {
        return cardAccountNumber;
    }

    public void setCardAccountNumber(int cardAccountNumber) {
        this.cardAccountNumber = cardAccountNumber;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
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

    public String getLifeTimePoints() {
        return lifeTimePoints;
    }

    public void setLifeTimePoints(String lifeTimePoints) {
        this.lifeTimePoints = lifeTimePoints;
    }

    public String getLifeTimeRedeemPoints() {
        return lifeTimeRedeemPoints;
    }

    public void setLifeTimeRedeemPoints(String lifeTimeRedeemPoints) {
        this.lifeTimeRedeemPoints = lifeTimeRedeemPoints;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public DateTime getEnrollmentDate() {
        return enrollmentDate;
    }

    public void setEnrollmentDate(DateTime enrollmentDate) {
        this.enrollmentDate = enrollmentDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(String availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getEmailOptIn() {
        return emailOptIn;
    }

    public void setEmailOptIn(int emailOptIn) {
        this.emailOptIn = emailOptIn;
    }
}
