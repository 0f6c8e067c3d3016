/*
 * Stores Offer rows in the offer table and reads them back by program id, using Room. The
 * constructor builds three reusable statements on one shared database: an INSERT OR REPLACE
 * adapter that maps each Offer field to a column, and two DELETE statements keyed by programId.
 * Both insert overloads and both deletes run in their own transaction, so an exception rolls back
 * their work. The three getAllOffersByProgramId overloads each carry the same row-to-Offer mapping
 * and differ only in how many filter values they bind. Every public method is blocking and checks
 * first that it is not called inside a suspending transaction.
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

import com.elranor.tecmark.api.models.Offer;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements OfferDao against one RoomDatabase; each statement it prepares is tied to that
 * database and reused across calls.
 */
@SuppressWarnings("unchecked")
public final class OfferDao_Impl implements OfferDao {
  /**
   * Database that opens and ends every transaction here; the constructor also passes it to each
   * prepared statement.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one Offer per execution; both insert overloads
   * go through it.
   */
  private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

  /**
   * Reusable DELETE for every row of one program; deleteOffersByProgramId acquires it and releases
   * it around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOffersByProgramId;

  /**
   * Reusable DELETE that removes only the rows of one program whose discountType is set.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscountOffersByProgramId;

  /**
   * Builds the insertion adapter and both delete statements on the given database; no SQL runs
   * here.
   */
  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholder order must match the bind indexes below, 1 through 18.
        // nullif(?, 0) turns an id of 0 into NULL, so an Offer with id 0 is written without a key
        // value of its own. A nonzero id that clashes with an existing primary key or unique value
        // makes INSERT OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `Offer` (`id`,`offerId`,`title`,`category`,`extraDescription`,`startDate`,`endDate`,`dollarValue`,`imageUrl`,`programId`,`lastUpdatedAt`,`isInstantReward`,`discountType`,`typeOfDiscount`,`restrictedCategory`,`imageType`,`embeddedUrl`,`embeddedUrlCaption`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Offer value) {
        // id is a primitive long and is bound as it is; the nullif in the query handles the value
        // 0.
        stmt.bindLong(1, value.getId());
        // Each nullable String column follows the same rule: a null field becomes SQL NULL, and
        // otherwise the text is bound unchanged.
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getExtraDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtraDescription());
        }
        // Dates are stored as whatever DateTypeConverter.toLong returns, and a null result becomes
        // NULL. Reads pass the stored value to DateTypeConverter.toDate, so a date comes back
        // unchanged only if toDate undoes toLong.
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getDollarValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDollarValue());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProgramId());
        }
        // lastUpdatedAt is a primitive long, so the row written here never holds NULL in that
        // column.
        stmt.bindLong(11, value.getLastUpdatedAt());
        // The Boolean has three states: null binds NULL, true binds 1 and false binds 0. The
        // three-argument query binds the same 1/0 values for its filter.
        final Integer _tmp_2;
        if (value.getInstantReward() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getInstantReward() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDiscountType());
        }
        // typeOfDiscount and imageType are nullable Integers stored as integers. A row with NULL
        // typeOfDiscount can never match the typeOfDiscount filters in the query overloads,
        // because = NULL is never true in SQL.
        if (value.getTypeOfDiscount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTypeOfDiscount());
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
      }
    };
    this.__preparedStmtOfDeleteOffersByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offer WHERE programId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiscountOffersByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows of the program whose discountType is NULL survive. For example, three rows of
        // program "p" with discountType null, "a" and "b" lose two rows and keep the null one.
        final String _query = "DELETE FROM offer WHERE programId = (?) AND discountType IS NOT NULL";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one Offer in its own transaction. If binding or execution throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public void insert(final Offer movies) {
    // Room's check that this blocking call is not running inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffer.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so an exception part-way leaves none of the list
   * stored. An empty list commits without changing anything.
   */
  @Override
  public void insert(final List<Offer> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffer.insert(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, as reported by executeUpdateDelete.
   */
  @Override
  public int deleteOffersByProgramId(final String programId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released in finally so that
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOffersByProgramId.acquire();
    int _argIndex = 1;
    // A null programId binds NULL, and programId = NULL matches no row, so such a call deletes
    // nothing and returns 0.
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // The transaction commits only after execution succeeds. The count is returned from inside
      // try, and finally still ends the transaction and releases the statement.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released even when execution throws, so the shared statement does not stay held.
      __preparedStmtOfDeleteOffersByProgramId.release(_stmt);
    }
  }

  /**
   * Works the same way as deleteOffersByProgramId, but its statement also requires discountType IS
   * NOT NULL; returns the number of rows removed.
   */
  @Override
  public int deleteDiscountOffersByProgramId(final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscountOffersByProgramId.acquire();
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
      __preparedStmtOfDeleteDiscountOffersByProgramId.release(_stmt);
    }
  }

  /**
   * Loads every Offer of one program without opening a transaction. When nothing matches it
   * returns an empty list rather than null; this includes a null programId, because programId =
   * NULL matches no row.
   */
  @Override
  public List<Offer> getAllOffersByProgramId(final String programId) {
    final String _sql = "SELECT * FROM offer WHERE programId = (?)";
    // Takes a query object from a pool, sized for one argument; the release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it into memory, and null means there is no
    // cancellation signal; finally closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, not once per row.
      // getColumnIndexOrThrow throws if the result lacks any of these 18 columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfExtraDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "extraDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDollarValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dollarValue");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfInstantReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstantReward");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfTypeOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfDiscount");
      final int _cursorIndexOfRestrictedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedCategory");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfEmbeddedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrl");
      final int _cursorIndexOfEmbeddedUrlCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrlCaption");
      // The capacity is the row count, so adding one Offer per row never resizes the list.
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpOfferId;
        // Text columns are read with getString and no isNull check. The integer and date columns
        // below check isNull first so that NULL becomes null.
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpExtraDescription;
        _tmpExtraDescription = _cursor.getString(_cursorIndexOfExtraDescription);
        final DateTime _tmpEndDate;
        final Long _tmp;
        // isNull is checked before getLong so that a missing endDate reaches toDate as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = DateTypeConverter.toDate(_tmp);
        final String _tmpDollarValue;
        _tmpDollarValue = _cursor.getString(_cursorIndexOfDollarValue);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final Boolean _tmpInstantReward;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInstantReward)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInstantReward);
        }
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false and NULL gives null.
        _tmpInstantReward = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        final Integer _tmpTypeOfDiscount;
        if (_cursor.isNull(_cursorIndexOfTypeOfDiscount)) {
          _tmpTypeOfDiscount = null;
        } else {
          _tmpTypeOfDiscount = _cursor.getInt(_cursorIndexOfTypeOfDiscount);
        }
        final String _tmpRestrictedCategory;
        _tmpRestrictedCategory = _cursor.getString(_cursorIndexOfRestrictedCategory);
        final Integer _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        }
        final String _tmpEmbeddedUrl;
        _tmpEmbeddedUrl = _cursor.getString(_cursorIndexOfEmbeddedUrl);
        final String _tmpEmbeddedUrlCaption;
        _tmpEmbeddedUrlCaption = _cursor.getString(_cursorIndexOfEmbeddedUrlCaption);
        // The constructor takes offerId, title, category, dollarValue, endDate, extraDescription,
        // imageUrl, typeOfDiscount, instantReward, discountType, restrictedCategory, imageType,
        // embeddedUrl and embeddedUrlCaption. That order differs from the column order. Swapping
        // two String arguments would still compile but would put values into the wrong fields.
        final Offer _item = new Offer(_tmpOfferId,_tmpTitle,_tmpCategory,_tmpDollarValue,_tmpEndDate,_tmpExtraDescription,_tmpImageUrl,_tmpTypeOfDiscount,_tmpInstantReward,_tmpDiscountType,_tmpRestrictedCategory,_tmpImageType,_tmpEmbeddedUrl,_tmpEmbeddedUrlCaption);
        // id, startDate, programId and lastUpdatedAt are not constructor arguments, so they are
        // set afterwards. Without these setters those four fields would keep whatever the Offer
        // constructor gives them.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final DateTime _tmpStartDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateTypeConverter.toDate(_tmp_2);
        _item.setStartDate(_tmpStartDate);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final long _tmpLastUpdatedAt;
        // Read with getLong and no isNull check, which matches the writer: it binds a primitive
        // long, so the column never holds NULL from this class.
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        _result.add(_item);
      }
      // The list is built completely before the cursor closes, so callers get plain objects that
      // hold no cursor.
      return _result;
    } finally {
      // Runs even if a column lookup or the mapping throws, closing the cursor and returning the
      // query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the one-argument overload to rows whose typeOfDiscount equals the given int; rows with
   * NULL typeOfDiscount never match. The row mapping repeats the one-argument overload's, so a
   * column change must be made in all three copies.
   */
  @Override
  public List<Offer> getAllOffersByProgramId(final String programId, final int typeOfDiscount) {
    final String _sql = "SELECT * FROM offer WHERE programId = (?) AND typeOfDiscount = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    _argIndex = 2;
    // The primitive int is bound as a long at the second placeholder. For example, 2 matches only
    // rows stored with typeOfDiscount 2.
    _statement.bindLong(_argIndex, typeOfDiscount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfExtraDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "extraDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDollarValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dollarValue");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfInstantReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstantReward");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfTypeOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfDiscount");
      final int _cursorIndexOfRestrictedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedCategory");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfEmbeddedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrl");
      final int _cursorIndexOfEmbeddedUrlCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrlCaption");
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpExtraDescription;
        _tmpExtraDescription = _cursor.getString(_cursorIndexOfExtraDescription);
        final DateTime _tmpEndDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = DateTypeConverter.toDate(_tmp);
        final String _tmpDollarValue;
        _tmpDollarValue = _cursor.getString(_cursorIndexOfDollarValue);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final Boolean _tmpInstantReward;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInstantReward)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfInstantReward);
        }
        _tmpInstantReward = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        final Integer _tmpTypeOfDiscount;
        if (_cursor.isNull(_cursorIndexOfTypeOfDiscount)) {
          _tmpTypeOfDiscount = null;
        } else {
          _tmpTypeOfDiscount = _cursor.getInt(_cursorIndexOfTypeOfDiscount);
        }
        final String _tmpRestrictedCategory;
        _tmpRestrictedCategory = _cursor.getString(_cursorIndexOfRestrictedCategory);
        final Integer _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        }
        final String _tmpEmbeddedUrl;
        _tmpEmbeddedUrl = _cursor.getString(_cursorIndexOfEmbeddedUrl);
        final String _tmpEmbeddedUrlCaption;
        _tmpEmbeddedUrlCaption = _cursor.getString(_cursorIndexOfEmbeddedUrlCaption);
        final Offer _item = new Offer(_tmpOfferId,_tmpTitle,_tmpCategory,_tmpDollarValue,_tmpEndDate,_tmpExtraDescription,_tmpImageUrl,_tmpTypeOfDiscount,_tmpInstantReward,_tmpDiscountType,_tmpRestrictedCategory,_tmpImageType,_tmpEmbeddedUrl,_tmpEmbeddedUrlCaption);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final DateTime _tmpStartDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateTypeConverter.toDate(_tmp_2);
        _item.setStartDate(_tmpStartDate);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds an isInstantReward filter to the two-argument overload. Rows whose isInstantReward is
   * NULL are never returned, whether the filter is true or false.
   */
  @Override
  public List<Offer> getAllOffersByProgramId(final String programId, final int typeOfDiscount,
      final boolean isInstantReward) {
    final String _sql = "SELECT * FROM offer WHERE programId = (?) AND typeOfDiscount = (?) AND isInstantReward = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeOfDiscount);
    _argIndex = 3;
    // Bound as 1 or 0, which is how bind stores Booleans. For example, false finds the rows
    // written with instantReward false, which are stored as 0.
    final int _tmp = isInstantReward ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfExtraDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "extraDescription");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfDollarValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dollarValue");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfInstantReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstantReward");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfTypeOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfDiscount");
      final int _cursorIndexOfRestrictedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedCategory");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfEmbeddedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrl");
      final int _cursorIndexOfEmbeddedUrlCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddedUrlCaption");
      final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpExtraDescription;
        _tmpExtraDescription = _cursor.getString(_cursorIndexOfExtraDescription);
        final DateTime _tmpEndDate;
        // Same endDate handling as the other overloads; the temporary names are shifted by one
        // because _tmp already holds the bound flag.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = DateTypeConverter.toDate(_tmp_1);
        final String _tmpDollarValue;
        _tmpDollarValue = _cursor.getString(_cursorIndexOfDollarValue);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final Boolean _tmpInstantReward;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInstantReward)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfInstantReward);
        }
        _tmpInstantReward = _tmp_2 == null ? null : _tmp_2 != 0;
        final String _tmpDiscountType;
        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        final Integer _tmpTypeOfDiscount;
        if (_cursor.isNull(_cursorIndexOfTypeOfDiscount)) {
          _tmpTypeOfDiscount = null;
        } else {
          _tmpTypeOfDiscount = _cursor.getInt(_cursorIndexOfTypeOfDiscount);
        }
        final String _tmpRestrictedCategory;
        _tmpRestrictedCategory = _cursor.getString(_cursorIndexOfRestrictedCategory);
        final Integer _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        }
        final String _tmpEmbeddedUrl;
        _tmpEmbeddedUrl = _cursor.getString(_cursorIndexOfEmbeddedUrl);
        final String _tmpEmbeddedUrlCaption;
        _tmpEmbeddedUrlCaption = _cursor.getString(_cursorIndexOfEmbeddedUrlCaption);
        // Same constructor argument order as the other two overloads; it must keep matching the
        // Offer constructor.
        final Offer _item = new Offer(_tmpOfferId,_tmpTitle,_tmpCategory,_tmpDollarValue,_tmpEndDate,_tmpExtraDescription,_tmpImageUrl,_tmpTypeOfDiscount,_tmpInstantReward,_tmpDiscountType,_tmpRestrictedCategory,_tmpImageType,_tmpEmbeddedUrl,_tmpEmbeddedUrlCaption);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final DateTime _tmpStartDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateTypeConverter.toDate(_tmp_3);
        _item.setStartDate(_tmpStartDate);
        final String _tmpProgramId;
        _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final long _tmpLastUpdatedAt;
        _tmpLastUpdatedAt = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
