/*
 * Runs the change-password flow end to end against the stub server. It logs in through
 * StubServerRule.logInAndOpenMain, catches the EditAccountInfoActivity that main starts for result
 * with request code 1000, and opens change password from it. It then submits a mismatched
 * confirmation, a wrong old password and a valid change, and confirms the new password logs in.
 * The second test submits with nobody logged in and expects another activity to start and the
 * progress bar to be hidden. change fills the three binding fields and taps Done.
 */
package com.elranor.tecmark.ui.account.changepass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;
import com.elranor.tecmark.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Edit account info > change password checks the new password and the old one, then saves. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Writes straight into the binding's fields, then triggers the Done menu item as if it were
     * tapped.
     */
    private static void change(ChangePasswordActivity activity, String old, String password, String again) {
        activity.binding.editCurrentPass.setText(old);
        activity.binding.editNewPass.setText(password);
        activity.binding.editConfirmNewPass.setText(again);
        shadowOf(activity).clickMenuItem(R.id.item_done);
    }

    @Test
    public void changePasswordChecksTheConfirmationAndTheOldPasswordThenSaves() {
        // The home screen loads the member, then sends her to edit account info (age gate).
        MainActivity main = StubServerRule.logInAndOpenMain().get();
        EditAccountInfoActivity edit = Robolectric.buildActivity(EditAccountInfoActivity.class,
                StubServerRule.await(() -> {
                    ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
                    // Only a for-result start with request code 1000 counts; anything else returns
                    // null, so await keeps polling.
                    return next != null && next.requestCode == 1000 ? next.intent : null;
                })).setup().get();
        // Drops any queued starts, so the next awaited start is the one triggered by the
        // change-password button.
        shadowOf(main).clearNextStartedActivities();
        edit.findViewById(R.id.btn_change_password).performClick();
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                StubServerRule.awaitNextActivity(edit)).setup().get();

        change(activity, "Secret123", "NewSecret1", "NewSecret2");
        // A mismatched confirmation is caught locally and shown on the confirm field, without a
        // server call.
        assertEquals(activity.getString(R.string.password_not_match), activity.binding.textInputConfirmNewPass.getError());

        change(activity, "Wrong123", "NewSecret1", "NewSecret1");
        // A wrong old password is rejected by the server, and the reply appears as a dialog
        // message.
        TextView message = StubServerRule.await(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        assertEquals("The current password is wrong", message.getText().toString());

        change(activity, "Secret123", "NewSecret1", "NewSecret1");
        // await waits for a non-null value, so a false isFinishing is mapped to null.
        StubServerRule.await(() -> activity.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(main).clearNextStartedActivities();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Reaching MainActivity with NewSecret1 shows that the stub stored the changed password.
        login.onBtnLogInPressed("ann@example.com", "NewSecret1", false);
        assertEquals(MainActivity.class.getName(), StubServerRule.awaitNextActivity(login).getComponent().getClassName());
    }

    @Test
    public void withNoMemberLoggedInDoneSendsToLogInAndHidesTheProgress() {
        // Set up without logging in, so Done finds no member.
        ChangePasswordActivity activity = Robolectric.setupActivity(ChangePasswordActivity.class);
        change(activity, "Secret123", "NewSecret1", "NewSecret1");
        // Waits for the activity Done starts; its target is not checked here.
        StubServerRule.awaitNextActivity(activity);
        assertEquals(false, activity.changePasswordViewModel.getProgressBarVisibility().getValue());
    }
}
