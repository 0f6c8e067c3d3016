/*
 * Drives the welcome, login, forgot-password, reset-password and pick-store screens as separate
 * Robolectric activities. Each activity is handed the intent that the previous one started, read
 * back from its shadow. Each test first enters a bad value and checks the TextInputLayout error or
 * dialog message, and that no activity was started; it then enters good data and waits for the
 * next screen. The stub server's outbox supplies the reset mail, whose link is opened through
 * DeepLinkActivity. logIn switches FlavorAppType.TYPE to MULTI, so the client type read at
 * construction is put back after each test.
 */
package com.elranor.tecmark.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elranor.tecmark.AppType;
import com.elranor.tecmark.DeepLinkActivity;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.resetpass.ResetPasswordActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Welcome, log in, forgot password, reset password and pick store from their screens against the
 * stub loyalty server: each with a harmless mistake the screen catches, then good input.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Captured when the test instance is built, before any test body changes the static type.
     */
    private final AppType client = FlavorAppType.TYPE;

    @After
    public void restoreClient() {
        // FlavorAppType.TYPE is static, so a MULTI value left behind would carry into later tests
        // in the same process.
        FlavorAppType.TYPE = client;
    }

    @Test
    public void welcomeNeedsANetworkForFacebookAndOpensLogIn() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) welcome.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        welcome.findViewById(R.id.btn_facebook).performClick();
        // The no-internet text may sit in any view of the window, so the whole decor view tree is
        // searched.
        waitUntil(() -> hasText(welcome.getWindow().getDecorView(), welcome.getString(R.string.no_internet_connection)));
        // While offline, the Facebook button starts no activity.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        welcome.findViewById(R.id.btn_log_in).performClick();
        assertEquals(LoginActivity.class.getName(), StubServerRule.awaitNextActivity(welcome).getComponent().getClassName());
    }

    /** A member of two programs, in a client that is not white-label, is sent to pick one. */
    @Test
    public void logInChecksTheEmailThenGoesToPickAStore() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // "ann@example" has no domain suffix, so the email is rejected before any request is made.
        logIn(login, "ann@example", "Secret123");
        assertEquals(login.getString(R.string.invalid_email), error(login, R.id.text_input_email));
        assertNull(shadowOf(login).getNextStartedActivity());

        // The member belongs to two programs on the stub server, and MULTI is not white label, so
        // the login leads to store picking.
        assertEquals(PickStoreActivity.class.getName(), logIn(login, "ann@example.com", "Secret123").getComponent().getClassName());
    }

    @Test
    public void pickStoreAsksForAProgramThenLogsIntoIt() {
        Intent pickStore = logIn(Robolectric.setupActivity(LoginActivity.class), "ann@example.com", "Secret123");
        PickStoreActivity activity = Robolectric.buildActivity(PickStoreActivity.class, pickStore).setup().get();
        RadioGroup stores = activity.findViewById(R.id.grp_stores);
        // Waits until the radio group holds one button per program, which is two here.
        waitUntil(() -> stores.getChildCount() == 2);

        activity.findViewById(R.id.btn_continue).performClick();
        // Continuing with no program checked shows this dialog and stays on the screen.
        assertEquals("Please select a rewards program.", dialogMessage());

        stores.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_continue).performClick();
        // Checking the first program and continuing logs into it and opens the main screen.
        assertEquals(MainActivity.class.getName(), StubServerRule.awaitNextActivity(activity).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordChecksTheEmailThenSendsTheLink() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btn_forgot_password).performClick();
        // The forgot-password form's email field shares the edit_email id, which sendResetEmail
        // relies on.
        waitUntil(() -> login.getCurrentFragment() instanceof ForgotPasswordFragment);

        sendResetEmail(login, "");
        // An empty email gives the required error rather than the invalid one.
        assertEquals(login.getString(R.string.email_required), error(login, R.id.text_input_email));

        sendResetEmail(login, "ann@example.com");
        waitUntil(() -> login.getString(R.string.forgot_password_email_sent).equals(dialogMessage()));
        // The stub server recorded the outgoing mail addressed to the typed email.
        assertEquals("ann@example.com", stub.server.getOutbox().get(0).get("to").getAsString());
    }

    @Test
    public void resetPasswordLinkChecksTheConfirmationThenOpensLogInWithTheEmail() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btn_forgot_password).performClick();
        waitUntil(() -> login.getCurrentFragment() instanceof ForgotPasswordFragment);
        sendResetEmail(login, "ann@example.com");
        // The reset mail reaches the outbox asynchronously, so the test waits before reading it.
        waitUntil(() -> !stub.server.getOutbox().isEmpty());
        JsonObject mail = stub.server.getOutbox().get(0);

        // The mail's link is opened as a VIEW intent, as a tap on it in a mail app would be.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mail.get("link").getAsString()));
        Activity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // DeepLinkActivity forwards to the reset screen, and that intent is built into the next
        // activity by hand.
        Intent reset = StubServerRule.awaitNextActivity(deepLink);
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();

        resetPassword(activity, "NewSecret1", "NewSecret2");
        // The two passwords differ only in their last digit, and that is enough to fail the
        // confirmation check.
        assertEquals(activity.getString(R.string.password_not_match), error(activity, R.id.text_input_confirm_new_pass));
        assertNull(shadowOf(activity).getNextStartedActivity());

        resetPassword(activity, "NewSecret1", "NewSecret1");
        Intent next = StubServerRule.awaitNextActivity(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen receives the email from the reset link through EXTRA_EMAIL.
        assertEquals("ann@example.com", next.getStringExtra(LoginActivity.EXTRA_EMAIL));
    }

    /** Types and submits; waits for the next screen unless the form holds an error. */
    private Intent logIn(LoginActivity login, String email, String password) {
        // Set on every call, so any test that uses logIn runs as the MULTI client.
        FlavorAppType.TYPE = AppType.Types.MULTI;
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_log_in).performClick();
        // The email field's error decides the outcome: with an error the form stopped and null is
        // returned; otherwise the method waits for the login to start the next activity.
        return error(login, R.id.text_input_email) == null ? StubServerRule.awaitNextActivity(login) : null;
    }

    private static void sendResetEmail(LoginActivity login, String email) {
        ((EditText) login.findViewById(R.id.edit_email)).setText(email);
        login.findViewById(R.id.btn_send).performClick();
    }

    private static void resetPassword(Activity activity, String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.edit_new_pass)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_confirm_new_pass)).setText(confirmation);
        activity.findViewById(R.id.btn_reset_password).performClick();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // await reads null as not yet, so false maps to null and true passes through.
        StubServerRule.await(() -> condition.getAsBoolean() ? true : null);
    }

    private static CharSequence error(Activity activity, int textInputId) {
        // Null when the layout shows no error.
        return ((TextInputLayout) activity.findViewById(textInputId)).getError();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog and a dialog without a message view both give null.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares by characters, so styled text with spans still matches the plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches every child depth-first and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
