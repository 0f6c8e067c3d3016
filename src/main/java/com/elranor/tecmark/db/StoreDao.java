/*
 * Declares Store persistence keyed by program id: single and list inserts that replace conflicting
 * rows, a delete that returns how many rows were removed, and a read that returns every matching
 * store.
 */
package com.elranor.tecmark.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elranor.tecmark.api.models.Store;

import java.util.List;

@Dao

public interface StoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Store store);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Store> storeList);


    @Query("DELETE FROM store WHERE programId = (:programId)")
    int deleteStoresByProgramId(String programId);

    @Query("SELECT * FROM store WHERE programId = (:programId)")
    List<Store> getAllStoresByProgramId(String programId);

}
