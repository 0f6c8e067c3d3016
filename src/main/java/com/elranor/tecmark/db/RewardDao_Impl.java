/*
 * Stores, deletes and reads Reward rows in the Room database by program id. The constructor builds
 * one insertion adapter that maps a Reward onto a twelve-column INSERT OR REPLACE statement, and
 * one shared delete statement. Both insert overloads and the delete method run these inside a
 * transaction on the database passed in. The read method binds the id to a one-off query and
 * copies each cursor row back into a new Reward.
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

import com.elranor.tecmark.api.models.Reward;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RewardDao_Impl implements RewardDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads.
   */
  private final EntityInsertionAdapter<Reward> __insertionAdapterOfReward;

  /**
   * Compiled delete reused across calls; each acquire must be paired with a release so the next
   * call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRewardsByProgramId;

  public RewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReward = new EntityInsertionAdapter<Reward>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is replaced by the new
        // one, so saving an already stored reward overwrites it instead of failing. The twelve
        // placeholders are numbered 1 to 12 in this column order, and bind must follow that order.
        return "INSERT OR REPLACE INTO `Reward` (`code`,`name`,`description`,`text`,`imageUrl`,`receiptMessage`,`awardValue`,`awardExpirationYN`,`expirationDays`,`issuedDate`,`lastUpdatedAt`,`programId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reward value) {
        // Each nullable field goes to bindNull when null, so the column stores SQL NULL instead of
        // a null string being passed to bindString.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getReceiptMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceiptMessage());
        }
        if (value.getAwardValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAwardValue());
        }
        if (value.getAwardExpirationYN() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAwardExpirationYN());
        }
        // Bound without a null check and read back with getInt, so the value must fit an int.
        stmt.bindLong(9, value.getExpirationDays());
        final Long _tmp;
        // The date passes through DateTypeConverter to a Long; a null result becomes SQL NULL at
        // placeholder 10, and any other value is stored as that number.
        _tmp = DateTypeConverter.toLong(value.getIssuedDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        stmt.bindLong(11, value.getLastUpdatedAt());
        if (value.getProgramId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProgramId());
        }
      }
    };
    this.__preparedStmtOfDeleteRewardsByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An = comparison never matches NULL in SQL, so a null programId deletes no rows.
        final String _query = "DELETE FROM reward WHERE programId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(Reward reward) {
    // Asserts that Room is not inside a suspending transaction before a blocking one is opened
    // here.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReward.insert(reward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Reward> rewardList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so one failing row undoes the earlier
      // rows of this call; an empty list writes nothing.
      __insertionAdapterOfReward.insert(rewardList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteRewardsByProgramId(String programId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the finally block gives it back after the transaction ends, even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRewardsByProgramId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, so the WHERE clause matches nothing and the result is 0.
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed; for example, 3 stored rewards for the program gives 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRewardsByProgramId.release(_stmt);
    }
  }

  @Override
  public List<Reward> getAllRewardsByProgramId(String programId) {
    final String _sql = "SELECT * FROM reward WHERE programId = (?)";
    // Query with one argument slot, released in finally after the cursor is closed.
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
      // Column indexes are looked up once before the loop; a column missing from the result throws
      // here, before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfReceiptMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptMessage");
      final int _cursorIndexOfAwardValue = CursorUtil.getColumnIndexOrThrow(_cursor, "awardValue");
      final int _cursorIndexOfAwardExpirationYN = CursorUtil.getColumnIndexOrThrow(_cursor, "awardExpirationYN");
      final int _cursorIndexOfExpirationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDays");
      final int _cursorIndexOfIssuedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedDate");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      // Sized to the row count; when no rows match, the method returns an empty list, never null.
      final List<Reward> _result = new ArrayList<Reward>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reward _item;
        _item = new Reward();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpReceiptMessage;
        _tmpReceiptMessage = _cursor.getString(_cursorIndexOfReceiptMessage);
        _item.setReceiptMessage(_tmpReceiptMessage);
        final String _tmpAwardValue;
        _tmpAwardValue = _cursor.getString(_cursorIndexOfAwardValue);
        _item.setAwardValue(_tmpAwardValue);
        final String _tmpAwardExpirationYN;
        _tmpAwardExpirationYN = _cursor.getString(_cursorIndexOfAwardExpirationYN);
        _item.setAwardExpirationYN(_tmpAwardExpirationYN);
        final int _tmpExpirationDays;
        _tmpExpirationDays = _cursor.getInt(_cursorIndexOfExpirationDays);
        _item.setExpirationDays(_tmpExpirationDays);
        final DateTime _tmpIssuedDate;
        final Long _tmp;
        // NULL is checked before getLong, so a missing date reaches DateTypeConverter.toDate as
        // null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfIssuedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfIssuedDate);
        }
        _tmpIssuedDate = DateTypeConverter.toDate(_tmp);
        _item.setIssuedDate(_tmpIssuedDate);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success or error.
      _cursor.close();
      _statement.release();
    }
  }
}
