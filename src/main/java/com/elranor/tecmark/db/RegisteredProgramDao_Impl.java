/*
 * Implements RegisteredProgramDao over a Room database for the registeredprogram table. The
 * constructor builds an insertion adapter and a reusable delete-all statement on the shared
 * RoomDatabase. The insert and delete methods each run in their own transaction, which
 * endTransaction rolls back if setTransactionSuccessful was not reached. getProgramsByUsername
 * binds the username and maps each cursor row into a RegisteredProgram built from four columns,
 * with setters for the rest. It then closes the cursor and releases the query in finally.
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

import com.elranor.tecmark.api.models.RegisteredProgram;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegisteredProgramDao_Impl implements RegisteredProgramDao {
  private final RoomDatabase __db;

  // Binds a RegisteredProgram into the insert statement; insert applies it to every element of the
  // list.
  private final EntityInsertionAdapter<RegisteredProgram> __insertionAdapterOfRegisteredProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPrograms;

  public RegisteredProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegisteredProgram = new EntityInsertionAdapter<RegisteredProgram>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in the column order shown, bound by index 1 to 8 below; OR REPLACE
        // overwrites a row it conflicts with instead of failing.
        return "INSERT OR REPLACE INTO `RegisteredProgram` (`programId`,`programName`,`programCode`,`lastUpdatedAt`,`username`,`emailRegister`,`facebookRegister`,`googleRegister`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegisteredProgram value) {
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
        if (value.getProgramCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramCode());
        }
        // lastUpdatedAt and the three register values are numbers bound with bindLong, so they are
        // never NULL; the four text fields bind NULL when missing.
        stmt.bindLong(4, value.getLastUpdatedAt());
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        stmt.bindLong(6, value.getEmailRegister());
        stmt.bindLong(7, value.getFacebookRegister());
        stmt.bindLong(8, value.getGoogleRegister());
      }
    };
    this.__preparedStmtOfDeleteAllPrograms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM registeredprogram";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RegisteredProgram> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are written in one transaction, so a failure on any row leaves none
      // of them stored.
      __insertionAdapterOfRegisteredProgram.insert(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllPrograms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPrograms.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, 0 if the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before the statement is released, both in finally, so the pool gets
      // the statement back even on failure.
      __db.endTransaction();
      __preparedStmtOfDeleteAllPrograms.release(_stmt);
    }
  }

  @Override
  public List<RegisteredProgram> getProgramsByUsername(final String username) {
    final String _sql = "SELECT * FROM registeredprogram WHERE username = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds NULL, and = NULL matches no row, giving an empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
      final int _cursorIndexOfProgramCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programCode");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmailRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "emailRegister");
      final int _cursorIndexOfFacebookRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookRegister");
      final int _cursorIndexOfGoogleRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRegister");
      // Sized from the row count; returned empty rather than null when no row matches.
      final List<RegisteredProgram> _result = new ArrayList<RegisteredProgram>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegisteredProgram _item;
        final String _tmpProgramId;
        // programId and username are read without isNull checks, while programName and programCode
        // become null when their column is NULL.
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        final String _tmpProgramName;
        if (_cursor.isNull(_cursorIndexOfProgramName)) {
          _tmpProgramName = null;
        } else {
          _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
        }
        final String _tmpProgramCode;
        if (_cursor.isNull(_cursorIndexOfProgramCode)) {
          _tmpProgramCode = null;
        } else {
          _tmpProgramCode = _cursor.getString(_cursorIndexOfProgramCode);
        }
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        // The constructor takes programId, programName, programCode and username; lastUpdatedAt
        // and the three register ints are set afterwards, so the object is complete only once all
        // setters have run.
        _item = new RegisteredProgram(_tmpProgramId,_tmpProgramName,_tmpProgramCode,_tmpUsername);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final int _tmpEmailRegister;
        _tmpEmailRegister = _cursor.getInt(_cursorIndexOfEmailRegister);
        _item.setEmailRegister(_tmpEmailRegister);
        final int _tmpFacebookRegister;
        _tmpFacebookRegister = _cursor.getInt(_cursorIndexOfFacebookRegister);
        _item.setFacebookRegister(_tmpFacebookRegister);
        final int _tmpGoogleRegister;
        _tmpGoogleRegister = _cursor.getInt(_cursorIndexOfGoogleRegister);
        _item.setGoogleRegister(_tmpGoogleRegister);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
