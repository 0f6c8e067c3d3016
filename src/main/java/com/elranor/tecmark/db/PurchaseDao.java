/*
 * Declares the Room queries for Transaction rows: single and list inserts that replace on
 * conflict, a delete of every row returning the count, and a lookup of all rows for one programId.
 */
package com.elranor.tecmark.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elranor.tecmark.api.models.Transaction;

import java.util.List;

@Dao
public interface PurchaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Transaction transactions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Transaction> transactions);

    @Query("DELETE FROM `transaction`")
    int deleteAllPurchases();

    @Query("SELECT * FROM `transaction` WHERE programId = (:programId)")
    List<Transaction> getAllPurchasesByProgramId(String programId);

}
