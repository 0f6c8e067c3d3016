/*
 * Starts social sign-up and sign-in at the view models' callbacks, handing them a User built the
 * way a provider SDK would return one. It then follows the activities they start through the stub
 * server. Facebook sign-up goes through SocialSignUpActivity's join form, a terms result and the
 * thank-you screen to main. Google sign-in sends an unknown email to social sign-up with the user
 * attached, and a known one straight to main. The last test only checks that the welcome screen's
 * Facebook button starts the Facebook SDK's activity.
 */
package com.elranor.tecmark.ui.signup.social;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.elranor.tecmark.R;
import com.elranor.tecmark.StubServerRule;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.signup.SignUpActivity;
import com.elranor.tecmark.ui.signup.SignUpOptionsFragment;
import com.elranor.tecmark.ui.signup.SignUpThankYouFragment;
import com.elranor.tecmark.ui.signup.SignUpViewModel;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;
import com.elranor.tecmark.ui.welcome.WelcomeViewModel;
import com.facebook.FacebookActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Social sign-up and sign-in, from the point where the Facebook or Google sign-in service
 * answers (it cannot be reached here) with the user its SDK callback gives: email as username, the
 * provider's token as password.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignUpJobTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private static User socialUser(String email, String token) {
        // Only the email is passed to the constructor, where getUsername reads it back; the other
        // two arguments stay null.
        User user = new User(null, email, null);
        user.setPassword(token);
        user.setFirstName("Fay");
        user.setLastName("Lin");
        return user;
    }

    private static <T extends Fragment> T shown(SocialSignUpActivity activity, Class<T> type) {
        return type.cast(StubServerRule.await(() -> {
            Fragment current = activity.getCurrentFragment();
            // A fragment without a view yet is not counted, so the returned binding is usable.
            return type.isInstance(current) && current.getView() != null ? current : null;
        }));
    }

    private static void click(View view) {
        view.performClick();
        // Runs posted fragment transactions and results before the next check.
        shadowOf(getMainLooper()).idle();
    }

    private static String screen(Intent intent) {
        // Reads the target class from an explicit intent, since only explicit intents carry a
        // component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void facebookSignUpJoinsTheProgramAndLogsInWithTheFacebookToken() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The options fragment is waited for before the view model is fed.
        StubServerRule.await(() -> signUp.getCurrentFragment() instanceof SignUpOptionsFragment ? true : null);
        // ViewModelProviders.of(signUp) returns the view model scoped to the activity, not a new
        // one.
        ViewModelProviders.of(signUp).get(SignUpViewModel.class).onFacebookInfoRetrieved(socialUser("fay@example.com", "facebook-token-fay"));
        Intent toSocial = StubServerRule.awaitNextActivity(signUp);
        assertEquals(SocialSignUpActivity.class.getName(), screen(toSocial));

        SocialSignUpActivity social = Robolectric.buildActivity(SocialSignUpActivity.class, toSocial).setup().get();
        SocialJoinFragment form = shown(social, SocialJoinFragment.class);
        // The join form is filled in from the user carried in the intent.
        assertEquals("Fay", form.binding.editFirstName.getText().toString());
        click(form.binding.btnContinue);
        // The social user has no phone number, so continuing stops with the required error.
        assertEquals(social.getString(R.string.phone_required), form.binding.textInputPhone.getError());

        form.binding.editPhoneNumber.setText("5559876543");
        click(form.binding.grpTerms);
        // The terms screen is never built; an OK result is delivered for the intent that started
        // it.
        shadowOf(social).receiveResult(StubServerRule.awaitNextActivity(social), Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        click(form.binding.btnContinue);
        click(shown(social, SignUpThankYouFragment.class).binding.btnContinue);
        // After the thank-you screen, the member is logged in with the Facebook token and main
        // opens.
        assertEquals(MainActivity.class.getName(), screen(StubServerRule.awaitNextActivity(social)));
    }

    @Test
    public void googleSignInLogsAKnownMemberInAndSendsAnUnknownOneToSignUp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        WelcomeViewModel viewModel = ViewModelProviders.of(welcome).get(WelcomeViewModel.class);
        // Gil has no account on the stub server.
        viewModel.onGooglePlusInfoRetrieved(socialUser("gil@example.com", "google-id-token-gil"));
        Intent toSignUp = StubServerRule.awaitNextActivity(welcome);
        assertEquals(SocialSignUpActivity.class.getName(), screen(toSignUp));
        // The user travels to sign-up as a serializable extra under USER_EXTRA.
        assertEquals("gil@example.com", ((User) toSignUp.getSerializableExtra(SignUpActivity.USER_EXTRA)).getUsername());

        // Dee has an account, so the same call opens main directly.
        viewModel.onGooglePlusInfoRetrieved(socialUser("dee@example.com", "google-id-token-dee"));
        Intent toMain = StubServerRule.awaitNextActivity(welcome);
        assertEquals(MainActivity.class.getName(), screen(toMain));
        // Dee gave no birth date.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The points text fills in only after the member's data loads, so the wait is on a
        // non-empty text.
        TextView points = StubServerRule.await(() -> {
            TextView shown = main.findViewById(R.id.txt_points);
            return shown != null && shown.length() > 0 ? shown : null;
        });
        assertEquals("Hi, Dee!", ((TextView) main.findViewById(R.id.txt_hi_message)).getText().toString());
        // The 10.0 comes from the stub server's record for Dee.
        assertEquals("10.0 points", points.getText().toString());
    }

    @Test
    public void facebookButtonOnWelcomeStartsTheFacebookSignIn() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.btn_facebook));
        // Only the start of the Facebook SDK's own activity is checked.
        assertEquals(FacebookActivity.class.getName(), screen(StubServerRule.awaitNextActivity(welcome)));
    }
}
