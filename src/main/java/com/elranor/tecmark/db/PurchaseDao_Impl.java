/*
 * Implements PurchaseDao against a Room database, writing and reading rows of the `transaction`
 * table. The constructor prepares one insertion adapter, shared by both insert overloads, and a
 * reusable delete-all statement. Each write method wraps its work in one transaction on the shared
 * RoomDatabase, which rolls back if the work throws. The lookup binds the programId and walks a
 * cursor row by row into new Transaction objects. It closes the cursor and releases the query in
 * finally.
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

import com.elranor.tecmark.api.models.Transaction;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  // Database handle used for every transaction and query in this class.
  private final RoomDatabase __db;

  // Insert adapter shared by both insert overloads, so a single Transaction and a list are written
  // with the same SQL and binding.
  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  // Reusable statement that empties the table; each call acquires it and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPurchases;

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, which SQLite treats as a request for a
        // new key when id is an integer primary key, while an id such as 42 is written as given;
        // OR REPLACE overwrites any row the new one conflicts with.
        return "INSERT OR REPLACE INTO `Transaction` (`id`,`transactionDate`,`transactionDetails`,`amountSpent`,`pointsEarned`,`specialPoints`,`programId`,`lastUpdatedAt`,`totalPages`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        // id, lastUpdatedAt and totalPages are primitive longs bound directly; the six text fields
        // bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getTransactionDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionDate());
        }
        if (value.getTransactionDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionDetails());
        }
        if (value.getAmountSpent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmountSpent());
        }
        if (value.getPointsEarned() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPointsEarned());
        }
        if (value.getSpecialPoints() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpecialPoints());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProgramId());
        }
        stmt.bindLong(8, value.getLastUpdatedAt());
        stmt.bindLong(9, value.getTotalPages());
      }
    };
    this.__preparedStmtOfDeleteAllPurchases = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is quoted because TRANSACTION is an SQL keyword; without the backticks
        // the statement would not parse.
        final String _query = "DELETE FROM `transaction`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Transaction transactions) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction discards the write, so an insert that
    // throws leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Transaction> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so if any row fails none are committed;
      // an empty list commits no rows.
      __insertionAdapterOfTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllPurchases() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPurchases.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, e.g. 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in finally, so the pooled statement goes back even when the
      // delete fails.
      __preparedStmtOfDeleteAllPurchases.release(_stmt);
    }
  }

  @Override
  public List<Transaction> getAllPurchasesByProgramId(final String programId) {
    final String _sql = "SELECT * FROM `transaction` WHERE programId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null programId binds NULL, which no row matches under =, so the result is an empty list.
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
      final int _cursorIndexOfTransactionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDetails");
      final int _cursorIndexOfAmountSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSpent");
      final int _cursorIndexOfPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsEarned");
      final int _cursorIndexOfSpecialPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPoints");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      // Sized by the cursor's row count; the list is empty, not null, when nothing matches.
      final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Transaction _item;
        // Each Transaction starts from the no-argument constructor and gets every column through a
        // setter.
        _item = new Transaction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTransactionDate;
        _tmpTransactionDate = _cursor.getString(_cursorIndexOfTransactionDate);
        _item.setTransactionDate(_tmpTransactionDate);
        final String _tmpTransactionDetails;
        _tmpTransactionDetails = _cursor.getString(_cursorIndexOfTransactionDetails);
        _item.setTransactionDetails(_tmpTransactionDetails);
        final String _tmpAmountSpent;
        _tmpAmountSpent = _cursor.getString(_cursorIndexOfAmountSpent);
        _item.setAmountSpent(_tmpAmountSpent);
        final String _tmpPointsEarned;
        _tmpPointsEarned = _cursor.getString(_cursorIndexOfPointsEarned);
        _item.setPointsEarned(_tmpPointsEarned);
        final String _tmpSpecialPoints;
        _tmpSpecialPoints = _cursor.getString(_cursorIndexOfSpecialPoints);
        _item.setSpecialPoints(_tmpSpecialPoints);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        // lastUpdatedAt and totalPages come back through getLong, matching the bindLong calls that
        // wrote them.
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final long _tmpTotalPages;
        _tmpTotalPages = _cursor.getLong(_cursorIndexOfTotalPages);
        _item.setTotalPages(_tmpTotalPages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool even if a column read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
