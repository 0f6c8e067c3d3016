/*
 * Checks the Braze hooks. The first test logs in through LoginActivity, asks the in-app message
 * listener about messages whose links point into this program and into another, then follows the
 * shown message's link through DeepLinkActivity and the splash to Main. The second gives the
 * Firebase token service a new token and reads it back from Appboy, which stores the last id
 * passed to registerAppboyPushMessages.
 */
package com.elranor.tecmark.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.appboy.Appboy;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.AppboyDefaultInAppMessageManagerListener;
import com.elranor.tecmark.DeepLinkActivity;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Braze asks the app's listener before it shows an in-app message; Firebase hands over a new push token. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessageAndPushTokenJobTest {

    /**
     * JUnit applies the rule around each test; its static helpers awaitNextActivity and await are
     * used below.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aMessageForTheMembersProgramShowsAndItsLinkOpensItsScreenOneForAnotherProgramIsDiscarded() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.onBtnLogInPressed("ann@example.com", "Secret123", false);
        // Waits until login starts its next screen, after which the app's listener is expected to
        // be registered.
        StubServerRule.awaitNextActivity(login);
        // The manager returns the custom listener if one was set, otherwise a default one that
        // always answers DISPLAY_NOW, so the DISCARD result shows the app's own listener is
        // installed.
        AppboyDefaultInAppMessageManagerListener listener = AppboyInAppMessageManager.getInstance().getInAppMessageManagerListener();
        Uri link = Uri.parse("shortstop://rewards/1071");
        // IInAppMessage has the single method getUri, so a lambda serves as a message; links
        // differing only in the program id, 1072 against 1071, get opposite answers.
        assertEquals(InAppMessageOperation.DISCARD, listener.beforeInAppMessageDisplayed(() -> Uri.parse("shortstop://rewards/1072")));
        assertEquals(InAppMessageOperation.DISPLAY_NOW, listener.beforeInAppMessageDisplayed(() -> link));

        // Braze opens a shown message's link as a view intent.
        Intent open = new Intent(Intent.ACTION_VIEW, link);
        // Resolving through the package manager checks that a VIEW intent for this scheme reaches
        // DeepLinkActivity.
        assertEquals(DeepLinkActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0).activityInfo.name);
        Intent toSplash = StubServerRule.awaitNextActivity(Robolectric.buildActivity(DeepLinkActivity.class, open).setup().get());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        // Steps the main looper 100 ms per poll until the splash starts its next screen.
        Intent toMain = StubServerRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).getNextStartedActivity();
        });
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The rewards link reaches Main as the splash's rewards screen URI.
        assertEquals(SplashActivity.REWARDS_SCREEN_URI, toMain.getStringExtra(MainActivity.EXTRA_DEEP_LINK_URI));
    }

    @Test
    public void aNewPushTokenIsRegisteredWithBraze() {
        AppboyFirebaseInstanceIdService service = Robolectric.setupService(AppboyFirebaseInstanceIdService.class);
        service.onNewToken("fcm-token-1");
        // getInstance returns one shared Appboy for any context, so the token registered by the
        // service is read back here.
        assertEquals("fcm-token-1", Appboy.getInstance(service).getAppboyPushMessageRegistrationId());
    }
}
