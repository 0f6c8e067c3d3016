/*
 * Declares Room access to Reward rows: single and list inserts that replace conflicting rows, a
 * delete limited to one programId, and a lookup of every reward for a programId.
 */
package com.elranor.tecmark.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elranor.tecmark.api.models.Reward;

import java.util.List;

@Dao
public interface RewardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Reward reward);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Reward> rewards);

    /**
     * Returns the count of rows removed for this programId, 0 when none match.
     */
    @Query("DELETE FROM reward WHERE programId = (:programId)")
    int deleteRewardsByProgramId(String programId);

    /**
     * A null programId binds NULL, which = never matches, so no rewards come back.
     */
    @Query("SELECT * FROM reward WHERE programId = (:programId)")
    List<Reward> getAllRewardsByProgramId(String programId);
}
