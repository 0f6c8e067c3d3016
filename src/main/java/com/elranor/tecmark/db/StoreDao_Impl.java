/*
 * Saves, deletes and lists Store rows by program id in the Room database. The constructor builds a
 * sixteen-column INSERT OR REPLACE adapter and a shared delete statement. Both insert overloads
 * and the delete method run these inside a transaction on the given database. The read method
 * binds the id to a one-off query, then turns each cursor row into a new Store and converts the
 * stored 0/1 flag back to a boolean.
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

import com.elranor.tecmark.api.models.Store;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StoreDao_Impl implements StoreDao {
  /**
   * Database used by every write transaction and read query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Created once and shared by the single and the list insert.
   */
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  /**
   * Compiled delete reused across calls; each acquire is matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStoresByProgramId;

  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given; for example, 0 becomes
        // NULL and 42 stays 42. When id is an integer primary key, SQLite then picks a new row id.
        // OR REPLACE overwrites a row that conflicts on a key, and the sixteen placeholders follow
        // this column order.
        return "INSERT OR REPLACE INTO `Store` (`id`,`name`,`description`,`phone`,`addressLine1`,`addressLine2`,`city`,`state`,`zip`,`webPageAddress`,`latitude`,`longitude`,`workingHours`,`programId`,`lastUpdatedAt`,`isLastItem`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // The id is always bound as a number; the nullif in the SQL decides whether that number is
        // kept.
        stmt.bindLong(1, value.getId());
        // Text fields, including latitude and longitude, which are stored as strings, become SQL
        // NULL when null.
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
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressLine2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZip());
        }
        if (value.getWebPageAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebPageAddress());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getWorkingHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWorkingHours());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProgramId());
        }
        // Written without a null check and read back with getLong.
        stmt.bindLong(15, value.getLastUpdatedAt());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, and the read path turns it back
        // into a boolean.
        _tmp = value.isLastItem() ? 1 : 0;
        stmt.bindLong(16, _tmp);
      }
    };
    this.__preparedStmtOfDeleteStoresByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An = comparison never matches NULL, so a null programId removes no stores.
        final String _query = "DELETE FROM store WHERE programId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(Store store) {
    // Asserts that Room is not in a suspending transaction before a blocking one is opened.
    __db.assertNotSuspendingTransaction();
    // Any exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStore.insert(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Store> storeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stores are written in one transaction, so a failure on any one of them rolls back the
      // whole list for this call.
      __insertionAdapterOfStore.insert(storeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteStoresByProgramId(String programId) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement and handed back in finally once the delete has run, whether
    // or not it succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoresByProgramId.acquire();
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, or 0 if none matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStoresByProgramId.release(_stmt);
    }
  }

  @Override
  public List<Store> getAllStoresByProgramId(String programId) {
    final String _sql = "SELECT * FROM store WHERE programId = (?)";
    // One argument slot; the query is released in finally after the cursor is closed.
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
      // Indexes are resolved once; a column missing from the result throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfWebPageAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webPageAddress");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfIsLastItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastItem");
      // Sized from the row count; when nothing matches, the method returns an empty list, not
      // null.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpAddressLine1;
        _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        _item.setAddressLine1(_tmpAddressLine1);
        final String _tmpAddressLine2;
        _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        _item.setAddressLine2(_tmpAddressLine2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _item.setZip(_tmpZip);
        final String _tmpWebPageAddress;
        _tmpWebPageAddress = _cursor.getString(_cursorIndexOfWebPageAddress);
        _item.setWebPageAddress(_tmpWebPageAddress);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpWorkingHours;
        _tmpWorkingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.setWorkingHours(_tmpWorkingHours);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        final boolean _tmpIsLastItem;
        final int _tmp;
        // Any nonzero stored value reads back as true; for example, 1 gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsLastItem);
        _tmpIsLastItem = _tmp != 0;
        _item.setLastItem(_tmpIsLastItem);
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
