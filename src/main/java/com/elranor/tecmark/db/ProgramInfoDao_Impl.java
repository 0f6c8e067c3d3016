/*
 * Stores, deletes and looks up ProgramInfo rows in a Room database through the ProgramInfoDao
 * interface. The constructor builds one insertion adapter and one reusable delete statement, both
 * tied to the same RoomDatabase, which every method also uses for its own transaction or query.
 * Writes run between beginTransaction and endTransaction, so a thrown error skips
 * setTransactionSuccessful and nothing is committed. The lookup binds its argument, reads at most
 * one row through a cursor, then closes the cursor and releases the query in a finally block.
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

import com.elranor.tecmark.api.models.ProgramInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramInfoDao_Impl implements ProgramInfoDao {
  // Shared database handle; every transaction and query in this class goes through it.
  private final RoomDatabase __db;

  // Builds and binds the insert statement for a ProgramInfo; only insert uses it.
  private final EntityInsertionAdapter<ProgramInfo> __insertionAdapterOfProgramInfo;

  // Pooled delete statement: acquire hands out the compiled statement and release must give it
  // back, so the SQL is not compiled again on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgramInfoByProgramId;

  public ProgramInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramInfo = new EntityInsertionAdapter<ProgramInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one overwrite it instead of
        // failing; the seven placeholders map in order to bind indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `ProgramInfo` (`programId`,`programName`,`programImage`,`programCode`,`termsAndConditions`,`rewardsInfo`,`isPointsBased`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramInfo value) {
        // Each nullable string binds SQL NULL instead of passing null to bindString, so a
        // ProgramInfo with, say, no image is still stored.
        if (value.getProgramId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProgramId());
        }
        if (value.getProgramName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramName());
        }
        if (value.getProgramImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramImage());
        }
        if (value.getProgramCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramCode());
        }
        if (value.getTermsAndConditions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTermsAndConditions());
        }
        if (value.getRewardsInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRewardsInfo());
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0, which the lookup
        // turns back with != 0.
        final int _tmp;
        _tmp = value.isPointsBased() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeleteProgramInfoByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null programId binds NULL, and since = NULL never matches in SQL, the delete then
        // removes nothing and returns 0.
        final String _query = "DELETE FROM programinfo WHERE programId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProgramInfo programInfo) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramInfo.insert(programInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProgramInfoByProgramId(final String programId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in finally, after the transaction ends, so the next
    // caller can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgramInfoByProgramId.acquire();
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, e.g. 1 when one row had this
      // programId and 0 when none did.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProgramInfoByProgramId.release(_stmt);
    }
  }

  @Override
  public ProgramInfo getProgramInfosByProgramId(final String programId) {
    // LIMIT 1 keeps at most one row, so the method returns a single object or null.
    final String _sql = "SELECT * FROM programinfo WHERE programId = (?) LIMIT 1";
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
      // Columns are found by name, not position; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
      final int _cursorIndexOfProgramImage = CursorUtil.getColumnIndexOrThrow(_cursor, "programImage");
      final int _cursorIndexOfProgramCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programCode");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
      final int _cursorIndexOfRewardsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardsInfo");
      final int _cursorIndexOfPointsBased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPointsBased");
      final ProgramInfo _result;
      // When no row matches, moveToFirst is false and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpProgramId;
        // programId is read without an isNull check, unlike the other text columns.
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        final String _tmpProgramName;
        if (_cursor.isNull(_cursorIndexOfProgramName)) {
          _tmpProgramName = null;
        } else {
          _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
        }
        final String _tmpProgramImage;
        if (_cursor.isNull(_cursorIndexOfProgramImage)) {
          _tmpProgramImage = null;
        } else {
          _tmpProgramImage = _cursor.getString(_cursorIndexOfProgramImage);
        }
        final String _tmpTermsAndConditions;
        if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
          _tmpTermsAndConditions = null;
        } else {
          _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
        }
        final String _tmpRewardsInfo;
        if (_cursor.isNull(_cursorIndexOfRewardsInfo)) {
          _tmpRewardsInfo = null;
        } else {
          _tmpRewardsInfo = _cursor.getString(_cursorIndexOfRewardsInfo);
        }
        final boolean _tmpIsPointsBased;
        final int _tmp;
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfPointsBased);
        _tmpIsPointsBased = _tmp != 0;
        // The constructor takes six of the seven columns; programCode is read afterwards and set
        // through its setter, so the returned object carries all seven.
        _result = new ProgramInfo(_tmpProgramId,_tmpProgramName,_tmpProgramImage,_tmpTermsAndConditions,_tmpRewardsInfo,_tmpIsPointsBased);
        final String _tmpProgramCode;
        if (_cursor.isNull(_cursorIndexOfProgramCode)) {
          _tmpProgramCode = null;
        } else {
          _tmpProgramCode = _cursor.getString(_cursorIndexOfProgramCode);
        }
        _result.setProgramCode(_tmpProgramCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
