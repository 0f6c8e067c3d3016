/*
 * Runs the feedback form inside a logged-in MainActivity. The drawer opens FeedbackFragment, and
 * the test waits for its email field to be filled from the member's account before submitting
 * through the send menu item. A blank subject must set the subject error and leave the stub
 * server's feedback list empty. A real subject must reach the server and raise the success dialog,
 * and that dialog's positive button must return the bottom navigation to home.
 */
package com.elranor.tecmark.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's feedback form asks for a subject, then sends the feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();


    private static void send(MainActivity main, FeedbackFragment feedback, String subject) {
        // Only the subject varies between calls, and the description is always filled, so the
        // subject is the only field that can fail.
        feedback.binding.editSubject.setText(subject);
        feedback.binding.editDescription.setText("The coffee machine at Main St is broken.");
        // Sending goes through the activity's options menu item, not a button in the fragment.
        shadowOf(main).clickMenuItem(R.id.item_send_feedback);
    }

    @Test
    public void feedbackAsksForASubjectThenSendsItAndGoesHome() {
        MainActivity main = StubServerRule.logInAndOpenMain().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.item_feedback, 0);
        FeedbackFragment feedback = StubServerRule.await(() -> {
            Object shown = main.getSupportFragmentManager().findFragmentById(R.id.grp_container);
            // Waiting on a non-empty email field, not just on the fragment type, makes sure the
            // account data has been bound.
            return shown instanceof FeedbackFragment && ((FeedbackFragment) shown).binding.editEmail.length() > 0 ? (FeedbackFragment) shown : null;
        });
        assertEquals("ann@example.com", feedback.binding.editEmail.getText().toString());

        // A single space counts as no subject.
        send(main, feedback, " ");
        assertEquals(main.getString(R.string.subject_required), feedback.binding.textInputSubject.getError());
        // Validation stops the request before it reaches the server, so no feedback was recorded.
        assertEquals(0, stub.server.getFeedback().size());

        send(main, feedback, "Broken machine");
        AlertDialog sent = StubServerRule.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(main.getString(R.string.message_successfully_sent), ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
        // The server recorded the request body with its Subject field exactly as typed.
        assertEquals("Broken machine", stub.server.getFeedback().get(0).get("Subject").getAsString());
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing the success dialog selects the home tab.
        assertEquals(R.id.item_home, main.bottomNavigationView.getSelectedItemId());
    }
}
