/*
 * Exercises the DAOs of TecmarkDb on a fresh in-memory Room database built before each test and
 * closed after it, so no rows carry over between tests. Rows are inserted and read back through
 * the DAOs themselves. The tests cover replacing and updating the single stored user and deleting
 * program data one program at a time. They also cover filtering offers, registered programs and
 * purchases.
 */
package com.elranor.tecmark.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.Offer;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.Reward;
import com.elranor.tecmark.api.models.RewardStatistic;
import com.elranor.tecmark.api.models.Store;
import com.elranor.tecmark.api.models.Transaction;
import com.elranor.tecmark.db.models.User;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TecmarkDbTest {

    private TecmarkDb db;

    @Before
    public void open() {
        // allowMainThreadQueries is required because the tests call the DAOs straight from the
        // test thread, which Room otherwise rejects with an exception.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TecmarkDb.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void loginReplacesTheStoredUser() {
        // Mirrors a login: the previous user's row is cleared before the new one goes in, so
        // getCurrentUser can only find the new member.
        db.userDao().insert(new User("old-token", "old@example.com", null));
        db.userDao().clearUserInfo();
        db.userDao().insert(new User("new-token", "new@example.com", null));
        assertEquals("new@example.com", db.userDao().getCurrentUser().getUsername());
    }

    @Test
    public void savingTheLoadedUserUpdatesItsRow() {
        db.userDao().insert(new User("token", "member@example.com", null));
        User user = db.userDao().getCurrentUser();
        user.setFirstName("Ann");
        // Re-inserting the loaded User must replace its row, not add a second one; clearUserInfo
        // returning 1 confirms a single row was left.
        db.userDao().insert(user);
        assertEquals("Ann", db.userDao().getCurrentUser().getFirstName());
        assertEquals(1, db.userDao().clearUserInfo());
    }

    @Test
    public void programRowsAreKeptAndDeletedPerProgram() {
        // Programs "1" and "2" each get one row of every kind, so deleting program "1" can be
        // checked both for removing its rows and for leaving program "2" untouched.
        for (String programId : Arrays.asList("1", "2")) {
            Offer offer = new Offer("o" + programId, "Coupon", null, null, null, null, null, 1, false, null, null, null, null, null);
            offer.setProgramId(programId);
            db.offerDao().insert(offer);
            Discount discount = new Discount();
            // The discount id is taken from the program id, giving distinct ids 1 and 2 and the
            // value 2 asserted after the deletes.
            discount.setId(Integer.parseInt(programId));
            discount.setProgramId(programId);
            db.discountDao().insert(discount);
            Reward reward = new Reward();
            reward.setCode("r" + programId);
            // A fixed UTC issued date checks that a DateTime survives storage and reads back equal
            // to the same UTC value.
            reward.setIssuedDate(new DateTime(2020, 5, 1, 0, 0, DateTimeZone.UTC));
            reward.setProgramId(programId);
            db.rewardDao().insert(reward);
            RewardStatistic statistic = new RewardStatistic();
            statistic.setProgramId(programId);
            db.statisticDao().insert(statistic);
            Store store = new Store();
            store.setProgramId(programId);
            db.storeDao().insert(Arrays.asList(store));
            db.programInfoDao().insert(new ProgramInfo(programId, "Program " + programId, null, null, null, true));
        }
        db.offerDao().deleteOffersByProgramId("1");
        db.discountDao().deleteDiscountsByProgramId("1");
        db.rewardDao().deleteRewardsByProgramId("1");
        db.statisticDao().deleteStatisticByProgramId("1");
        db.storeDao().deleteStoresByProgramId("1");
        db.programInfoDao().deleteProgramInfoByProgramId("1");

        assertTrue(db.offerDao().getAllOffersByProgramId("1").isEmpty());
        assertTrue(db.discountDao().getAllDiscountsByProgramId("1").isEmpty());
        assertTrue(db.rewardDao().getAllRewardsByProgramId("1").isEmpty());
        // The single-row lookups return null rather than an empty result once the program's row is
        // gone.
        assertNull(db.statisticDao().getRewardStatisticByProgramId("1"));
        assertTrue(db.storeDao().getAllStoresByProgramId("1").isEmpty());
        assertNull(db.programInfoDao().getProgramInfosByProgramId("1"));

        assertEquals("o2", db.offerDao().getAllOffersByProgramId("2", 1).get(0).getOfferId());
        assertEquals(2, db.discountDao().getAllDiscountsByProgramId("2").get(0).getId());
        assertEquals(new DateTime(2020, 5, 1, 0, 0, DateTimeZone.UTC),
                db.rewardDao().getAllRewardsByProgramId("2").get(0).getIssuedDate());
        assertEquals("2", db.statisticDao().getRewardStatisticByProgramId("2").getProgramId());
        assertEquals(1, db.storeDao().getAllStoresByProgramId("2").size());
        assertEquals("Program 2", db.programInfoDao().getProgramInfosByProgramId("2").getProgramName());
    }

    @Test
    public void onlyDiscountOffersAreDeletedWhenAsked() {
        // The two offers differ in the eighth constructor argument, 1 versus 2, and the second
        // also has "P" set; deleting discount offers must remove only the second and keep the
        // coupon.
        Offer coupon = new Offer("coupon", null, null, null, null, null, null, 1, false, null, null, null, null, null);
        Offer discount = new Offer("discount", null, null, null, null, null, null, 2, false, "P", null, null, null, null);
        coupon.setProgramId("1");
        discount.setProgramId("1");
        db.offerDao().insert(Arrays.asList(coupon, discount));
        db.offerDao().deleteDiscountOffersByProgramId("1");
        List<Offer> left = db.offerDao().getAllOffersByProgramId("1");
        assertEquals(1, left.size());
        assertEquals("coupon", left.get(0).getOfferId());
    }

    @Test
    public void registeredProgramsAreLookedUpByUsername() {
        // Rows for two usernames in one insert show that the query filters by username instead of
        // returning every stored program.
        db.registeredProgramDao().insert(Arrays.asList(
                new RegisteredProgram("1", "One", "ONE", "ann@example.com"),
                new RegisteredProgram("2", "Two", "TWO", "bob@example.com")));
        List<RegisteredProgram> programs = db.registeredProgramDao().getProgramsByUsername("ann@example.com");
        assertEquals(1, programs.size());
        assertEquals("ONE", programs.get(0).getProgramCode());
    }

    @Test
    public void purchasesComeBackPerProgramInTheOrderSaved() {
        // Dates are out of order on purpose: program "1" must come back as 2020-01-02 then
        // 2020-01-01, the insertion order rather than date order, with program "2"'s row left out.
        Transaction first = purchase("2020-01-02", "1");
        Transaction other = purchase("2020-01-03", "2");
        Transaction second = purchase("2020-01-01", "1");
        db.purchaseDao().insert(Arrays.asList(first, other, second));
        List<Transaction> purchases = db.purchaseDao().getAllPurchasesByProgramId("1");
        assertEquals(2, purchases.size());
        assertEquals("2020-01-02", purchases.get(0).getTransactionDate());
        assertEquals("2020-01-01", purchases.get(1).getTransactionDate());
        // deleteAllPurchases returns the number of rows removed, three here, covering both
        // programs.
        assertEquals(3, db.purchaseDao().deleteAllPurchases());
    }

    /**
     * Only the date and program id are set, and the date stays a plain string, so the order checks
     * compare the strings exactly as saved.
     */
    private static Transaction purchase(String date, String programId) {
        Transaction transaction = new Transaction();
        transaction.setTransactionDate(date);
        transaction.setProgramId(programId);
        return transaction;
    }
}
