/*
 * Declares how RewardStatistic rows are written with replace-on-conflict, deleted by program id
 * with the removed count returned, and read back as one object by program id.
 */
package com.elranor.tecmark.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elranor.tecmark.api.models.RewardStatistic;

@Dao
public interface StatisticDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RewardStatistic rewardStatistic);

    @Query("DELETE FROM rewardstatistic WHERE programId = (:programId)")
    int deleteStatisticByProgramId(String programId);

    @Query ("SELECT * FROM rewardstatistic WHERE programId = (:programId)")
    RewardStatistic getRewardStatisticByProgramId(String programId);

}
