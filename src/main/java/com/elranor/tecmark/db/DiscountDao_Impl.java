/*
 * Implements DiscountDao on a RoomDatabase. Inserts go through one insertion adapter that maps
 * each Discount property to a positional parameter, the delete reuses one shared prepared
 * statement, and the select maps each cursor row back into a new Discount. Each write runs inside
 * its own transaction and, like the read, first asserts that it is not inside a suspending
 * transaction. Dates cross the boundary through DateTypeConverter as epoch milliseconds, and the
 * nullable Boolean instant-reward flag is stored as 1, 0 or NULL.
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

import com.elranor.tecmark.api.models.Discount;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountDao_Impl implements DiscountDao {
  // The database every statement runs against, whose transactions wrap the writes.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE once and binds one Discount per execution; both insert overloads
  // share it.
  private final EntityInsertionAdapter<Discount> __insertionAdapterOfDiscount;

  // One compiled DELETE reused across calls. Each acquire must be paired with a release, which the
  // delete method's finally block guarantees.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscountsByProgramId;

  public DiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscount = new EntityInsertionAdapter<Discount>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes parameter positions 1 to 20, so bind must follow the same
        // order. With OR REPLACE, SQLite removes any existing row that violates a uniqueness
        // constraint before writing the new one.
        return "INSERT OR REPLACE INTO `Discount` (`id`,`name`,`description`,`maxRedemption`,`type`,`discountFactor`,`freqPurchaseCount`,`purchaseCount`,`purchaseLeftCount`,`redemptionCount`,`startDate`,`endDate`,`imageUrl`,`isInstantReward`,`restrictedCategory`,`imageType`,`embeddedUrl`,`embeddedUrlCaption`,`lastUpdatedAt`,`programId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Discount value) {
        // Each nullable value is checked and written as SQL NULL when absent; for example, a
        // Discount with no name binds NULL at position 2.
        stmt.bindLong(1, value.getId());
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
        if (value.getMaxRedemption() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaxRedemption());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getDiscountFactor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscountFactor());
        }
        if (value.getFreqPurchaseCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFreqPurchaseCount());
        }
        if (value.getPurchaseCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchaseCount());
        }
        // purchaseLeftCount and redemptionCount, like lastUpdatedAt at position 19, are bound
        // straight as longs with no null check.
        stmt.bindLong(9, value.getPurchaseLeftCount());
        stmt.bindLong(10, value.getRedemptionCount());
        final Long _tmp;
        // Dates become epoch milliseconds. A null date yields a null Long and therefore a NULL
        // column.
        _tmp = DateTypeConverter.toLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        // The Boolean stays three-valued: true binds 1, false binds 0 and null binds NULL, which
        // the read path turns back the same way.
        final Integer _tmp_2;
        if (value.getInstantReward() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInstantReward() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        if (value.getRestrictedCategory() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRestrictedCategory());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getImageType());
        }
        if (value.getEmbeddedUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmbeddedUrl());
        }
        if (value.getEmbeddedUrlCaption() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmbeddedUrlCaption());
        }
        stmt.bindLong(19, value.getLastUpdatedAt());
        if (value.getProgramId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProgramId());
        }
      }
    };
    this.__preparedStmtOfDeleteDiscountsByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discount WHERE programId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(Discount discount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscount.insert(discount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Discount> discounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscount.insert(discounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDiscountsByProgramId(String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscountsByProgramId.acquire();
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDiscountsByProgramId.release(_stmt);
    }
  }

  @Override
  public List<Discount> getAllDiscountsByProgramId(String programId) {
    final String _sql = "SELECT * FROM discount WHERE programId = (?)";
    // Acquires a query object sized for one argument; the release in the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMaxRedemption = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRedemption");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDiscountFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "discountFactor");
      final int _cursorIndexOfFreqPurchaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "freqPurchaseCount");
      final int _cursorIndexOfPurchaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseCount");
      final int _cursorIndexOfPurchaseLeftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseLeftCount");
      final int _cursorIndexOfRedemptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCount");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsInstantReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstantReward");
      final int _cursorIndexOfRestrictedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedCategory");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfEmbeddedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrl");
      final int _cursorIndexOfEmbeddedUrlCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrlCaption");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      // Presized to the row count. When no rows match, the method returns an empty list, never
      // null.
      final List<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Discount _item;
        _item = new Discount();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpMaxRedemption;
        _tmpMaxRedemption = _cursor.getString(_cursorIndexOfMaxRedemption);
        _item.setMaxRedemption(_tmpMaxRedemption);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpDiscountFactor;
        _tmpDiscountFactor = _cursor.getString(_cursorIndexOfDiscountFactor);
        _item.setDiscountFactor(_tmpDiscountFactor);
        final String _tmpFreqPurchaseCount;
        _tmpFreqPurchaseCount = _cursor.getString(_cursorIndexOfFreqPurchaseCount);
        _item.setFreqPurchaseCount(_tmpFreqPurchaseCount);
        final String _tmpPurchaseCount;
        _tmpPurchaseCount = _cursor.getString(_cursorIndexOfPurchaseCount);
        _item.setPurchaseCount(_tmpPurchaseCount);
        final int _tmpPurchaseLeftCount;
        _tmpPurchaseLeftCount = _cursor.getInt(_cursorIndexOfPurchaseLeftCount);
        _item.setPurchaseLeftCount(_tmpPurchaseLeftCount);
        final int _tmpRedemptionCount;
        _tmpRedemptionCount = _cursor.getInt(_cursorIndexOfRedemptionCount);
        _item.setRedemptionCount(_tmpRedemptionCount);
        final Long _tmp;
        // startDate and endDate are checked with isNull first, so a NULL column yields a null date
        // instead of a numeric value.
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.setStartDate(DateTypeConverter.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.setEndDate(DateTypeConverter.toDate(_tmp_1));
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
        final Boolean _tmpIsInstantReward;
        final Integer _tmp_2;
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and NULL gives
        // null.
        if (_cursor.isNull(_cursorIndexOfIsInstantReward)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsInstantReward);
        }
        if (_tmp_2 == null) {
          _tmpIsInstantReward = null;
        } else {
          _tmpIsInstantReward = _tmp_2 != 0;
        }
        _item.setInstantReward(_tmpIsInstantReward);
        final String _tmpRestrictedCategory;
        _tmpRestrictedCategory = _cursor.getString(_cursorIndexOfRestrictedCategory);
        _item.setRestrictedCategory(_tmpRestrictedCategory);
        final Integer _tmpImageType;
        // imageType keeps NULL as null rather than turning it into a number.
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        }
        _item.setImageType(_tmpImageType);
        final String _tmpEmbeddedUrl;
        _tmpEmbeddedUrl = _cursor.getString(_cursorIndexOfEmbeddedUrl);
        _item.setEmbeddedUrl(_tmpEmbeddedUrl);
        final String _tmpEmbeddedUrlCaption;
        _tmpEmbeddedUrlCaption = _cursor.getString(_cursorIndexOfEmbeddedUrlCaption);
        _item.setEmbeddedUrlCaption(_tmpEmbeddedUrlCaption);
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
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
