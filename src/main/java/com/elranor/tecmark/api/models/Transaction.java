/*
 * Holds one purchase-history entry. Gson fills the date, details, amount spent, points earned and
 * special points from their keys, and all of them are kept as text. The fields id, programId,
 * lastUpdatedAt and totalPages carry no key annotation. The class only stores and returns these
 * values through plain getters and setters, so any parsing of amounts, points or dates is left to
 * callers.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one purchase in the purchase history; the same class is the Transaction table
 * row. The amounts and points arrive as strings.
 */
public class Transaction {

    /**
     * Primitive long, so it is 0 until assigned.
     */
    private long id;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionDetails")
    private String transactionDetails;

    @SerializedName("amountSpent")
    private String amountSpent;

    @SerializedName("pointsEarned")
    private String pointsEarned;

    @SerializedName("specialPoints")
    private String specialPoints;

    private String programId;

    private long lastUpdatedAt;

    /**
     * Held per instance, so each Transaction carries its own page count, and nothing in this class
     * keeps that value equal across different rows.
     */
    private long totalPages;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionDetails() {
        return transactionDetails;
    }

    public void setTransactionDetails(String transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public String getAmountSpent() {
        return amountSpent;
    }

    public void setAmountSpent(String amountSpent) {
        this.amountSpent = amountSpent;
    }

    public String getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(String pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public String getSpecialPoints() {
        return specialPoints;
    }

    public void setSpecialPoints(String specialPoints) {
        this.specialPoints = specialPoints;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }

}
