/*
 * Walks through SignUpActivity's fragments: options, email step one and step two, and thank you.
 * The terms screen is launched for result along the way, and in the MULTI client a program-code
 * screen comes first. Clicks post fragment changes, so click idles the main looper and shown waits
 * until the target fragment has a view. The terms helper builds TermsAndConditionsActivity from
 * the intent sign-up started and feeds its result code back to sign-up, which then sets or leaves
 * the terms checkbox. The static client type is reset to SHORTSTOP after each test.
 */
package com.elranor.tecmark.ui.signup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elranor.tecmark.AppType;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign up with email, and read and accept a program's terms. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Set by stepOne, or by a test directly, before shown is called, because shown reads it.
     */
    private SignUpActivity signUp;

    @After
    public void restoreFlavor() {
        // Undoes the MULTI switch made by the program-code test, since the type is static.
        FlavorAppType.TYPE = AppType.Types.SHORTSTOP;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        return type.cast(StubServerRule.await(() -> {
            Fragment current = signUp.getCurrentFragment();
            // A fragment without a view yet counts as not shown, so its binding is ready once it
            // is returned.
            return type.isInstance(current) && current.getView() != null ? current : null;
        }));
    }

    private static void click(View view) {
        view.performClick();
        // Runs the tasks the click posted, such as fragment transactions, before the next check.
        shadowOf(getMainLooper()).idle();
    }

    /** Opens sign-up (white label: the program code goes in by itself), then email, step one. */
    private EmailSignUpStepOneFragment stepOne() {
        signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        click(shown(SignUpOptionsFragment.class).binding.btnEmail);
        return shown(EmailSignUpStepOneFragment.class);
    }

    private EmailSignUpStepTwoFragment stepTwo(EmailSignUpStepOneFragment one) {
        one.binding.editFirstName.setText("Eve");
        one.binding.editLastName.setText("Fox");
        // Ten digits pass, while the eleven-digit number tried in the first test fails.
        one.binding.editPhoneNumber.setText("5551234567");
        click(one.binding.btnContinue);
        EmailSignUpStepTwoFragment two = shown(EmailSignUpStepTwoFragment.class);
        two.binding.editEmail.setText("eve@example.com");
        // The confirmation differs from the email only in the case of its first letter, and the
        // enrolling test still completes with it.
        two.binding.editEmailConfirm.setText("Eve@example.com");
        two.binding.editPassword.setText("Secret123");
        two.binding.editPasswordConfirm.setText("Secret123");
        return two;
    }

    /** Opens the terms from link, agrees or goes back, and hands the result to sign-up. */
    private TermsAndConditionsActivity terms(View link, boolean agree) {
        click(link);
        // The link starts the terms screen for result, and that intent is built into the activity
        // here.
        Intent intent = StubServerRule.awaitNextActivity(signUp);
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, intent).setup().get();
        if (agree) {
            click(terms.binding.btnAgree);
        } else {
            // Going back leaves RESULT_CANCELED, which the terms test asserts.
            terms.onBackPressed();
        }
        // Both paths must finish the terms screen.
        assertTrue(terms.isFinishing());
        // Only the result code goes back, with no data, so sign-up acts on the code alone.
        shadowOf(signUp).receiveResult(intent, shadowOf(terms).getResultCode(), null);
        // Lets sign-up apply the result, such as checking the box, before the caller inspects the
        // form.
        shadowOf(getMainLooper()).idle();
        return terms;
    }

    /** Whether a shown dialog carries text as its message. */
    private static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // A dialog that was dismissed but is still in the shown list is skipped by the
            // isShowing check.
            if (dialog.isShowing() && message != null && text.contentEquals(message.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void signUpWithEmailEnrollsAndLogsTheNewMemberIn() {
        EmailSignUpStepOneFragment one = stepOne();
        // Eleven digits and no first name: both errors show at once and the step stays.
        one.binding.editPhoneNumber.setText("15551234567");
        click(one.binding.btnContinue);
        assertEquals(signUp.getString(R.string.first_name_required), one.binding.textInputFirstName.getError());
        assertEquals(signUp.getString(R.string.phone_number_invalid), one.binding.textInputPhone.getError());
        assertEquals(one, signUp.getCurrentFragment());

        EmailSignUpStepTwoFragment two = stepTwo(one);
        // The terms are agreed before continuing; without that, step two shows a dialog, as the
        // next test checks.
        terms(two.binding.grpTerms, true);
        click(two.binding.btnContinue);
        click(shown(SignUpThankYouFragment.class).binding.btnContinue);
        // The thank-you continue leaves sign-up for the main screen with the new member logged in.
        assertEquals(MainActivity.class.getName(), StubServerRule.awaitNextActivity(signUp).getComponent().getClassName());
    }

    @Test
    public void termsShowTheProgramsTextAndOnlyAgreeingChecksTheBox() {
        EmailSignUpStepTwoFragment two = stepTwo(stepOne());
        TermsAndConditionsActivity terms = terms(two.binding.grpTerms, false);
        assertEquals("Points have no cash value. Rewards expire 30 days after they are issued.",
                terms.binding.txtTermsInfo.getText().toString());
        // Going back left the result canceled, so the checkbox stayed clear.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(terms).getResultCode());
        assertFalse(two.binding.checkTerms.isChecked());
        click(two.binding.btnContinue);
        // Continuing without the terms shows the required dialog and keeps step two.
        assertTrue(dialogShows(signUp.getString(R.string.terms_reuired_dialog_text)));
        assertEquals(two, signUp.getCurrentFragment());

        terms(two.binding.grpTerms, true);
        assertTrue(two.binding.checkTerms.isChecked());
    }

    @Test
    public void programCodeOutsideWhiteLabelIsRequiredAndMustBeKnown() {
        // MULTI is not white label, so sign-up opens on the program-code screen.
        FlavorAppType.TYPE = AppType.Types.MULTI;
        signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        RewardsProgramFragment code = shown(RewardsProgramFragment.class);
        click(code.binding.btnContinue);
        assertEquals(signUp.getString(R.string.rewards_program_code_required), code.binding.textInputCode.getError());
        // The call-support hint stays hidden for an empty code and appears only after the server
        // rejects a code.
        assertEquals(View.GONE, code.binding.txtCallSupport.getVisibility());
        code.binding.editCode.setText("NOPE");
        click(code.binding.btnContinue);
        // The error text comes back from the stub server, so the check waits for it.
        StubServerRule.await(() -> "Unknown program code NOPE".equals(String.valueOf(code.binding.textInputCode.getError())) ? true : null);
        assertEquals(View.VISIBLE, code.binding.txtCallSupport.getVisibility());
        code.binding.editCode.setText(" shortstop ");
        // A code with surrounding spaces is accepted and leads to the sign-up options.
        click(code.binding.btnContinue);
        shown(SignUpOptionsFragment.class);
    }

    @Test
    public void enrollingARegisteredEmailShowsTheServersMessageOnStepTwo() {
        EmailSignUpStepTwoFragment two = stepTwo(stepOne());
        two.binding.editEmail.setText("ann@example.com");
        two.binding.editEmailConfirm.setText("ann@example.com");
        terms(two.binding.grpTerms, true);
        click(two.binding.btnContinue);
        // The server's rejection message appears in a dialog, and sign-up stays on step two.
        StubServerRule.await(() -> dialogShows("This email is already registered") ? true : null);
        assertEquals(two, signUp.getCurrentFragment());
    }
}
