/*
 * The member's transactions from the purchases call, with a total count alongside.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The Db repository also builds one from the stored rows, with the count of rows.
 */
public class PurchasesResponse extends BaseResponse {

    @SerializedName("transactions")
    private List<Transaction> transactions;

    /**
     * A string rather than a number, so a caller must parse it. A missing key leaves it null.
     */
    @SerializedName("totalTransactionCount")
    private String totalTransactionCount;

    /**
     * An explicit no-argument constructor, so the object can start empty and be filled through the
     * setters.
     */
    public PurchasesResponse() {
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public String getTotalTransactionCount() {
        return totalTransactionCount;
    }

    public void setTotalTransactionCount(String totalTransactionCount) {
        this.totalTransactionCount = totalTransactionCount;
    }
}
