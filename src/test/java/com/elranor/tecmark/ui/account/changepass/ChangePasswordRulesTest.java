/*
 * Checks ChangePasswordViewModel's validation flags directly, with no UI, using a model built with
 * a null argument. Each onBtnDoneClicked sets all seven flags at once, and errors reads them back
 * in a fixed order. While the progress bar is visible, a tap leaves every flag unchanged.
 */
package com.elranor.tecmark.ui.account.changepass;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The change-password form: every field is checked at once, and a tap while saving is ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordRulesTest {

    /** Required old, invalid old, mismatch, invalid new, invalid again, required new, required again. */
    private static List<Boolean> errors(ChangePasswordViewModel model) {
        // The order matches the javadoc list, so the expected Boolean lists line up position by
        // position.
        return Arrays.asList(model.getShouldShowRequiredOldPassword().getValue(), model.getShouldShowInvalidOldPassword().getValue(),
                model.getShouldShowPassNotMatch().getValue(), model.getShouldShowInvalidNewPassword().getValue(),
                model.getShouldShowInvalidNewPasswordAgain().getValue(), model.getShouldShowRequiredNewPassword().getValue(),
                model.getShouldShowRequiredNewPasswordAgain().getValue());
    }

    @Test
    public void passwordsNeedSixToFiftyCharactersAndTheSameConfirmation() {
        ChangePasswordViewModel model = new ChangePasswordViewModel(null);
        // The empty old password sets both required-old and invalid-old. The 5-character "abcde"
        // is too short and the 51-character confirmation too long, so both are invalid and also
        // mismatch. Required-new and required-again stay false because both fields are non-empty.
        model.onBtnDoneClicked("", "abcde", "x".repeat(51));
        assertEquals(Arrays.asList(true, true, true, true, true, false, false), errors(model));

        // Fifty characters is accepted as a new password, so 50 is the inclusive upper limit. The
        // empty confirmation sets required-again and invalid-again and mismatches the new
        // password.
        model.onBtnDoneClicked("Secret123", "x".repeat(50), "");
        assertEquals(Arrays.asList(false, false, true, false, true, false, true), errors(model));

        // With progress showing, the empty-field tap is ignored, so the flags keep the values from
        // the previous call.
        model.getProgressBarVisibility().setValue(true);
        model.onBtnDoneClicked("", "", "");
        assertEquals(Arrays.asList(false, false, true, false, true, false, true), errors(model));
    }
}
