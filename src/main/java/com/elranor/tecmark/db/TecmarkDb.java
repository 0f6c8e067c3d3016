/*
 * Declares the Room database behind the app's local cache. It lists the entity classes that become
 * tables, sets the schema version, and declares the DAO accessors that Room implements.
 * getMigrations supplies the upgrade steps from version 10 onward, and Room chains them by their
 * start and end versions so that an older file can reach version 22. Each step wraps its SQL in
 * its own transaction, so a statement that fails leaves that step's tables unchanged.
 */
package com.elranor.tecmark.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.Offer;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.Reward;
import com.elranor.tecmark.api.models.RewardStatistic;
import com.elranor.tecmark.api.models.Store;
import com.elranor.tecmark.api.models.Transaction;
import com.elranor.tecmark.db.models.User;

/**
 * The migration SQL names the tables User, Offer, Discount, Store and RewardStatistic directly, so
 * the matching entities' table names must agree with those names. The version must equal the end
 * of the last migration, 22; otherwise Room has no upgrade path for existing files.
 */
@Database(
  entities = {
    User.class,
    Discount.class,
    Offer.class,
    RewardStatistic.class,
    Store.class,
    RegisteredProgram.class,
    ProgramInfo.class,
    Reward.class,
    Transaction.class
  },
  version = 22, exportSchema = false)

public abstract class TecmarkDb extends RoomDatabase {

