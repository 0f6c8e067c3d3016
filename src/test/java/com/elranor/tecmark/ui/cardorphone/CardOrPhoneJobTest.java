/*
 * Drives CardOrPhoneActivity's join flow against the stub server. It covers phone lookup with
 * length checks, picking a default program, the two email sign-up steps with the terms result, and
 * the thank-you screen, ending with a start of MainActivity. A second test checks the lookup's
 * required and invalid errors and the server's "no member" dialog. shown polls until the
 * activity's current fragment has the expected type and a view, and click idles the main looper
 * after each tap so posted work runs before the asserts. dialogShows scans Robolectric's shown
 * dialogs.
 */
package com.elranor.tecmark.ui.cardorphone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.signup.SignUpOptionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Join with card or phone number. */
@RunWith(RobolectricTestRunner.class)
public class CardOrPhoneJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private CardOrPhoneActivity join;

    private <T extends Fragment> T shown(Class<T> type) {
        return type.cast(StubServerRule.await(() -> {
            Fragment current = join.getCurrentFragment();
            // Also requires a view, because the tests read the fragment's binding right away.
            return type.isInstance(current) && current.getView() != null ? current : null;
        }));
    }

    private static void click(View view) {
        view.performClick();
        // Runs the tasks queued on the main looper, such as fragment transactions and posted
        // updates, before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** Whether a shown dialog carries text as its message. */
    private static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // Dismissed dialogs are skipped; contentEquals compares the CharSequence message
            // without converting it first.
            if (dialog.isShowing() && message != null && text.contentEquals(message.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void joinWithPhoneNumberLooksUpTheProgramsRegistersAndLogsIn() {
        join = Robolectric.buildActivity(CardOrPhoneActivity.class).setup().get();
        CardOrPhoneFragment lookUp = shown(CardOrPhoneFragment.class);
        // Nine digits is rejected as an invalid phone number; the ten-digit number on the next try
        // passes.
        lookUp.binding.editPhoneNumber.setText("555123000");
        click(lookUp.binding.btnContinue);
        assertEquals(join.getString(R.string.phone_number_invalid), lookUp.binding.textInputPhoneNumber.getError());
        lookUp.binding.editPhoneNumber.setText("5551230002");
        click(lookUp.binding.btnContinue);

        PickDefaultProgramFragment pick = shown(PickDefaultProgramFragment.class);
        // Continue with no program selected shows a dialog asking for a selection.
        click(pick.binding.btnContinue);
        assertTrue(dialogShows("Please select a rewards program."));
        assertEquals(2, pick.binding.grpStores.getChildCount());
        RadioButton shortstop = (RadioButton) pick.binding.grpStores.getChildAt(0);
        assertEquals("Shortstop Rewards", shortstop.getText().toString());
        // The program list is built as radio buttons, and the first one is Shortstop Rewards.
        click(shortstop);
        click(pick.binding.btnContinue);

        click(shown(SignUpOptionsFragment.class).binding.btnEmail);
        JoinWithEmailStepOneFragment one = shown(JoinWithEmailStepOneFragment.class);
        one.binding.editEmail.setText("carl@example.com");
        one.binding.editEmailConfirm.setText("carl@example.com");
        one.binding.editPassword.setText("Secret456");
        one.binding.editPasswordConfirm.setText("Secret456");
        click(one.binding.btnContinue);

        JoinWithEmailStepTwoFragment two = shown(JoinWithEmailStepTwoFragment.class);
        // The first name is filled in asynchronously, so the test waits for it before checking it.
        StubServerRule.await(() -> two.binding.editFirstName.getText().length() > 0 ? true : null);
        assertEquals("carl", two.binding.editFirstName.getText().toString());
        click(two.binding.grpTerms);
        // Tapping the terms row starts an activity; receiveResult hands RESULT_OK back, and idling
        // lets the checkbox update.
        Intent toTerms = StubServerRule.awaitNextActivity(join);
        shadowOf(join).receiveResult(toTerms, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertTrue(two.binding.checkTerms.isChecked());
        click(two.binding.btnContinue);

        click(shown(AlternativeThankYouFragment.class).binding.btnContinue);
        assertEquals(MainActivity.class.getName(), StubServerRule.awaitNextActivity(join).getComponent().getClassName());
    }

    @Test
    public void lookUpNeedsACardOrPhoneOfTheRightLengthThatTheServiceKnows() {
        join = Robolectric.buildActivity(CardOrPhoneActivity.class).setup().get();
        CardOrPhoneFragment lookUp = shown(CardOrPhoneFragment.class);
        click(lookUp.binding.btnContinue);
        // Continue with both fields empty shows a required error on each field.
        assertEquals(join.getString(R.string.card_number_required), lookUp.binding.textInputCardNumber.getError());
        assertEquals(join.getString(R.string.phone_required), lookUp.binding.textInputPhoneNumber.getError());
        // This card number is rejected locally as invalid before any lookup.
        lookUp.binding.editCardNumber.setText("7001 0000 0200");
        click(lookUp.binding.btnContinue);
        assertEquals(join.getString(R.string.invalid_card_number), lookUp.binding.textInputCardNumber.getError());
        lookUp.binding.editCardNumber.setText("");
        // A ten-digit phone number passes the local checks but is unknown to the stub, so the
        // server's reply appears as a dialog.
        lookUp.binding.editPhoneNumber.setText("5550000000");
        click(lookUp.binding.btnContinue);
        StubServerRule.await(() -> dialogShows("No member found with this card or phone number") ? true : null);
    }
}
