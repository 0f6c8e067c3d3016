/*
 * Stores, deletes and reads RewardStatistic rows by program id in the Room database. The
 * constructor prepares a seven-column INSERT OR REPLACE adapter and a shared delete statement.
 * Insert and delete run inside a transaction on the given database. The read method maps at most
 * one cursor row into a new RewardStatistic, or returns null.
 */
package com.elranor.tecmark.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elranor.tecmark.api.models.RewardStatistic;

@SuppressWarnings("unchecked")
public final class StatisticDao_Impl implements StatisticDao {
  private final RoomDatabase __db;

  /**
   * Reused by insert; its bind fills placeholders 1 to 7 in the INSERT column order.
   */
  private final EntityInsertionAdapter<RewardStatistic> __insertionAdapterOfRewardStatistic;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStatisticByProgramId;

  public StatisticDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardStatistic = new EntityInsertionAdapter<RewardStatistic>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that conflicts on a unique or primary key, so saving a
        // statistic again overwrites the stored one instead of failing.
        return "INSERT OR REPLACE INTO `RewardStatistic` (`availablePoints`,`lifeTimePoints`,`programName`,`awardCost`,`pointsToGetAward`,`lastUpdatedAt`,`programId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardStatistic value) {
        // Point and cost values are written as doubles with no null check; only programName and
        // programId can be stored as NULL.
        stmt.bindDouble(1, value.getAvailablePoints());
        stmt.bindDouble(2, value.getLifeTimePoints());
        if (value.getProgramName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramName());
        }
        stmt.bindDouble(4, value.getAwardCost());
        stmt.bindDouble(5, value.getPointsToGetAward());
        stmt.bindLong(6, value.getLastUpdatedAt());
        if (value.getProgramId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProgramId());
        }
      }
    };
    this.__preparedStmtOfDeleteStatisticByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An = comparison never matches NULL, so a null programId deletes nothing and the method
        // returns 0.
        final String _query = "DELETE FROM rewardstatistic WHERE programId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(RewardStatistic rewardStatistic) {
    __db.assertNotSuspendingTransaction();
    // A failure before setTransactionSuccessful leaves the transaction unmarked, so endTransaction
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardStatistic.insert(rewardStatistic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteStatisticByProgramId(String programId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released after each use; the finally block does this once the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatisticByProgramId.acquire();
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStatisticByProgramId.release(_stmt);
    }
  }

  @Override
  public RewardStatistic getRewardStatisticByProgramId(String programId) {
    final String _sql = "SELECT * FROM rewardstatistic WHERE programId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A column missing from the table throws here, before any value is read.
      final int _cursorIndexOfAvailablePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "availablePoints");
      final int _cursorIndexOfLifeTimePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeTimePoints");
      final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
      final int _cursorIndexOfAwardCost = CursorUtil.getColumnIndexOrThrow(_cursor, "awardCost");
      final int _cursorIndexOfPointsToGetAward = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsToGetAward");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final RewardStatistic _result;
      // Only the first row is read, so any further rows with the same programId are ignored; when
      // there is no row, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new RewardStatistic();
        final double _tmpAvailablePoints;
        _tmpAvailablePoints = _cursor.getDouble(_cursorIndexOfAvailablePoints);
        _result.setAvailablePoints(_tmpAvailablePoints);
        final double _tmpLifeTimePoints;
        _tmpLifeTimePoints = _cursor.getDouble(_cursorIndexOfLifeTimePoints);
        _result.setLifeTimePoints(_tmpLifeTimePoints);
        final String _tmpProgramName;
        _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
        _result.setProgramName(_tmpProgramName);
        final double _tmpAwardCost;
        _tmpAwardCost = _cursor.getDouble(_cursorIndexOfAwardCost);
        _result.setAwardCost(_tmpAwardCost);
        final double _tmpPointsToGetAward;
        _tmpPointsToGetAward = _cursor.getDouble(_cursorIndexOfPointsToGetAward);
        _result.setPointsToGetAward(_tmpPointsToGetAward);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _result.setLastUpdatedAt(_tmpLastUpdatedAt);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _result.setProgramId(_tmpProgramId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
