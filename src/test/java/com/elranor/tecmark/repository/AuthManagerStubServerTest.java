/*
 * Exercises AuthManager against the stub server's service, with a fresh in-memory Room database
 * for each test, so login outcomes and the stored user can be checked without a real backend.
 * setUp builds the database and an AuthManager over its DAOs, and tearDown closes the database.
 * The login helper turns the asynchronous callbacks into a return value through the shared answer
 * reference. Tests cast that value to LoginResponse or ErrorMessage, depending on which branch
 * they expect.
 */
package com.elranor.tecmark.repository;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.db.TecmarkDb;
import com.elranor.tecmark.db.models.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthManagerStubServerTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private TecmarkDb db;
    private AuthManager authManager;
    /**
     * Holds whichever outcome arrived last: a LoginResponse on success or an ErrorMessage on
     * failure. It is shared by login and by the program-login failure callback.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the await lambda below call db.userDao().getCurrentUser()
        // directly from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TecmarkDb.class).allowMainThreadQueries().build();
        authManager = new AuthManager(new AppExecutors(), RuntimeEnvironment.getApplication().getSharedPreferences("tecmark", 0),
                stub.service(), db.userDao(), db.rewardDao(), db.offerDao(), db.statisticDao(), db.discountDao(),
                db.registeredProgramDao(), db.purchaseDao());
    }

    @After
    public void tearDown() {
        db.close();
    }

    private Object login(String email, String password) {
        LoginModel model = new LoginModel();
        model.setEmail(email);
        model.setPassword(password);
        // Cleared first so that an outcome left by an earlier login in the same test cannot end
        // this wait.
        answer.set(null);
        authManager.login(model, new AuthManager.LoginInfoCallback() {
            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                answer.set(loginResponse);
            }

            @Override
            public void onLoginFailure(ErrorMessage errorMessage) {
                answer.set(errorMessage);
            }
        });
        // Waits until answer holds a value and returns it, so the caller gets the outcome of this
        // call only.
        return StubServerRule.await(answer::get);
    }

    @Test
    public void loginAndProgramLoginStoreTheMemberWithAProgramToken() {
        LoginResponse response = (LoginResponse) login("ann@example.com", "Secret123");
        authManager.logIntoProgram(response.getUsername(), response.getUserAccessToken(), response.getPrograms().get(0), null,
                new AuthManager.LogIntoProgramCallback() {
                    @Override
                    public void onLogIntoProgramSuccess() {
                    }

                    @Override
                    public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                        answer.set(errorMessage);
                    }
                });
        // The success callback above is empty, so completion is detected by polling the stored
        // user until it carries a program access token.
        User user = StubServerRule.await(() -> {
            User stored = db.userDao().getCurrentUser();
            return stored != null && stored.getSelectedProgramAccessToken() != null ? stored : null;
        });
        assertEquals("ann@example.com", user.getUsername());
        assertEquals("SHORTSTOP", user.getProgramCode());
        assertEquals(5001, user.getMemberSysId());
    }

    @Test
    public void errorsCarryTheirType() {
        ErrorMessage wrongPassword = (ErrorMessage) login("ann@example.com", "wrong");
        assertEquals(1, wrongPassword.getErrorType());
        assertEquals("Invalid email or password", wrongPassword.getMessage());

        // With replies delayed by 2000 ms, the same valid credentials now fail with error type 3,
        // which the test tells apart from the wrong-password type 1.
        stub.server.setDelayMillis(2000);
        assertEquals(3, ((ErrorMessage) login("ann@example.com", "Secret123")).getErrorType());

        // A stopped server stays stopped for the rest of the test, so this case runs last; it
        // yields error type 2.
        stub.server.stop();
        assertEquals(2, ((ErrorMessage) login("ann@example.com", "Secret123")).getErrorType());
    }
}
