/*
 * Drives the rewards, purchases, stores, discounts and offers API repositories against the stub
 * server through a real Retrofit service. Setup logs in to get a program token. loadAll then
 * starts all five requests together and polls the main looper until every callback has filled its
 * slot. The tests check the success bodies, the server's rejection text, and the error types for a
 * timeout and for a lost connection.
 */
package com.elranor.tecmark.repository;

import static org.junit.Assert.assertEquals;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetDiscountsRequest;
import com.elranor.tecmark.api.models.LogIntoProgramModel;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.Offer;
import com.elranor.tecmark.api.models.PurchasesResponse;
import com.elranor.tecmark.api.models.RewardsForMemberResponse;
import com.elranor.tecmark.api.models.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiRepositoriesStubServerTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private TecmarkService service;
    private String authHeader;
    private String programToken;

    @Before
    public void logIn() throws Exception {
        // The service's one-second read timeout is what the timeout test relies on.
        service = stub.service();
        // Login takes three dependent steps: a device token from the client key and secret, a user
        // token from email and password, then a program token for program code SHORTSTOP.
        String deviceToken = service.getDeviceToken(StubServerRule.CLIENT_KEY, StubServerRule.CLIENT_SECRET).execute().body().getAccessToken();
        // Example: key "client-key" and device token T give "Basic " followed by the Base64 of
        // "client-key:T".
        authHeader = "Basic " + Base64.getEncoder().encodeToString((StubServerRule.CLIENT_KEY + ":" + deviceToken).getBytes("UTF-8"));
        LoginModel login = new LoginModel();
        login.setEmail("ann@example.com");
        login.setPassword("Secret123");
        // execute() runs synchronously; a missing body throws NullPointerException here and fails
        // setup before any test runs.
        String loginToken = service.login("1071", authHeader, login).execute().body().getUserAccessToken();
        programToken = service.logIntoProgram(authHeader, new LogIntoProgramModel("ann@example.com", loginToken, "SHORTSTOP"))
                .execute().body().getProgramAccessToken();
    }

    /** Loads rewards, purchases, stores, discounts and offers; each slot gets the list/body or the ErrorMessage. */
    private Object[] loadAll(String token) {
        AppExecutors executors = new AppExecutors();
        // Callbacks may run on threads other than the polling one, so the slots go through an
        // AtomicReferenceArray, in the order rewards, purchases, stores, discounts, offers.
        AtomicReferenceArray<Object> results = new AtomicReferenceArray<>(5);
        new RewardsApiRepository(executors, service).getAllRewardsByProgramId("1071", authHeader, token, new RewardsRepository.LoadRewardsCallback() {
            public void onRewardsLoaded(RewardsForMemberResponse response) { results.set(0, response); }
            public void onGetRewardsFailure(ErrorMessage errorMessage) { results.set(0, errorMessage); }
        });
        new PurchasesApiRepository(executors, service).loadPurchases(1, authHeader, token, new PurchasesRepository.LoadPurchasesCallback() {
            public void onPurchasesLoaded(PurchasesResponse response) { results.set(1, response); }
            public void onGetPurchasesFailure(ErrorMessage errorMessage) { results.set(1, errorMessage); }
        });
        new StoresApiRepository(executors, service).getAllStoresByProgramId("1071", authHeader, token, new StoresRepository.LoadStoresCallback() {
            public void onStoresLoaded(List<Store> stores) { results.set(2, stores); }
            public void onGetStoresFailure(ErrorMessage errorMessage) { results.set(2, errorMessage); }
        });
        new DiscountsApiRepository(executors, service).getAllDiscountsByProgramId("1071", authHeader, token,
                new GetDiscountsRequest("01/01/2025 00:00:00", 1, 1, "1071", "1", null), new DiscountsRepository.LoadDiscountsCallback() {
            public void onDiscountsLoaded(List<Discount> discounts) { results.set(3, discounts); }
            public void onGetDiscountsFailure(ErrorMessage errorMessage) { results.set(3, errorMessage); }
        });
        new OffersApiRepository(executors, service).getAllOffersByProgramId("1071", 1, null, authHeader, token, new OffersRepository.LoadOffersCallback() {
            public void onOffersLoaded(List<Offer> offers) { results.set(4, offers); }
            public void onGetOffersFailure(ErrorMessage errorMessage) { results.set(4, errorMessage); }
        }, false);
        // Returns only once no slot is null, repolling every 20 ms for up to ten seconds; a
        // callback that never fires fails the test instead of hanging it.
        return StubServerRule.await(() -> {
            for (int i = 0; i < 5; i++) {
                if (results.get(i) == null) {
                    return null;
                }
            }
            return new Object[]{results.get(0), results.get(1), results.get(2), results.get(3), results.get(4)};
        });
    }

    /**
     * Each result is cast to ErrorMessage, so a success body in any slot fails with
     * ClassCastException rather than an assertion message.
     */
    private static void assertErrorType(int type, Object[] results) {
        for (Object result : results) {
            assertEquals(type, ((ErrorMessage) result).getErrorType());
        }
    }

    @Test
    public void listsComeFromTheMembersProgram() {
        Object[] results = loadAll(programToken);
        RewardsForMemberResponse rewards = (RewardsForMemberResponse) results[0];
        // Compared as doubles with a zero delta, so the points must match exactly.
        assertEquals(250, rewards.getAvailablePoints(), 0);
        assertEquals(50, rewards.getPointsToGetAward(), 0);
        assertEquals("A100", rewards.getRewards().get(0).getCode());
        // The total transaction count arrives as a String, so it is compared with "2".
        assertEquals("2", ((PurchasesResponse) results[1]).getTotalTransactionCount());
        assertEquals("Shortstop Main St", ((List<Store>) results[2]).get(0).getName());
        assertEquals(2, ((List<?>) results[3]).size());
        List<Offer> offers = (List<Offer>) results[4];
        assertEquals("C1", offers.get(0).getOfferId());
        assertEquals(5, offers.size());
    }

    @Test
    public void aRejectedTokenGivesTheServersMessage() {
        // A token the stub does not recognize is sent to every endpoint, and each repository must
        // pass the server's text through unchanged.
        Object[] results = loadAll("not-a-token");
        for (int i = 0; i < results.length; i++) {
            assertEquals("Invalid or expired access token", ((ErrorMessage) results[i]).getMessage());
            if (i < 4) { // the offers repository sets no type for a server message
                assertEquals(1, ((ErrorMessage) results[i]).getErrorType());
            }
        }
    }

    @Test
    public void timeoutAndNoConnectionGiveTypes3And2() {
        // A 2000 ms server delay exceeds the one-second read timeout, so every repository must
        // report type 3.
        stub.server.setDelayMillis(2000);
        assertErrorType(3, loadAll(programToken));
        // With the server stopped, connections fail and every repository must report type 2.
        stub.server.stop();
        assertErrorType(2, loadAll(programToken));
    }
}
