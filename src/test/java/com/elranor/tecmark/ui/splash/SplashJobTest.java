/*
 * Tests splash routing and deep links under Robolectric. splashOpens starts SplashActivity and
 * steps the main looper until it starts the next screen. logIn signs a member in through the view
 * model's AuthManager, optionally into this flavor's program, and saves the programs. followLink
 * passes a link through DeepLinkActivity first. The tests change the static FlavorAppType.TYPE,
 * which the @After method resets.
 */
package com.elranor.tecmark.ui.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elranor.tecmark.AppType;
import com.elranor.tecmark.DeepLinkActivity;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.login.PickStoreActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** The start (splash routes to Welcome, Main or Pick store) and deep links into Main. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    /**
     * JUnit applies the rule around each test; its static helpers await and the rest are used
     * below.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @After
    public void restoreFlavor() {
        // TYPE is static and one test sets it to MULTI, so without this reset later tests in the
        // same run would route as MULTI.
        FlavorAppType.TYPE = AppType.Types.SHORTSTOP;
    }

    /** Starts the splash with intent and returns the intent of the screen it opens. */
    private static Intent splashOpens(Intent intent) {
        // setup() runs create, start and resume, so the splash begins its routing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return StubServerRule.await(() -> {
            // Each poll moves the main looper 100 ms forward so delayed tasks can run; the lambda
            // yields null until the splash has started an activity.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).getNextStartedActivity();
        });
    }

    /** Logs ann in through the app's own AuthManager; into the shortstop program when intoProgram. */
    private static SplashViewModel logIn(boolean intoProgram) {
        // Only create() runs; the activity serves to reach its splashViewModel, whose authManager
        // and programsDbRepository do the work.
        SplashViewModel viewModel = Robolectric.buildActivity(SplashActivity.class).create().get().splashViewModel;
        LoginModel model = new LoginModel();
        model.setEmail("ann@example.com");
        model.setPassword("Secret123");
        // One reference carries each callback's answer to the test thread, holding either a
        // success value or an ErrorMessage.
        AtomicReference<Object> answer = new AtomicReference<>();
        viewModel.authManager.login(model, new AuthManager.LoginInfoCallback() {
            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                answer.set(loginResponse);
            }

            @Override
            public void onLoginFailure(ErrorMessage errorMessage) {
                answer.set(errorMessage);
            }
        });
        // A failed login leaves an ErrorMessage here, so the cast throws and the test fails.
        LoginResponse response = (LoginResponse) StubServerRule.await(answer::get);
        // Cleared so the next await waits for a fresh answer instead of returning the login
        // response.
        answer.set(null);
        for (RegisteredProgram program : response.getPrograms()) {
            program.setUsername(response.getUsername());
            // Only the program whose id equals the flavor's client id is entered, and only when
            // intoProgram; logIn(false) leaves a member with programs but none chosen.
            if (intoProgram && program.getProgramId().equals(FlavorAppType.TYPE.getClientId())) {
                viewModel.authManager.logIntoProgram(response.getUsername(), response.getUserAccessToken(), program, null,
                        new AuthManager.LogIntoProgramCallback() {
                            @Override
                            public void onLogIntoProgramSuccess() {
                                answer.set(true);
                            }

                            @Override
                            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                                answer.set(errorMessage);
                            }
                        });
                // An ErrorMessage answer fails this equality with true.
                assertEquals(true, StubServerRule.await(answer::get));
            }
        }
        viewModel.programsDbRepository.saveRegisteredPrograms(response.getPrograms(), () -> answer.set("saved"));
        StubServerRule.await(answer::get);
        return viewModel;
    }

    /**
     * Reads the explicit target class; an intent without a component would throw here.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void startSendsANewUserToWelcomeAndAMemberToMain() {
        // A bare launch with nobody logged in goes to Welcome; after logIn(true) the same launch
        // goes to Main.
        assertEquals(WelcomeActivity.class.getName(), screen(splashOpens(new Intent())));
        logIn(true);
        assertEquals(MainActivity.class.getName(), screen(splashOpens(new Intent())));
    }

    @Test
    public void startSendsAMemberWithSeveralProgramsAndNoneChosenToPickStoreOutsideWhiteLabel() {
        logIn(false);
        assertEquals(WelcomeActivity.class.getName(), screen(splashOpens(new Intent())));
        FlavorAppType.TYPE = AppType.Types.MULTI;
        // The same member with no chosen program still lands on Welcome under SHORTSTOP but on
        // Pick store under MULTI.
        assertEquals(PickStoreActivity.class.getName(), screen(splashOpens(new Intent())));
    }

    /** Opens link through DeepLinkActivity and the splash; returns the splash's next intent. */
    private static Intent followLink(String link) {
        // The link arrives as a VIEW intent, and the intent DeepLinkActivity starts is then fed to
        // the splash, so extras added on the way reach it.
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent toSplash = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), screen(toSplash));
        return splashOpens(toSplash);
    }

    @Test
    public void deepLinksOpenTheirBottomItemInMain() {
        logIn(true);
        // Home last: its age-gate redirect for this member starts another screen.
        String[] links = {"shortstop://rewards/1071", "shortstop://myOffers/1071", "shortstop://account/1071", "shortstop://home/1071"};
        // Matched to links by index, so both arrays must keep the same order.
        int[] items = {R.id.item_rewards, R.id.item_my_offers, R.id.item_account, R.id.item_home};
        for (int i = 0; i < links.length; i++) {
            Intent toMain = followLink(links[i]);
            assertEquals(MainActivity.class.getName(), screen(toMain));
            // Main is built from the splash's intent so it can read the deep-link extra.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
            int item = items[i];
            // item is copied into a local so the lambda can capture it; the lambda yields null
            // until that bottom item is selected.
            StubServerRule.await(() -> main.bottomNavigationView.getSelectedItemId() == item ? true : null);
        }
    }

    @Test
    public void deepLinkSwitchesToTheMembersLinkedProgramKeepsTheCurrentOneForAnUnknownIdAndNeedsLogin() {
        // While logged out, even a valid link ends on Welcome.
        assertEquals(WelcomeActivity.class.getName(), screen(followLink("shortstop://rewards/1071")));
        SplashViewModel viewModel = logIn(true);
        // Program id 999 matches none of the member's programs, yet Main still gets the My offers
        // screen.
        Intent toMain = followLink("shortstop://myOffers/999");
        assertEquals(SplashActivity.MY_OFFERS_SCREEN_URI, toMain.getStringExtra(MainActivity.EXTRA_DEEP_LINK_URI));

        // Program id 102 is one of the member's programs; the logged user read below shows it
        // became the selected one.
        toMain = followLink("shortstop://account/102");
        assertEquals(SplashActivity.ACCOUNT_SCREEN_URI, toMain.getStringExtra(MainActivity.EXTRA_DEEP_LINK_URI));
        AtomicReference<User> user = new AtomicReference<>();
        // If no logged user is found the reference stays null.
        viewModel.authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                user.set(loggedUser);
            }

            @Override
            public void onNoLoggedInUserFound() {
            }
        });
        assertEquals("102", StubServerRule.await(user::get).getSelectedProgramId());
    }
}
