/*
 * Stores and loads the app's User record in a SQLite table named user through Room. insert binds
 * all 56 User properties, in a fixed column order, into an INSERT OR REPLACE statement inside a
 * transaction. clearUserInfo deletes every row, and getCurrentUser reads one row back and rebuilds
 * a User from it. Booleans are stored as 0/1 integers and nullable Booleans as NULL/0/1; the
 * enrollment date passes through DateTypeConverter as a Long, and barcode settings pass through
 * one BarcodeSettingsConverter as a String. The insert adapter and the delete statement are built
 * once in the constructor and shared by every later call on this object.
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

import com.elranor.tecmark.db.models.User;

/**
 * Implements UserDao on one RoomDatabase. Each public method blocks the calling thread until
 * SQLite finishes, and every statement this class holds belongs to that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every statement, transaction and query in this class runs against. The adapter
  // and the shared delete statement were also created for this database.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement for User. Room reuses it across insert calls,
  // so bind must set every placeholder again each time.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Converts barcode settings to and from the String kept in the barcodeSettings column. The same
  // instance serves the write in bind and the read in getCurrentUser, so its two conversions must
  // stay inverses of each other.
  private final BarcodeSettingsConverter __barcodeSettingsConverter = new BarcodeSettingsConverter();

  // Holds the compiled DELETE FROM user statement. acquire hands it out and release must return
  // it, which clearUserInfo does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearUserInfo;

  // Wires both reusable statements to the given database. No SQL runs here, because each statement
  // is compiled the first time it is acquired.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Lists 56 columns and 56 placeholders. A column's position in this list is the index bind
        // uses, so adding, removing or reordering a column means changing both places together.
        // nullif(?, 0) stores NULL instead of an id of 0. Any existing row that conflicts on a
        // primary or unique key is deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `User` (`id`,`selectedProgramAccessToken`,`memberSysId`,`userAccessToken`,`username`,`password`,`rememberMe`,`expiresAfter`,`cardAccountNumber`,`cardCode`,`firstName`,`lastName`,`fullName`,`birthDate`,`enrollmentDate`,`phoneNumber`,`country`,`state`,`zip`,`city`,`address`,`lifeTimePoints`,`lifeTimeRedeemPoints`,`memberNumber`,`programName`,`programImage`,`programCode`,`programIsPointsBased`,`isLoggedInWithSocialNetwork`,`homeScreenImage`,`bannerColor`,`bannerFontColor`,`discountBckColor`,`pointMeterColor`,`homeText`,`rewardInfoText`,`isPurchasesAvailable`,`oAuthProvider`,`smsOptIn`,`emailOptIn`,`memberInfoLastUpdatedAt`,`selectedProgramId`,`homeScreenLogo`,`homeScreenTextBold`,`homeScreenTextRegular`,`socialWebsiteURL`,`socialTwitterURL`,`socialFacebookURL`,`isAgeGateEnabled`,`isBirthDateRequired`,`ageGateMessage`,`ageGateAge`,`optInUpdateMessage`,`isTobaccoOptIn`,`isAlcoholOptIn`,`barcodeSettings`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one User to the insert placeholders, starting at index 1 and following the column
      // order in createQuery. Object fields that are null become SQL NULL, because bindString
      // cannot take null. Primitive fields are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Bound as a plain long. An id of 0 is turned into NULL by the nullif in the statement,
        // not here.
        stmt.bindLong(1, value.getId());
        if (value.getSelectedProgramAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSelectedProgramAccessToken());
        }
        stmt.bindLong(3, value.getMemberSysId());
        if (value.getUserAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserAccessToken());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        // SQLite has no boolean type, so rememberMe is stored as 1 for true and 0 for false.
        // getCurrentUser reads any non-zero value back as true.
        final int _tmp = value.isRememberMe() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getExpiresAfter() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiresAfter());
        }
        stmt.bindLong(9, value.getCardAccountNumber());
        if (value.getCardCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardCode());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFullName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBirthDate());
        }
        // DateTypeConverter turns the enrollment date into a Long. When the converter returns
        // null, the column is set to NULL, and getCurrentUser passes that NULL back to
        // DateTypeConverter.toDate as null.
        final Long _tmp_1 = DateTypeConverter.toLong(value.getEnrollmentDate());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneNumber());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZip());
        }
        if (value.getCity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        // Both point totals are primitive doubles bound with bindDouble, so neither column is ever
        // written as NULL by this method.
        stmt.bindDouble(22, value.getLifeTimePoints());
        stmt.bindDouble(23, value.getLifeTimeRedeemPoints());
        if (value.getMemberNumber() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMemberNumber());
        }
        if (value.getProgramName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProgramName());
        }
        if (value.getProgramImage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProgramImage());
        }
        if (value.getProgramCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProgramCode());
        }
        // Uses the same 0/1 encoding as rememberMe. programIsPointsBased,
        // isLoggedInWithSocialNetwork and isPurchasesAvailable are primitive booleans, so these
        // columns never receive NULL from bind.
        final int _tmp_2 = value.getProgramIsPointsBased() ? 1 : 0;
        stmt.bindLong(28, _tmp_2);
        final int _tmp_3 = value.isLoggedInWithSocialNetwork() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.getHomeScreenImage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHomeScreenImage());
        }
        if (value.getBannerColor() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBannerColor());
        }
        if (value.getBannerFontColor() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBannerFontColor());
        }
        if (value.getDiscountBckColor() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDiscountBckColor());
        }
        if (value.getPointMeterColor() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPointMeterColor());
        }
        if (value.getHomeText() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getHomeText());
        }
        if (value.getRewardInfoText() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRewardInfoText());
        }
        final int _tmp_4 = value.isPurchasesAvailable() ? 1 : 0;
        stmt.bindLong(37, _tmp_4);
        if (value.getOAuthProvider() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOAuthProvider());
        }
        final Integer _tmp_5;
        // smsOptIn is a nullable Boolean with three stored states. Boolean.FALSE gives _tmp_5 = 0
        // and bindLong(39, 0), TRUE gives 1, and null gives bindNull(39). emailOptIn and the
        // age-gate, birth-date, tobacco and alcohol flags below follow the same pattern.
        _tmp_5 = value.getSmsOptIn() == null ? null : (value.getSmsOptIn() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getEmailOptIn() == null ? null : (value.getEmailOptIn() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_6);
        }
        // memberInfoLastUpdatedAt is a primitive long, so it is always bound as a number,
        // including 0.
        stmt.bindLong(41, value.getMemberInfoLastUpdatedAt());
        if (value.getSelectedProgramId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSelectedProgramId());
        }
        if (value.getHomeScreenLogo() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getHomeScreenLogo());
        }
        if (value.getHomeScreenTextBold() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHomeScreenTextBold());
        }
        if (value.getHomeScreenTextRegular() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getHomeScreenTextRegular());
        }
        if (value.getSocialWebsiteURL() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSocialWebsiteURL());
        }
        if (value.getSocialTwitterURL() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSocialTwitterURL());
        }
        if (value.getSocialFacebookURL() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSocialFacebookURL());
        }
        final Integer _tmp_7;
        _tmp_7 = value.getAgeGateEnabled() == null ? null : (value.getAgeGateEnabled() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = value.getBirthDateRequired() == null ? null : (value.getBirthDateRequired() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_8);
        }
        if (value.getAgeGateMessage() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getAgeGateMessage());
        }
        if (value.getAgeGateAge() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAgeGateAge());
        }
        if (value.getOptInUpdateMessage() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getOptInUpdateMessage());
        }
        final Integer _tmp_9;
        _tmp_9 = value.getTobaccoOptIn() == null ? null : (value.getTobaccoOptIn() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_9);
        }
        final Integer _tmp_10;
        _tmp_10 = value.getAlcoholOptIn() == null ? null : (value.getAlcoholOptIn() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_10);
        }
        // Barcode settings are flattened to a String by the converter, and a null result sets the
        // column to NULL. getCurrentUser later feeds the stored String, or null, back through
        // toBarcodeSettings.
        final String _tmp_11 = __barcodeSettingsConverter.fromBarcodeSettings(value.getBarcodeSettings());
        if (_tmp_11 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_11);
        }
      }
    };
    // Shared delete statement. Its query has no placeholders, so nothing needs to be bound between
    // uses.
    this.__preparedStmtOfClearUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table is written as user here and as `User` in the insert. SQLite matches table
        // names regardless of case, so both name the same table. With no WHERE clause, every row
        // is removed.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Writes one User in its own transaction, replacing any row it conflicts with. If binding or the
  // insert throws, endTransaction runs without the success mark, the write is rolled back, and the
  // exception reaches the caller.
  @Override
  public void insert(final User user) {
    // Throws if this thread carries a coroutine's suspending-transaction context but is not itself
    // inside a transaction. This keeps the blocking write from running outside that transaction;
    // it must come before beginTransaction.
    __db.assertNotSuspendingTransaction();
    // Room refuses this call on the main thread unless the database was built to allow it. The
    // transaction also means a failure leaves no partial row.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, calls bind for this user, runs the insert and
      // releases the statement again.
      __insertionAdapterOfUser.insert(user);
      // Only this mark makes endTransaction commit. Reaching finally without it rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row in the user table and returns how many were removed, which is 0 when the
  // table was already empty. A failed delete is rolled back and its exception propagates.
  @Override
  public int clearUserInfo() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only in finally, so the statement goes
    // back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfo.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected; for example, with one
      // stored user it returns 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only once the
      // transaction is closed.
      __preparedStmtOfClearUserInfo.release(_stmt);
    }
  }

  // Loads one row from the user table as a User, or returns null when the table has no rows. The
  // query runs without an explicit transaction. The cursor and the pooled query are released in
  // finally whether the mapping succeeds or throws.
  @Override
  public User getCurrentUser() {
    // LIMIT 1 caps the result at one row, and SELECT * returns every column. That is why each
    // column is looked up by name below rather than by position.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Takes a query object from Room's pool with zero bind arguments, since the SQL has no
    // placeholders. It goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal. The cursor stays
    // open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any value is read. getColumnIndexOrThrow
      // throws if the result lacks any listed column, so a table without, say, barcodeSettings
      // fails here rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSelectedProgramAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedProgramAccessToken");
      final int _cursorIndexOfMemberSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberSysId");
      final int _cursorIndexOfUserAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccessToken");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRememberMe = CursorUtil.getColumnIndexOrThrow(_cursor, "rememberMe");
      final int _cursorIndexOfExpiresAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAfter");
      final int _cursorIndexOfCardAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardAccountNumber");
      final int _cursorIndexOfCardCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCode");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfEnrollmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentDate");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLifeTimePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeTimePoints");
      final int _cursorIndexOfLifeTimeRedeemPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "lifeTimeRedeemPoints");
      final int _cursorIndexOfMemberNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "memberNumber");
      final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
      final int _cursorIndexOfProgramImage = CursorUtil.getColumnIndexOrThrow(_cursor, "programImage");
      final int _cursorIndexOfProgramCode = CursorUtil.getColumnIndexOrThrow(_cursor, "programCode");
      final int _cursorIndexOfProgramIsPointsBased = CursorUtil.getColumnIndexOrThrow(_cursor, "programIsPointsBased");
      final int _cursorIndexOfLoggedInWithSocialNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedInWithSocialNetwork");
      final int _cursorIndexOfHomeScreenImage = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScreenImage");
      final int _cursorIndexOfBannerColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerColor");
      final int _cursorIndexOfBannerFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerFontColor");
      final int _cursorIndexOfDiscountBckColor = CursorUtil.getColumnIndexOrThrow(_cursor, "discountBckColor");
      final int _cursorIndexOfPointMeterColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pointMeterColor");
      final int _cursorIndexOfHomeText = CursorUtil.getColumnIndexOrThrow(_cursor, "homeText");
      final int _cursorIndexOfRewardInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardInfoText");
      final int _cursorIndexOfPurchasesAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchasesAvailable");
      final int _cursorIndexOfOAuthProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "oAuthProvider");
      final int _cursorIndexOfSmsOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "smsOptIn");
      final int _cursorIndexOfEmailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "emailOptIn");
      final int _cursorIndexOfMemberInfoLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "memberInfoLastUpdatedAt");
      final int _cursorIndexOfSelectedProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedProgramId");
      final int _cursorIndexOfHomeScreenLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScreenLogo");
      final int _cursorIndexOfHomeScreenTextBold = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScreenTextBold");
      final int _cursorIndexOfHomeScreenTextRegular = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScreenTextRegular");
      final int _cursorIndexOfSocialWebsiteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "socialWebsiteURL");
      final int _cursorIndexOfSocialTwitterURL = CursorUtil.getColumnIndexOrThrow(_cursor, "socialTwitterURL");
      final int _cursorIndexOfSocialFacebookURL = CursorUtil.getColumnIndexOrThrow(_cursor, "socialFacebookURL");
      final int _cursorIndexOfAgeGateEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgeGateEnabled");
      final int _cursorIndexOfBirthDateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isBirthDateRequired");
      final int _cursorIndexOfAgeGateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGateMessage");
      final int _cursorIndexOfAgeGateAge = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGateAge");
      final int _cursorIndexOfOptInUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "optInUpdateMessage");
      final int _cursorIndexOfTobaccoOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isTobaccoOptIn");
      final int _cursorIndexOfAlcoholOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlcoholOptIn");
      final int _cursorIndexOfBarcodeSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeSettings");
      final User _result;
      // moveToFirst returns false for an empty result, which leads to the null return. Otherwise
      // the single row is mapped field by field.
      if(_cursor.moveToFirst()) {
        final String _tmpUserAccessToken;
        _tmpUserAccessToken = _cursor.getString(_cursorIndexOfUserAccessToken);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpExpiresAfter;
        _tmpExpiresAfter = _cursor.getString(_cursorIndexOfExpiresAfter);
        // User is built from these three columns first, in the order access token, username,
        // expiresAfter, and every other column is applied afterwards through setters. This
        // argument order must stay in step with the User constructor.
        _result = new User(_tmpUserAccessToken,_tmpUsername,_tmpExpiresAfter);
        final long _tmpId;
        // Primitive columns are read with getLong, getInt or getDouble and no isNull check, so a
        // NULL in such a column comes back from the cursor as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSelectedProgramAccessToken;
        // String columns need no null check, because getString returns null for a NULL column; a
        // null written by bind therefore comes back as null.
        _tmpSelectedProgramAccessToken = _cursor.getString(_cursorIndexOfSelectedProgramAccessToken);
        _result.setSelectedProgramAccessToken(_tmpSelectedProgramAccessToken);
        final long _tmpMemberSysId;
        _tmpMemberSysId = _cursor.getLong(_cursorIndexOfMemberSysId);
        _result.setMemberSysId(_tmpMemberSysId);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final boolean _tmpRememberMe;
        final int _tmp;
        // Any non-zero integer reads back as true and 0 as false, so the 1 that bind writes for
        // true round-trips correctly.
        _tmp = _cursor.getInt(_cursorIndexOfRememberMe);
        _tmpRememberMe = _tmp != 0;
        _result.setRememberMe(_tmpRememberMe);
        final int _tmpCardAccountNumber;
        _tmpCardAccountNumber = _cursor.getInt(_cursorIndexOfCardAccountNumber);
        _result.setCardAccountNumber(_tmpCardAccountNumber);
        final String _tmpCardCode;
        _tmpCardCode = _cursor.getString(_cursorIndexOfCardCode);
        _result.setCardCode(_tmpCardCode);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final String _tmpBirthDate;
        _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        _result.setBirthDate(_tmpBirthDate);
        final Long _tmp_1;
        // The null check comes first because getLong would turn NULL into 0. The converter
        // therefore receives null for a missing date rather than the value 0.
        if (_cursor.isNull(_cursorIndexOfEnrollmentDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEnrollmentDate);
        }
        _result.setEnrollmentDate(DateTypeConverter.toDate(_tmp_1));
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _result.setZip(_tmpZip);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final double _tmpLifeTimePoints;
        _tmpLifeTimePoints = _cursor.getDouble(_cursorIndexOfLifeTimePoints);
        _result.setLifeTimePoints(_tmpLifeTimePoints);
        final double _tmpLifeTimeRedeemPoints;
        _tmpLifeTimeRedeemPoints = _cursor.getDouble(_cursorIndexOfLifeTimeRedeemPoints);
        _result.setLifeTimeRedeemPoints(_tmpLifeTimeRedeemPoints);
        final String _tmpMemberNumber;
        _tmpMemberNumber = _cursor.getString(_cursorIndexOfMemberNumber);
        _result.setMemberNumber(_tmpMemberNumber);
        final String _tmpProgramName;
        _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
        _result.setProgramName(_tmpProgramName);
        final String _tmpProgramImage;
        _tmpProgramImage = _cursor.getString(_cursorIndexOfProgramImage);
        _result.setProgramImage(_tmpProgramImage);
        final String _tmpProgramCode;
        _tmpProgramCode = _cursor.getString(_cursorIndexOfProgramCode);
        _result.setProgramCode(_tmpProgramCode);
        final boolean _tmpProgramIsPointsBased;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfProgramIsPointsBased);
        _tmpProgramIsPointsBased = _tmp_2 != 0;
        _result.setProgramIsPointsBased(_tmpProgramIsPointsBased);
        final boolean _tmpLoggedInWithSocialNetwork;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLoggedInWithSocialNetwork);
        _tmpLoggedInWithSocialNetwork = _tmp_3 != 0;
        _result.setLoggedInWithSocialNetwork(_tmpLoggedInWithSocialNetwork);
        final String _tmpHomeScreenImage;
        _tmpHomeScreenImage = _cursor.getString(_cursorIndexOfHomeScreenImage);
        _result.setHomeScreenImage(_tmpHomeScreenImage);
        final String _tmpBannerColor;
        _tmpBannerColor = _cursor.getString(_cursorIndexOfBannerColor);
        _result.setBannerColor(_tmpBannerColor);
        final String _tmpBannerFontColor;
        _tmpBannerFontColor = _cursor.getString(_cursorIndexOfBannerFontColor);
        _result.setBannerFontColor(_tmpBannerFontColor);
        final String _tmpDiscountBckColor;
        _tmpDiscountBckColor = _cursor.getString(_cursorIndexOfDiscountBckColor);
        _result.setDiscountBckColor(_tmpDiscountBckColor);
        final String _tmpPointMeterColor;
        _tmpPointMeterColor = _cursor.getString(_cursorIndexOfPointMeterColor);
        _result.setPointMeterColor(_tmpPointMeterColor);
        final String _tmpHomeText;
        _tmpHomeText = _cursor.getString(_cursorIndexOfHomeText);
        _result.setHomeText(_tmpHomeText);
        final String _tmpRewardInfoText;
        _tmpRewardInfoText = _cursor.getString(_cursorIndexOfRewardInfoText);
        _result.setRewardInfoText(_tmpRewardInfoText);
        final boolean _tmpPurchasesAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPurchasesAvailable);
        _tmpPurchasesAvailable = _tmp_4 != 0;
        _result.setPurchasesAvailable(_tmpPurchasesAvailable);
        final String _tmpOAuthProvider;
        _tmpOAuthProvider = _cursor.getString(_cursorIndexOfOAuthProvider);
        _result.setOAuthProvider(_tmpOAuthProvider);
        final Boolean _tmpSmsOptIn;
        final Integer _tmp_5;
        // isNull is tested before getInt so that a NULL smsOptIn stays null instead of reading as
        // 0, which would mean false. A stored 1 becomes Boolean.TRUE and a stored 0 becomes
        // Boolean.FALSE; the nullable flags below repeat this.
        if (_cursor.isNull(_cursorIndexOfSmsOptIn)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSmsOptIn);
        }
        _tmpSmsOptIn = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setSmsOptIn(_tmpSmsOptIn);
        final Boolean _tmpEmailOptIn;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEmailOptIn)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfEmailOptIn);
        }
        _tmpEmailOptIn = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setEmailOptIn(_tmpEmailOptIn);
        final long _tmpMemberInfoLastUpdatedAt;
        // Read with getLong to match bindLong in bind, so the full long value round-trips.
        _tmpMemberInfoLastUpdatedAt = _cursor.getLong(_cursorIndexOfMemberInfoLastUpdatedAt);
        _result.setMemberInfoLastUpdatedAt(_tmpMemberInfoLastUpdatedAt);
        final String _tmpSelectedProgramId;
        _tmpSelectedProgramId = _cursor.getString(_cursorIndexOfSelectedProgramId);
        _result.setSelectedProgramId(_tmpSelectedProgramId);
        final String _tmpHomeScreenLogo;
        _tmpHomeScreenLogo = _cursor.getString(_cursorIndexOfHomeScreenLogo);
        _result.setHomeScreenLogo(_tmpHomeScreenLogo);
        final String _tmpHomeScreenTextBold;
        _tmpHomeScreenTextBold = _cursor.getString(_cursorIndexOfHomeScreenTextBold);
        _result.setHomeScreenTextBold(_tmpHomeScreenTextBold);
        final String _tmpHomeScreenTextRegular;
        _tmpHomeScreenTextRegular = _cursor.getString(_cursorIndexOfHomeScreenTextRegular);
        _result.setHomeScreenTextRegular(_tmpHomeScreenTextRegular);
        final String _tmpSocialWebsiteURL;
        _tmpSocialWebsiteURL = _cursor.getString(_cursorIndexOfSocialWebsiteURL);
        _result.setSocialWebsiteURL(_tmpSocialWebsiteURL);
        final String _tmpSocialTwitterURL;
        _tmpSocialTwitterURL = _cursor.getString(_cursorIndexOfSocialTwitterURL);
        _result.setSocialTwitterURL(_tmpSocialTwitterURL);
        final String _tmpSocialFacebookURL;
        _tmpSocialFacebookURL = _cursor.getString(_cursorIndexOfSocialFacebookURL);
        _result.setSocialFacebookURL(_tmpSocialFacebookURL);
        final Boolean _tmpAgeGateEnabled;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAgeGateEnabled)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfAgeGateEnabled);
        }
        _tmpAgeGateEnabled = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setAgeGateEnabled(_tmpAgeGateEnabled);
        final Boolean _tmpBirthDateRequired;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBirthDateRequired)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBirthDateRequired);
        }
        _tmpBirthDateRequired = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setBirthDateRequired(_tmpBirthDateRequired);
        final String _tmpAgeGateMessage;
        _tmpAgeGateMessage = _cursor.getString(_cursorIndexOfAgeGateMessage);
        _result.setAgeGateMessage(_tmpAgeGateMessage);
        final String _tmpAgeGateAge;
        _tmpAgeGateAge = _cursor.getString(_cursorIndexOfAgeGateAge);
        _result.setAgeGateAge(_tmpAgeGateAge);
        final String _tmpOptInUpdateMessage;
        _tmpOptInUpdateMessage = _cursor.getString(_cursorIndexOfOptInUpdateMessage);
        _result.setOptInUpdateMessage(_tmpOptInUpdateMessage);
        final Boolean _tmpTobaccoOptIn;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTobaccoOptIn)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfTobaccoOptIn);
        }
        _tmpTobaccoOptIn = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setTobaccoOptIn(_tmpTobaccoOptIn);
        final Boolean _tmpAlcoholOptIn;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAlcoholOptIn)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfAlcoholOptIn);
        }
        _tmpAlcoholOptIn = _tmp_10 == null ? null : _tmp_10 != 0;
        _result.setAlcoholOptIn(_tmpAlcoholOptIn);
        final String _tmp_11;
        // The raw String, or null for a NULL column, goes straight to the converter, which
        // rebuilds the barcode settings for the User.
        _tmp_11 = _cursor.getString(_cursorIndexOfBarcodeSettings);
        _result.setBarcodeSettings(__barcodeSettingsConverter.toBarcodeSettings(_tmp_11));
      } else {
        // An empty table yields null, so callers must handle the case where no user is stored.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen even when a column lookup or
      // a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