  // Builds a new array on each call. Room joins steps whose ranges meet end to start: a file at
  // version 15 runs 15→20, 20→21 and 21→22 in that order, while a file at version 12 matches no
  // start version here.
  public static Migration[] getMigrations() {
    return new Migration[]{
      new Migration(10, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
          // Opening a transaction before the first ALTER lets every change in this step commit
          // together. If any execSQL throws, setTransactionSuccessful is skipped, and
          // endTransaction in the finally block rolls all of them back.
          database.beginTransaction();
          try {
          // ADD COLUMN appends a nullable column with no default, so existing User rows read these
          // fields as null until new data is written.
          database.execSQL("ALTER TABLE User ADD COLUMN homeScreenLogo TEXT");
          database.execSQL("ALTER TABLE User ADD COLUMN homeScreenTextBold TEXT");
          database.execSQL("ALTER TABLE User ADD COLUMN homeScreenTextRegular TEXT");
          database.execSQL("ALTER TABLE User ADD COLUMN socialWebsiteURL TEXT");
          database.execSQL("ALTER TABLE User ADD COLUMN socialTwitterURL TEXT");
          database.execSQL("ALTER TABLE User ADD COLUMN socialFacebookURL TEXT");

          // SQLite has no boolean type, so flags such as isInstantReward are stored as INTEGER.
          // With neither NOT NULL nor a DEFAULT, old Offer rows get null here.
          database.execSQL("ALTER TABLE Offer ADD COLUMN typeOfDiscount INTEGER");
          database.execSQL("ALTER TABLE Offer ADD COLUMN isInstantReward INTEGER");
          database.execSQL("ALTER TABLE Offer ADD COLUMN discountType TEXT");

          database.execSQL("ALTER TABLE Discount ADD COLUMN isInstantReward INTEGER");

          database.execSQL("ALTER TABLE Store ADD COLUMN webPageAddress TEXT");

          // Marking success must be the last statement in the try block, because endTransaction
          // commits whenever it has been called, even if something after it throws.
          database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        }
      },
      new Migration(15, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
          database.beginTransaction();
          try {
          database.execSQL("ALTER TABLE User ADD COLUMN ageGateMessage TEXT");
          database.execSQL("ALTER TABLE User ADD COLUMN optInUpdateMessage TEXT");
          database.execSQL("ALTER TABLE User ADD COLUMN ageGateAge TEXT");

          // These flags are added without NOT NULL because SQLite rejects ADD COLUMN with NOT NULL
          // unless a non-null default is also given.
          database.execSQL("ALTER TABLE User ADD COLUMN isAgeGateEnabled INTEGER");
          database.execSQL("ALTER TABLE User ADD COLUMN isBirthDateRequired INTEGER");
          database.execSQL("ALTER TABLE User ADD COLUMN isTobaccoOptin INTEGER");
          database.execSQL("ALTER TABLE User ADD COLUMN isAlcoholOptin INTEGER");
          database.execSQL("ALTER TABLE Offer ADD COLUMN imageType INTEGER");

          database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        }
      },
      new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
          database.beginTransaction();
          try {
          // SQLite's ALTER TABLE cannot change column constraints, so User is rebuilt: the old
          // table is renamed aside, the new definition is created under the original name, the
          // rows are copied across, and the renamed copy is dropped. The rename must come first;
          // otherwise CREATE TABLE IF NOT EXISTS would find the old table and silently do nothing.
          database.execSQL("ALTER TABLE User RENAME TO old_User;");

          // Room compares this column list and its NOT NULL flags against the User entity when it
          // validates the schema after migrating. Any field change in User therefore needs the
          // same change here.
          database.execSQL("CREATE TABLE IF NOT EXISTS User ("
            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "`selectedProgramAccessToken` TEXT, "
            + "`memberSysId` INTEGER NOT NULL, "
            + "`userAccessToken` TEXT, "
            + "`username` TEXT, "
            + "`password` TEXT, "
            + "`rememberMe` INTEGER NOT NULL, "
            + "`expiresAfter` TEXT, "
            + "`cardAccountNumber` INTEGER NOT NULL, "
            + "`cardCode` TEXT, "
            + "`firstName` TEXT, "
            + "`lastName` TEXT, "
            + "`fullName` TEXT, "
            + "`birthDate` TEXT, "
            + "`enrollmentDate` INTEGER, "
            + "`phoneNumber` TEXT, "
            + "`country` TEXT, "
            + "`state` TEXT, "
            + "`zip` TEXT, "
            + "`city` TEXT, "
            + "`address` TEXT, "
            + "`lifeTimePoints` REAL NOT NULL, "
            + "`lifeTimeRedeemPoints` REAL NOT NULL, "
            + "`memberNumber` TEXT, "
            + "`programName` TEXT, "
            + "`programImage` TEXT, "
            + "`programCode` TEXT, "
            + "`programIsPointsBased` INTEGER NOT NULL, "
            + "`isLoggedInWithSocialNetwork` INTEGER NOT NULL, "
            + "`homeScreenImage` TEXT, "
            + "`bannerColor` TEXT, "
            + "`bannerFontColor` TEXT, "
            + "`discountBckColor` TEXT, "
            + "`pointMeterColor` TEXT, "
            + "`homeText` TEXT, "
            + "`rewardInfoText` TEXT, "
            + "`isPurchasesAvailable` INTEGER NOT NULL, "
            + "`oAuthProvider` TEXT, "
            + "`smsOptIn` INTEGER, "
            + "`emailOptIn` INTEGER, "
            + "`memberInfoLastUpdatedAt` INTEGER NOT NULL, "
            + "`selectedProgramId` TEXT, "
            + "`homeScreenLogo` TEXT, "
            + "`homeScreenTextBold` TEXT, "
            + "`homeScreenTextRegular` TEXT, "
            + "`socialWebsiteURL` TEXT, "
            + "`socialTwitterURL` TEXT, "
            + "`socialFacebookURL` TEXT, "
            + "`isAgeGateEnabled` INTEGER, "
            + "`isBirthDateRequired` INTEGER, "
            + "`ageGateMessage` TEXT, "
            + "`ageGateAge` TEXT, "
            + "`optInUpdateMessage` TEXT, "
            + "`isTobaccoOptIn` INTEGER, "
            + "`isAlcoholOptIn` INTEGER,"
            + "`barcodeSettings` TEXT)");

          // Naming the columns on both sides keeps values aligned even if old_User stores its
          // columns in a different order. Copying id as well means existing rows keep their keys.
          database.execSQL("INSERT INTO User (id, selectedProgramAccessToken, memberSysId, userAccessToken, username, password, rememberMe, expiresAfter, cardAccountNumber, cardCode, firstName, lastName, fullName, birthDate, enrollmentDate, phoneNumber, country, state, zip, city, address, lifeTimePoints, lifeTimeRedeemPoints, memberNumber, programName, programImage, programCode, programIsPointsBased, isLoggedInWithSocialNetwork, homeScreenImage, bannerColor, bannerFontColor, discountBckColor, pointMeterColor, homeText, rewardInfoText, isPurchasesAvailable, oAuthProvider, smsOptIn, emailOptIn, memberInfoLastUpdatedAt, selectedProgramId,homeScreenLogo, homeScreenTextBold, homeScreenTextRegular, socialWebsiteURL, socialTwitterURL, socialFacebookURL, isAgeGateEnabled, isBirthDateRequired, ageGateMessage, ageGateAge, optInUpdateMessage, isTobaccoOptIn, isAlcoholOptIn, barcodeSettings)"
            + "SELECT id, selectedProgramAccessToken, memberSysId, userAccessToken, username, password, rememberMe, expiresAfter, cardAccountNumber, cardCode, firstName, lastName, fullName, birthDate, enrollmentDate, phoneNumber, country, state, zip, city, address, lifeTimePoints, lifeTimeRedeemPoints, memberNumber, programName, programImage, programCode, programIsPointsBased, isLoggedInWithSocialNetwork, homeScreenImage, bannerColor, bannerFontColor, discountBckColor, pointMeterColor, homeText, rewardInfoText, isPurchasesAvailable, oAuthProvider, smsOptIn, emailOptIn, memberInfoLastUpdatedAt, selectedProgramId,homeScreenLogo, homeScreenTextBold, homeScreenTextRegular, socialWebsiteURL, socialTwitterURL, socialFacebookURL, isAgeGateEnabled, isBirthDateRequired, ageGateMessage, ageGateAge, optInUpdateMessage, isTobaccoOptIn, isAlcoholOptIn, barcodeSettings FROM old_User;");
          database.execSQL("DROP TABLE old_User;");

          // RewardStatistic is rebuilt the same way because its new definition makes programId the
          // primary key, which ALTER TABLE cannot add to an existing table.
          database.execSQL("ALTER TABLE RewardStatistic RENAME TO old_RewardStatistic;");

          database.execSQL("CREATE TABLE IF NOT EXISTS RewardStatistic ("
            + "`availablePoints` REAL NOT NULL, "
            + "`lifeTimePoints` REAL NOT NULL, "
            + "`programName` TEXT, "
            + "`awardCost` REAL NOT NULL, "
            + "`pointsToGetAward` REAL NOT NULL, "
            + "`lastUpdatedAt` INTEGER NOT NULL, "
            + "`programId` TEXT NOT NULL, "
            + "PRIMARY KEY(`programId`))");

          // If old_RewardStatistic has two rows with the same programId, or a row with a null
          // programId, this insert breaks the new key constraint and the whole 20→21 step rolls
          // back.
          database.execSQL("INSERT INTO RewardStatistic (availablePoints, lifeTimePoints, programName, awardCost, pointsToGetAward, lastUpdatedAt, programId)"
            + "SELECT availablePoints, lifeTimePoints, programName, awardCost, pointsToGetAward, lastUpdatedAt, programId FROM old_RewardStatistic;");
          database.execSQL("DROP TABLE old_RewardStatistic;");

          database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        }
      },
      new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
          database.beginTransaction();
          try {

          // Adds the same pair of embedded-link columns to both Discount and Offer. Existing rows
          // in each table get null for both.
          database.execSQL("ALTER TABLE Discount ADD COLUMN embeddedUrl TEXT");
          database.execSQL("ALTER TABLE Discount ADD COLUMN embeddedUrlCaption TEXT");
          database.execSQL("ALTER TABLE Offer ADD COLUMN embeddedUrl TEXT");
          database.execSQL("ALTER TABLE Offer ADD COLUMN embeddedUrlCaption TEXT");

          database.setTransactionSuccessful();
          } finally {
            database.endTransaction();
          }
        }
      }
    };
  }

  // Room generates the bodies of these accessors; each returns a DAO that runs its queries against
  // this database.
  public abstract UserDao userDao();

  public abstract DiscountDao discountDao();

  public abstract OfferDao offerDao();

  public abstract RewardDao rewardDao();

  public abstract StoreDao storeDao();

  public abstract PurchaseDao purchaseDao();

  public abstract StatisticDao statisticDao();

  public abstract RegisteredProgramDao registeredProgramDao();

  public abstract ProgramInfoDao programInfoDao();

}
