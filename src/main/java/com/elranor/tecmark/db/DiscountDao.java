/*
 * Declares the Room operations on the discount table, all keyed by programId: inserts that
 * overwrite conflicting rows, a lookup of every discount for one program, and a delete that
 * returns how many rows it removed.
 */
package com.elranor.tecmark.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elranor.tecmark.api.models.Discount;

import java.util.List;

@Dao
public interface DiscountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Discount discount);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Discount> discounts);

    @Query("SELECT * FROM discount WHERE programId = (:programId)")
    List<Discount> getAllDiscountsByProgramId(String programId);

    @Query("DELETE FROM discount WHERE programId = (:programId)")
    int deleteDiscountsByProgramId(String programId);
}
