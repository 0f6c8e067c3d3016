/*
 * Builds and maintains the on-device SQLite schema for nine tables, covering users, discounts,
 * offers, reward statistics, stores, registered programs, program info, rewards and transactions,
 * and hands out one shared DAO instance per DAO type. createOpenHelper wires a RoomOpenHelper
 * delegate whose callbacks create, drop, validate and open the schema, then asks the configured
 * factory for the actual SQLite helper. Every open goes through the delegate: it records the
 * database, starts invalidation tracking and forwards to any registered callbacks. clearAllTables
 * empties all nine tables in one transaction, then checkpoints and vacuums. The DAO getters create
 * their instances lazily, at most once each, under a lock on this object.
 */
package com.elranor.tecmark.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The concrete database class: the schema SQL, the validation tables and the DAO wiring here must
 * all describe the same nine tables. A column added to one place but not the others makes
 * onValidateSchema reject the database on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TecmarkDb_Impl extends TecmarkDb {
  // Each of these nine volatile fields caches one DAO and stays null until its getter first runs.
  // The volatile modifier lets the unlocked null check in the getters see a fully constructed
  // instance that another thread published inside the synchronized block.
  private volatile UserDao _userDao;

  private volatile DiscountDao _discountDao;

  private volatile OfferDao _offerDao;

  private volatile RewardDao _rewardDao;

  private volatile StoreDao _storeDao;

  private volatile PurchaseDao _purchaseDao;

  private volatile StatisticDao _statisticDao;

  private volatile RegisteredProgramDao _registeredProgramDao;

  private volatile ProgramInfoDao _programInfoDao;

  // Called by the base database class to obtain its SQLite helper. Every schema decision, whether
  // create, validate or destructive drop, is routed through the delegate built here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 22 passed to the Delegate is the schema version. The two strings after the delegate are
    // identity hashes that RoomOpenHelper checks against the row stored in room_master_table. The
    // first must equal the value inserted in createAllTables, otherwise opening an existing file
    // is treated as a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // migration. IF NOT EXISTS keeps a repeated call from failing on tables that are already
      // there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User rows use an AUTOINCREMENT id, so SQLite never reuses an id after a row is deleted.
        // Columns marked NOT NULL, such as memberSysId, rememberMe and the REAL point totals, must
        // always be given a value on insert. The others accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selectedProgramAccessToken` TEXT, `memberSysId` INTEGER NOT NULL, `userAccessToken` TEXT, `username` TEXT, `password` TEXT, `rememberMe` INTEGER NOT NULL, `expiresAfter` TEXT, `cardAccountNumber` INTEGER NOT NULL, `cardCode` TEXT, `firstName` TEXT, `lastName` TEXT, `fullName` TEXT, `birthDate` TEXT, `enrollmentDate` INTEGER, `phoneNumber` TEXT, `country` TEXT, `state` TEXT, `zip` TEXT, `city` TEXT, `address` TEXT, `lifeTimePoints` REAL NOT NULL, `lifeTimeRedeemPoints` REAL NOT NULL, `memberNumber` TEXT, `programName` TEXT, `programImage` TEXT, `programCode` TEXT, `programIsPointsBased` INTEGER NOT NULL, `isLoggedInWithSocialNetwork` INTEGER NOT NULL, `homeScreenImage` TEXT, `bannerColor` TEXT, `bannerFontColor` TEXT, `discountBckColor` TEXT, `pointMeterColor` TEXT, `homeText` TEXT, `rewardInfoText` TEXT, `isPurchasesAvailable` INTEGER NOT NULL, `oAuthProvider` TEXT, `smsOptIn` INTEGER, `emailOptIn` INTEGER, `memberInfoLastUpdatedAt` INTEGER NOT NULL, `selectedProgramId` TEXT, `homeScreenLogo` TEXT, `homeScreenTextBold` TEXT, `homeScreenTextRegular` TEXT, `socialWebsiteURL` TEXT, `socialTwitterURL` TEXT, `socialFacebookURL` TEXT, `isAgeGateEnabled` INTEGER, `isBirthDateRequired` INTEGER, `ageGateMessage` TEXT, `ageGateAge` TEXT, `optInUpdateMessage` TEXT, `isTobaccoOptIn` INTEGER, `isAlcoholOptIn` INTEGER, `barcodeSettings` TEXT)");
        // Discount has a plain INTEGER primary key with no AUTOINCREMENT, so the id stored is
        // whatever the inserted row carries. Inserting the same id twice conflicts on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Discount` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `maxRedemption` TEXT, `type` TEXT, `discountFactor` TEXT, `freqPurchaseCount` TEXT, `purchaseCount` TEXT, `purchaseLeftCount` INTEGER NOT NULL, `redemptionCount` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `imageUrl` TEXT, `isInstantReward` INTEGER, `restrictedCategory` TEXT, `imageType` INTEGER, `embeddedUrl` TEXT, `embeddedUrlCaption` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `programId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Offer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offerId` TEXT, `title` TEXT, `category` TEXT, `extraDescription` TEXT, `startDate` INTEGER, `endDate` INTEGER, `dollarValue` TEXT, `imageUrl` TEXT, `programId` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `isInstantReward` INTEGER, `discountType` TEXT, `typeOfDiscount` INTEGER, `restrictedCategory` TEXT, `imageType` INTEGER, `embeddedUrl` TEXT, `embeddedUrlCaption` TEXT)");
        // RewardStatistic is keyed on the TEXT programId, so it holds at most one row per
        // programId value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RewardStatistic` (`availablePoints` REAL NOT NULL, `lifeTimePoints` REAL NOT NULL, `programName` TEXT, `awardCost` REAL NOT NULL, `pointsToGetAward` REAL NOT NULL, `lastUpdatedAt` INTEGER NOT NULL, `programId` TEXT NOT NULL, PRIMARY KEY(`programId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT, `phone` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `webPageAddress` TEXT, `latitude` TEXT, `longitude` TEXT, `workingHours` TEXT, `programId` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `isLastItem` INTEGER NOT NULL)");
        // RegisteredProgram is also keyed on programId, and its username is NOT NULL. A row
        // without a username is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RegisteredProgram` (`programId` TEXT NOT NULL, `programName` TEXT, `programCode` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `username` TEXT NOT NULL, `emailRegister` INTEGER NOT NULL, `facebookRegister` INTEGER NOT NULL, `googleRegister` INTEGER NOT NULL, PRIMARY KEY(`programId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramInfo` (`programId` TEXT NOT NULL, `programName` TEXT, `programImage` TEXT, `programCode` TEXT, `termsAndConditions` TEXT, `rewardsInfo` TEXT, `isPointsBased` INTEGER NOT NULL, PRIMARY KEY(`programId`))");
        // Reward is keyed by its TEXT code rather than a numeric id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reward` (`code` TEXT NOT NULL, `name` TEXT, `description` TEXT, `text` TEXT, `imageUrl` TEXT, `receiptMessage` TEXT, `awardValue` TEXT, `awardExpirationYN` TEXT, `expirationDays` INTEGER NOT NULL, `issuedDate` INTEGER, `lastUpdatedAt` INTEGER NOT NULL, `programId` TEXT, PRIMARY KEY(`code`))");
        // Transaction is an SQL keyword, so the backticks around the table name are required here
        // and in every other statement that names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionDate` TEXT, `transactionDetails` TEXT, `amountSpent` TEXT, `pointsEarned` TEXT, `specialPoints` TEXT, `programId` TEXT, `lastUpdatedAt` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL)");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on later
        // opens to decide whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id on this single row, combined with INSERT OR REPLACE, means rewriting the
        // hash replaces the existing row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14d4c4134bedcc188a2021d2f289c560')");
      }

      // Used when a migration path is missing and destructive fallback is allowed. Every table is
      // removed, and createAllTables is expected to run afterwards to rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on a partly built file where some tables were never
        // created.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Discount`");
        _db.execSQL("DROP TABLE IF EXISTS `Offer`");
        _db.execSQL("DROP TABLE IF EXISTS `RewardStatistic`");
        _db.execSQL("DROP TABLE IF EXISTS `Store`");
        _db.execSQL("DROP TABLE IF EXISTS `RegisteredProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgramInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Reward`");
        _db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        // Callbacks are told only after all nine drops have finished, so a listener that inspects
        // the database sees it already emptied. A null mCallbacks means no listeners were
        // registered, and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a brand-new file. It only forwards to listeners
      // and adds no schema work of its own.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The loop reads the size once and walks by index, calling each listener in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker setup below and the listeners can reach the
        // open database through the base class.
        mDatabase = _db;
        // Starts change tracking on this connection before any listener runs, so queries made from
        // an onOpen callback are already observed.
        internalInitInvalidationTracker(_db);
        // Listeners are notified last, once the database and its tracker are both ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps are applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers so migrations can alter tables freely. The
        // empty shadow-table map in createInvalidationTracker shows that no FTS table is declared
        // here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks, table by table, that the opened file matches the expected columns, foreign keys
      // and indices. It returns at the first mismatch, so later tables are not examined once one
      // fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the number of User columns put below, which is 56.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(56);
        // The arguments are column name, SQL type, NOT NULL flag, position in the primary key (0
        // when not part of it), default value and origin. Here id is NOT NULL and the first and
        // only primary-key column.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("selectedProgramAccessToken", new TableInfo.Column("selectedProgramAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag must match the CREATE statement exactly. memberSysId was declared
        // INTEGER NOT NULL, so it is true here. A mismatch in either place fails validation.
        _columnsUser.put("memberSysId", new TableInfo.Column("memberSysId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userAccessToken", new TableInfo.Column("userAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rememberMe", new TableInfo.Column("rememberMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("expiresAfter", new TableInfo.Column("expiresAfter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cardAccountNumber", new TableInfo.Column("cardAccountNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cardCode", new TableInfo.Column("cardCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // enrollmentDate is stored as INTEGER and may be null, matching its CREATE declaration
        // without NOT NULL.
        _columnsUser.put("enrollmentDate", new TableInfo.Column("enrollmentDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The REAL type must agree with the CREATE statement. Changing it to INTEGER in only one
        // place would make the comparison fail.
        _columnsUser.put("lifeTimePoints", new TableInfo.Column("lifeTimePoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lifeTimeRedeemPoints", new TableInfo.Column("lifeTimeRedeemPoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("memberNumber", new TableInfo.Column("memberNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("programImage", new TableInfo.Column("programImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("programCode", new TableInfo.Column("programCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("programIsPointsBased", new TableInfo.Column("programIsPointsBased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isLoggedInWithSocialNetwork", new TableInfo.Column("isLoggedInWithSocialNetwork", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeScreenImage", new TableInfo.Column("homeScreenImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bannerColor", new TableInfo.Column("bannerColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bannerFontColor", new TableInfo.Column("bannerFontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("discountBckColor", new TableInfo.Column("discountBckColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pointMeterColor", new TableInfo.Column("pointMeterColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeText", new TableInfo.Column("homeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rewardInfoText", new TableInfo.Column("rewardInfoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isPurchasesAvailable", new TableInfo.Column("isPurchasesAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("oAuthProvider", new TableInfo.Column("oAuthProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // smsOptIn is INTEGER without NOT NULL in the CREATE statement, so it is false here,
        // unlike rememberMe above.
        _columnsUser.put("smsOptIn", new TableInfo.Column("smsOptIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emailOptIn", new TableInfo.Column("emailOptIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("memberInfoLastUpdatedAt", new TableInfo.Column("memberInfoLastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("selectedProgramId", new TableInfo.Column("selectedProgramId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeScreenLogo", new TableInfo.Column("homeScreenLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeScreenTextBold", new TableInfo.Column("homeScreenTextBold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("homeScreenTextRegular", new TableInfo.Column("homeScreenTextRegular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("socialWebsiteURL", new TableInfo.Column("socialWebsiteURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("socialTwitterURL", new TableInfo.Column("socialTwitterURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("socialFacebookURL", new TableInfo.Column("socialFacebookURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isAgeGateEnabled", new TableInfo.Column("isAgeGateEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isBirthDateRequired", new TableInfo.Column("isBirthDateRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ageGateMessage", new TableInfo.Column("ageGateMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ageGateAge", new TableInfo.Column("ageGateAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("optInUpdateMessage", new TableInfo.Column("optInUpdateMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isTobaccoOptIn", new TableInfo.Column("isTobaccoOptIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isAlcoholOptIn", new TableInfo.Column("isAlcoholOptIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("barcodeSettings", new TableInfo.Column("barcodeSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // User declares no foreign keys and no indices, so both sets are empty. The table read
        // from the file must also have none for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // The expected description combines the table name, the column map and the two empty sets.
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table's actual shape from the open file so it can be compared with the
        // expected one.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Equality compares the table name, columns, foreign keys and indices, so any difference
        // in type, nullability or key position fails here.
        if (! _infoUser.equals(_existingUser)) {
          // A false result carries both descriptions so the error shows exactly which column
          // differs. RoomOpenHelper treats a false result as a failed open and raises an error.
          return new RoomOpenHelper.ValidationResult(false, "User(com.elranor.tecmark.db.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Discount has 20 columns. id is its single key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(20);
        // The NOT NULL flag is true for id even though the CREATE statement puts the key in a
        // separate PRIMARY KEY clause, because the column itself was declared NOT NULL.
        _columnsDiscount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("maxRedemption", new TableInfo.Column("maxRedemption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("discountFactor", new TableInfo.Column("discountFactor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("freqPurchaseCount", new TableInfo.Column("freqPurchaseCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("purchaseCount", new TableInfo.Column("purchaseCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // purchaseLeftCount and redemptionCount are NOT NULL INTEGER columns, while the count
        // columns just above them are nullable TEXT.
        _columnsDiscount.put("purchaseLeftCount", new TableInfo.Column("purchaseLeftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("redemptionCount", new TableInfo.Column("redemptionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("isInstantReward", new TableInfo.Column("isInstantReward", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("restrictedCategory", new TableInfo.Column("restrictedCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("imageType", new TableInfo.Column("imageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("embeddedUrl", new TableInfo.Column("embeddedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("embeddedUrlCaption", new TableInfo.Column("embeddedUrlCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscount.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Discount likewise declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscount = new TableInfo("Discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
        final TableInfo _existingDiscount = TableInfo.read(_db, "Discount");
        if (! _infoDiscount.equals(_existingDiscount)) {
          // The label names the model class the table maps to, which helps locate the matching
          // definition when the check fails.
          return new RoomOpenHelper.ValidationResult(false, "Discount(com.elranor.tecmark.api.models.Discount).\n"
                  + " Expected:\n" + _infoDiscount + "\n"
                  + " Found:\n" + _existingDiscount);
        }
        // Offer has 18 columns. Its AUTOINCREMENT id is key position 1, and offerId is an ordinary
        // nullable TEXT column.
        final HashMap<String, TableInfo.Column> _columnsOffer = new HashMap<String, TableInfo.Column>(18);
        _columnsOffer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("extraDescription", new TableInfo.Column("extraDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("dollarValue", new TableInfo.Column("dollarValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastUpdatedAt is NOT NULL in every table that has it, so each row must carry a value.
        _columnsOffer.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("isInstantReward", new TableInfo.Column("isInstantReward", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("typeOfDiscount", new TableInfo.Column("typeOfDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("restrictedCategory", new TableInfo.Column("restrictedCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("imageType", new TableInfo.Column("imageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("embeddedUrl", new TableInfo.Column("embeddedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("embeddedUrlCaption", new TableInfo.Column("embeddedUrlCaption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffer = new TableInfo("Offer", _columnsOffer, _foreignKeysOffer, _indicesOffer);
        final TableInfo _existingOffer = TableInfo.read(_db, "Offer");
        if (! _infoOffer.equals(_existingOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "Offer(com.elranor.tecmark.api.models.Offer).\n"
                  + " Expected:\n" + _infoOffer + "\n"
                  + " Found:\n" + _existingOffer);
        }
        // RewardStatistic has 7 columns. Its key is programId rather than an id column.
        final HashMap<String, TableInfo.Column> _columnsRewardStatistic = new HashMap<String, TableInfo.Column>(7);
        _columnsRewardStatistic.put("availablePoints", new TableInfo.Column("availablePoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardStatistic.put("lifeTimePoints", new TableInfo.Column("lifeTimePoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardStatistic.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardStatistic.put("awardCost", new TableInfo.Column("awardCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardStatistic.put("pointsToGetAward", new TableInfo.Column("pointsToGetAward", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardStatistic.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // programId is NOT NULL and sits at key position 1, matching PRIMARY KEY(`programId`) in
        // its CREATE statement.
        _columnsRewardStatistic.put("programId", new TableInfo.Column("programId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardStatistic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardStatistic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardStatistic = new TableInfo("RewardStatistic", _columnsRewardStatistic, _foreignKeysRewardStatistic, _indicesRewardStatistic);
        final TableInfo _existingRewardStatistic = TableInfo.read(_db, "RewardStatistic");
        if (! _infoRewardStatistic.equals(_existingRewardStatistic)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardStatistic(com.elranor.tecmark.api.models.RewardStatistic).\n"
                  + " Expected:\n" + _infoRewardStatistic + "\n"
                  + " Found:\n" + _existingRewardStatistic);
        }
        // Store has 16 columns. Latitude and longitude are kept as TEXT, so any numeric use
        // requires parsing by the caller.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(16);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("webPageAddress", new TableInfo.Column("webPageAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isLastItem is a NOT NULL INTEGER, so each stored Store row must set it.
        _columnsStore.put("isLastItem", new TableInfo.Column("isLastItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "Store");
        if (! _infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "Store(com.elranor.tecmark.api.models.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // RegisteredProgram has 8 columns and is keyed on programId.
        final HashMap<String, TableInfo.Column> _columnsRegisteredProgram = new HashMap<String, TableInfo.Column>(8);
        _columnsRegisteredProgram.put("programId", new TableInfo.Column("programId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredProgram.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredProgram.put("programCode", new TableInfo.Column("programCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredProgram.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // username must be non-null here to match the NOT NULL in its CREATE statement.
        _columnsRegisteredProgram.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredProgram.put("emailRegister", new TableInfo.Column("emailRegister", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredProgram.put("facebookRegister", new TableInfo.Column("facebookRegister", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisteredProgram.put("googleRegister", new TableInfo.Column("googleRegister", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegisteredProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegisteredProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegisteredProgram = new TableInfo("RegisteredProgram", _columnsRegisteredProgram, _foreignKeysRegisteredProgram, _indicesRegisteredProgram);
        final TableInfo _existingRegisteredProgram = TableInfo.read(_db, "RegisteredProgram");
        if (! _infoRegisteredProgram.equals(_existingRegisteredProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "RegisteredProgram(com.elranor.tecmark.api.models.RegisteredProgram).\n"
                  + " Expected:\n" + _infoRegisteredProgram + "\n"
                  + " Found:\n" + _existingRegisteredProgram);
        }
        // ProgramInfo has 7 columns and is also keyed on programId. isPointsBased is its only NOT
        // NULL column apart from the key.
        final HashMap<String, TableInfo.Column> _columnsProgramInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsProgramInfo.put("programId", new TableInfo.Column("programId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("programName", new TableInfo.Column("programName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("programImage", new TableInfo.Column("programImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("programCode", new TableInfo.Column("programCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("rewardsInfo", new TableInfo.Column("rewardsInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramInfo.put("isPointsBased", new TableInfo.Column("isPointsBased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramInfo = new TableInfo("ProgramInfo", _columnsProgramInfo, _foreignKeysProgramInfo, _indicesProgramInfo);
        final TableInfo _existingProgramInfo = TableInfo.read(_db, "ProgramInfo");
        if (! _infoProgramInfo.equals(_existingProgramInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramInfo(com.elranor.tecmark.api.models.ProgramInfo).\n"
                  + " Expected:\n" + _infoProgramInfo + "\n"
                  + " Found:\n" + _existingProgramInfo);
        }
        // Reward has 12 columns and is keyed on the TEXT code.
        final HashMap<String, TableInfo.Column> _columnsReward = new HashMap<String, TableInfo.Column>(12);
        _columnsReward.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("receiptMessage", new TableInfo.Column("receiptMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("awardValue", new TableInfo.Column("awardValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("awardExpirationYN", new TableInfo.Column("awardExpirationYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expirationDays is NOT NULL, while issuedDate, in the next column, may be null.
        _columnsReward.put("expirationDays", new TableInfo.Column("expirationDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("issuedDate", new TableInfo.Column("issuedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReward.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReward = new TableInfo("Reward", _columnsReward, _foreignKeysReward, _indicesReward);
        final TableInfo _existingReward = TableInfo.read(_db, "Reward");
        if (! _infoReward.equals(_existingReward)) {
          return new RoomOpenHelper.ValidationResult(false, "Reward(com.elranor.tecmark.api.models.Reward).\n"
                  + " Expected:\n" + _infoReward + "\n"
                  + " Found:\n" + _existingReward);
        }
        // Transaction has 9 columns. The name is a plain string in this map, since TableInfo.read
        // handles quoting when it queries the table.
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(9);
        _columnsTransaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("transactionDate", new TableInfo.Column("transactionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("transactionDetails", new TableInfo.Column("transactionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("amountSpent", new TableInfo.Column("amountSpent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("pointsEarned", new TableInfo.Column("pointsEarned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("specialPoints", new TableInfo.Column("specialPoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransaction.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // totalPages is NOT NULL, so every stored transaction row carries a page count.
        _columnsTransaction.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        // The table name passed here must match the CREATE statement exactly for the comparison to
        // find it.
        final TableInfo _infoTransaction = new TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(_db, "Transaction");
        if (! _infoTransaction.equals(_existingTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "Transaction(com.elranor.tecmark.api.models.Transaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        // Reached only when all nine tables match, which lets the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "14d4c4134bedcc188a2021d2f289c560", "179050c82c668dc85ec86e62400f17ba");
    // The helper configuration carries the app context, the file name from the database
    // configuration and the RoomOpenHelper callback, so every SQLite lifecycle event reaches the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper implementation backs the
    // database. This class only supplies the callback and the name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Sets up change notification for the nine tables, so observers of a table are told when a write
  // touches it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty shadow-table map means no table has FTS content tables to map back to an owner.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The empty view map means no database views depend on these tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here can be observed. A new table must be added both here and to the
    // schema code above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Discount","Offer","RewardStatistic","Store","RegisteredProgram","ProgramInfo","Reward","Transaction");
  }

  // Deletes every row from all nine tables but keeps the schema and room_master_table in place.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below run synchronously.
    super.assertNotMainThread();
    // Opens or reuses the writable connection before the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, after a failure,
      // none is.
      super.beginTransaction();
      // DELETE does not reset the AUTOINCREMENT counters SQLite keeps for User, Offer, Store and
      // Transaction, so new rows continue numbering after the previous highest id.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Discount`");
      _db.execSQL("DELETE FROM `Offer`");
      _db.execSQL("DELETE FROM `RewardStatistic`");
      _db.execSQL("DELETE FROM `Store`");
      _db.execSQL("DELETE FROM `RegisteredProgram`");
      _db.execSQL("DELETE FROM `ProgramInfo`");
      _db.execSQL("DELETE FROM `Reward`");
      _db.execSQL("DELETE FROM `Transaction`");
      // Marks success only after all nine deletes. An exception in any delete skips this line, and
      // endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, which commits or rolls back, before the cleanup below.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main database file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. The check skips it when an outer transaction is
      // still open, for example when this call sits inside another transaction.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file and releases the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single UserDao for this database. The first call constructs it and later calls
  // reuse it.
  @Override
  public UserDao userDao() {
    // This fast path has no locking. Once the field is set, callers never contend for the monitor.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locking on this database object serialises the first creation of every DAO type, since all
      // nine getters share the same monitor.
      synchronized(this) {
        // The second null check stops two threads that both passed the first check from each
        // creating an instance.
        if(_userDao == null) {
          // The DAO receives this database, so its queries run on this database's helper and
          // transactions.
          _userDao = new UserDao_Impl(this);
        }
        // Returning from inside the block hands back the instance that is now stored, whether this
        // thread created it or another thread did.
        return _userDao;
      }
    }
  }

  // Uses the same double-checked lazy creation as userDao, caching the single DiscountDao in
  // _discountDao.
  @Override
  public DiscountDao discountDao() {
    if (_discountDao != null) {
      return _discountDao;
    } else {
      synchronized(this) {
        if(_discountDao == null) {
          _discountDao = new DiscountDao_Impl(this);
        }
        return _discountDao;
      }
    }
  }

  // Uses the same pattern, creating OfferDao_Impl at most once for this database.
  @Override
  public OfferDao offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  // Uses the same pattern for RewardDao. Concurrent first callers block on this object until one
  // of them has stored the instance.
  @Override
  public RewardDao rewardDao() {
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao_Impl(this);
        }
        return _rewardDao;
      }
    }
  }

  // Uses the same pattern for StoreDao, so all callers share one instance.
  @Override
  public StoreDao storeDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  // Uses the same pattern for PurchaseDao. No table here uses that name, so its queries must
  // target some of the nine tables created above.
  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  // Uses the same pattern for StatisticDao, whose queries likewise depend on the tables created
  // above.
  @Override
  public StatisticDao statisticDao() {
    if (_statisticDao != null) {
      return _statisticDao;
    } else {
      synchronized(this) {
        if(_statisticDao == null) {
          _statisticDao = new StatisticDao_Impl(this);
        }
        return _statisticDao;
      }
    }
  }

  // Uses the same pattern for RegisteredProgramDao, built once and then read from the volatile
  // field.
  @Override
  public RegisteredProgramDao registeredProgramDao() {
    if (_registeredProgramDao != null) {
      return _registeredProgramDao;
    } else {
      synchronized(this) {
        if(_registeredProgramDao == null) {
          _registeredProgramDao = new RegisteredProgramDao_Impl(this);
        }
        return _registeredProgramDao;
      }
    }
  }

  // Uses the same pattern for ProgramInfoDao, the last of the nine cached DAOs.
  @Override
  public ProgramInfoDao programInfoDao() {
    if (_programInfoDao != null) {
      return _programInfoDao;
    } else {
      synchronized(this) {
        if(_programInfoDao == null) {
          _programInfoDao = new ProgramInfoDao_Impl(this);
        }
        return _programInfoDao;
      }
    }
  }
}
