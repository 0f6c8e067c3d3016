/*
 * Calls FeedbackViewModel.onBtnSendFeedbackPressed directly, with no screen or server, and reads
 * its four error LiveData flags after each press to show that every field is judged in one pass.
 */
package com.elranor.tecmark.ui.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The feedback form: blank subject or description, and an invalid or missing email, are caught together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackRulesTest {

    /** Required subject, required description, invalid email, required email. */
    private static List<Boolean> errors(FeedbackViewModel model) {
        // The order matches the expected lists below, and an entry would be null if its flag had
        // never been set.
        return Arrays.asList(model.getShouldShowRequiredSubject().getValue(), model.getShouldShowRequiredDescription().getValue(),
                model.getShouldShowInvalidEmail().getValue(), model.getShouldShowRequiredEmail().getValue());
    }

    @Test
    public void everyFieldIsChecked() {
        FeedbackViewModel model = new FeedbackViewModel(null);
        model.onBtnSendFeedbackPressed("Broken machine", " ", "ann@example");
        // The description " " is blank and "ann@example" is a non-empty but invalid email, so only
        // the second and third flags are true.
        assertEquals(Arrays.asList(false, true, true, false), errors(model));

        model.onBtnSendFeedbackPressed("", "Text", "");
        // An empty email sets both the invalid and the required flag, and the description flag set
        // by the first press is cleared, so every press recomputes all four.
        assertEquals(Arrays.asList(true, false, true, true), errors(model));
    }
}
