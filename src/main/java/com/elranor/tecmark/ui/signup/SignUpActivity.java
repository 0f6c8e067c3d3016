/*
 * Runs a multi-step sign-up flow inside one activity: a rewards program code screen, a screen of
 * sign-up options (email, Facebook, Google), two email form steps and a thank-you screen, each a
 * fragment swapped in the grp_container view. Fragments report user actions through their listener
 * interfaces, and this activity forwards each one to SignUpViewModel. The view model answers
 * through LiveData that this activity observes to navigate, show errors and change widgets on
 * whichever fragment is current, after checking its type and binding. Most one-shot event values
 * are set back to false or null after they are handled, so a re-attached observer does not repeat
 * them. Facebook, Google and terms results come back through onActivityResult and are handed to
 * the view model.
 */
package com.elranor.tecmark.ui.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.FacebookManager;
import com.elranor.tecmark.repository.GooglePlusManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.login.PickStoreActivity;
import com.elranor.tecmark.ui.signup.social.SocialSignUpActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;
import com.elranor.tecmark.util.BrandingUtils;
import com.elranor.tecmark.util.ValuePickerUtils;
import com.elranor.tecmark.util.images.ImageLoader;

import java.util.Arrays;

import javax.inject.Inject;

public class SignUpActivity extends AppCompatActivity implements
        RewardsProgramFragment.OnFragmentInteractionListener,
        SignUpOptionsFragment.OnFragmentInteractionListener,
        EmailSignUpStepOneFragment.OnFragmentInteractionListener,
        EmailSignUpStepTwoFragment.OnFragmentInteractionListener,
        SignUpThankYouFragment.OnFragmentInteractionListener,
        Injectable {

    /**
     * Keys for the extras put on the intent in navigateToSocialSignUpScreen; the receiving
     * activity has to read them with these same strings.
     */
    public static final String USER_EXTRA = "userExtra";
    public static final String FACEBOOK_EXTRA = "facebookExtra";
    public static final String GOOGLE_PLUS_EXTRA = "googlePlusExtra";
    public static final String PROGRAM_CODE_EXTRA = "programCodeExtra";
    public static final String PROGRAM_INFO_EXTRA = "programInfoExtra";
    /**
     * Obtained in onCreate and scoped to this activity, so it outlives a configuration change
     * while the observers below are registered again on the new instance.
     */
    SignUpViewModel signUpViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in initFacebookLogin and fed every activity result in onActivityResult, which is how
     * the Facebook login callback gets called.
     */
    CallbackManager callbackManager;
    FacebookManager facebookManager;
    GooglePlusManager googlePlusManager;
    /**
     * Used only to build the Google sign-in intent when the view model asks for Google
     * permissions.
     */
    GoogleApiClient googleApiClient;
    @Inject
    AuthManager authManager;

    @Inject
    ImageLoader imageLoader;
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to pick out
     * the Google result.
     */
    private static final int RC_SIGN_IN = 2000;

    /**
     * Request code for the terms screen; a RESULT_OK coming back with this code marks the terms as
     * accepted.
     */
    public static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Branding colours are applied only in the white-label flavor.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            setupBranding();
        }

        // The view model has to exist before initSubscribers and before any fragment callback,
        // because both use it at once.
        signUpViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel.class);
        // The toolbar starts hidden because the first screen has none; it comes back through the
        // view model's toolbar visibility or after a server error dialog is dismissed.
        setToolbarVisibility(false);
        // The first fragment is added only on a fresh start; after recreation the FragmentManager
        // restores the current fragment itself, and adding another would put a second rewards
        // screen into the container.
        if (savedInstanceState == null) {
            initRewardsProgramScreen();
        }
        initToolbar();
        initSubscribers();
        initFacebookLogin();
        initGooglePlusLogin();
    }

    private void initToolbar() {

        // The up arrow follows the back stack size. For example, in the non-white-label flavor
        // moving to the options screen makes the count 1 and the arrow appears, while the
        // thank-you screen pops the whole stack to 0 and the arrow disappears.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for any menu item, only home acts as back, and true is returned
        // for every item so none is passed on.
        hideKeyboard();
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the step-two fields are disabled, which is when that step is busy;
        // a null value means the flag was never set, so back works normally.
        Boolean isFieldsDisable = signUpViewModel.getShouldDisableAllFieldsStepTwo().getValue();
        if (isFieldsDisable == null || !isFieldsDisable) {
            super.onBackPressed();
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it is dropped on destroy and gets
     * the latest value again when onCreate registers it anew.
     */
    private void initSubscribers() {
        subscribeForNavigationEvents();
        subscribeForVisibilityChanges();
        subscribeForValidationErrors();
    }

    private void subscribeForValidationErrors() {
        // The error text is applied only when the rewards screen is current; on any other screen
        // the value is ignored here.
        signUpViewModel.getStoreCodeErrorText().observe(this, s -> {
            if (isRewardsProgramFragmentVisible()) {
                ((RewardsProgramFragment) getCurrentFragment()).binding.textInputCode.setError(s);
            }
        });
        // Pattern for the field-error observers: true sets the message, false clears it by passing
        // null to setError, and null does nothing. The type and binding check stops the cast and
        // binding access when another screen is in the container.
        signUpViewModel.getShouldShowRequiredFirstName().observe(this, show -> {
            if (show != null && isEmailSignUpFragmentVisible()) {
                String errorMessage = show ? getString(R.string.first_name_required) : null;
                ((EmailSignUpStepOneFragment) getCurrentFragment()).binding.textInputFirstName.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowRequiredLastName().observe(this, show -> {
            if (show != null && isEmailSignUpFragmentVisible()) {
                String errorMessage = show ? getString(R.string.last_name_required) : null;
                ((EmailSignUpStepOneFragment) getCurrentFragment()).binding.textInputLastName.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowRequiredPhone().observe(this, show -> {
            if (show != null && isEmailSignUpFragmentVisible()) {
                String errorMessage = show ? getString(R.string.phone_required) : null;
                ((EmailSignUpStepOneFragment) getCurrentFragment()).binding.textInputPhone.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowRequiredMonth().observe(this, show -> {
            if (show != null && isEmailSignUpFragmentVisible()) {
                String errorMessage = show ? getString(R.string.month_required) : null;
                ((EmailSignUpStepOneFragment) getCurrentFragment()).binding.textInputMonthOfBirth.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowRequiredDay().observe(this, show -> {
            if (show != null && isEmailSignUpFragmentVisible()) {
                String errorMessage = show ? getString(R.string.day_of_birth_required) : null;
                ((EmailSignUpStepOneFragment) getCurrentFragment()).binding.textInputDayOfBirth.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowRequiredYear().observe(this, show -> {
            if (show != null && isEmailSignUpFragmentVisible()) {
                String errorMessage = show ? getString(R.string.year_of_birth_required) : null;
                ((EmailSignUpStepOneFragment) getCurrentFragment()).binding.textInputYearOfBirth.setError(errorMessage);
            }
        });
        // Both this observer and the password-required one write to textInputPassword, so
        // whichever emits last decides the shown error.
        signUpViewModel.getShouldShowInvalidPassword().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.invalid_password) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputPassword.setError(errorMessage);
            }
        });
        // This observer and the password-mismatch one both write to textInputPasswordConfirm; the
        // later emission replaces the earlier message.
        signUpViewModel.getShouldShowRequiredPassConfirm().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.confirm_pass_required) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputPasswordConfirm.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowPassNotMatch().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.password_not_match) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputPasswordConfirm.setError(errorMessage);
            }
        });
        // Reset once shown, so a recreated screen does not show it again.
        signUpViewModel.getShouldShowNoInternetError().observe(this, show -> {
            // The white-label flavor shows a Toast; the other flavor shows a Snackbar anchored to
            // the fragment container.
            if (show != null && show) {
                if (FlavorAppType.TYPE.isWhiteLabel()) {
                    Toast.makeText(getApplicationContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show();
                } else {
                    Snackbar.make(findViewById(R.id.grp_container), R.string.no_internet_connection, Snackbar.LENGTH_LONG).show();
                }
                signUpViewModel.getShouldShowNoInternetError().setValue(false);
            }
        });
        // Shown on whatever screen is current; null and empty strings are skipped.
        signUpViewModel.getShouldShowErrorMessage().observe(this, message -> {
            if (message != null && message.length() > 0) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
        // Any emitted value finishes the activity, since the value itself is not read.
        signUpViewModel.getShouldFinish().observe(this, show -> {
            finish();
        });
        // Shares textInputEmailConfirm with the email-confirm-required observer below; the last
        // emission wins.
        signUpViewModel.getShouldShowEmailNotMatch().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.email_not_match) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputEmailConfirm.setError(errorMessage);
            }
        });
        // Shares textInputEmail with the email-required observer below; the last emission wins.
        signUpViewModel.getShouldShowInvalidEmail().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.invalid_email) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputEmail.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowRequiredPassword().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.password_required) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputPassword.setError(errorMessage);
            }
        });
        signUpViewModel.getShouldShowRequiredEmail().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.email_required) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputEmail.setError(errorMessage);
            }
        });
        // The dialog appears only on step two or the thank-you screen, and its button brings the
        // toolbar back. The value is cleared to null whether or not a dialog was shown, so a
        // message that arrives on another screen is dropped rather than kept for later.
        signUpViewModel.getShouldShowServerError().observe(this, message -> {
            if (message != null && message.length() > 0) {
                if (isEmailSignUpSecondFragmentVisible() || isThankYouFragmentVisible()) {
                    AlertDialogCreator.create(this,
                            R.string.sign_up_error,
                            message,
                            (dialog, which) -> {
                                setToolbarVisibility(true);
                            }).show();
                }
                signUpViewModel.getShouldShowServerError().setValue(null);
            }
        });
        signUpViewModel.getShouldShowRequiredEmailConfirm().observe(this, show -> {
            if (show != null && isEmailSignUpSecondFragmentVisible()) {
                String errorMessage = show ? getString(R.string.email_confirm_required) : null;
                ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.textInputEmailConfirm.setError(errorMessage);
            }
        });
        // Writes to the same textInputPhone field as the phone-required observer, so the later of
        // the two messages is the one shown.
        signUpViewModel.getShouldShowInvalidPhone().observe(this, show -> {
            if (show != null && isEmailSignUpFragmentVisible()) {
                String errorMessage = show ? getString(R.string.phone_number_invalid) : null;
                ((EmailSignUpStepOneFragment) getCurrentFragment()).binding.textInputPhone.setError(errorMessage);
            }
        });
    }

    private void subscribeForVisibilityChanges() {
        signUpViewModel.getToolbarVisibility().observe(this, this::setToolbarVisibility);
        // The logo goes to whichever of the options or thank-you screens is current; on other
        // screens the URL is not used here.
        signUpViewModel.getLogoImageUrl().observe(this, url -> {
            if (isSignUpOptionsFragmentVisible()) {
                imageLoader.load(url, ((SignUpOptionsFragment) getCurrentFragment()).binding.imgProgramLogo, R.drawable.logo);
            }
            if (isThankYouFragmentVisible()) {
                imageLoader.load(url, ((SignUpThankYouFragment) getCurrentFragment()).binding.imgProgramLogo, R.drawable.logo);
            }

        });
        // Reset after showing, so the toast appears once per request.
        signUpViewModel.getShouldShowEmailRequiredMessage().observe(this, show -> {
            if (show != null && show) {
                Toast.makeText(this, R.string.social_email_required, Toast.LENGTH_LONG).show();
                signUpViewModel.getShouldShowEmailRequiredMessage().setValue(false);
            }
        });
        // The rewards screen may not be bound when this fires; onRewardsProgramScreenReady applies
        // the stored value later.
        signUpViewModel.getBtnContinueEnabled().observe(this, enabled -> {
            if (enabled != null && isRewardsProgramFragmentVisible()) {
                setButtonEnabled(((RewardsProgramFragment) getCurrentFragment()).binding.btnContinue, enabled);
            }
        });
        signUpViewModel.getThankYouScreenContinueButtonEnabled().observe(this, enabled -> {
            if (enabled != null && isThankYouFragmentVisible()) {
                setButtonEnabled(((SignUpThankYouFragment) getCurrentFragment()).binding.btnContinue, enabled);
            }
        });
        signUpViewModel.getThankYouScreenProgressVisibility().observe(this, visible -> {
            if (visible != null && isThankYouFragmentVisible()) {
                ((SignUpThankYouFragment) getCurrentFragment()).binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
        // The same flag also gates onBackPressed, so disabling the fields also blocks back.
        signUpViewModel.getShouldDisableAllFieldsStepTwo().observe(this, disabled -> {
            if (disabled != null) {
                disableAllFieldsOnStepTwo(disabled);
            }
        });
        signUpViewModel.getProgressBarVisibility().observe(this, visible -> {
            if (visible != null) {
                setProgressVisibility(visible);
            }
        });

        // Only false hides the keyboard; true is not acted on here.
        signUpViewModel.getKeyboardVisibility().observe(this, visible -> {
            if (visible != null && !visible) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });
        // The Integer is a code read by setStoreCodeErrorVisibility, not a View visibility
        // constant.
        signUpViewModel.getStoreCodeErrorVisibility().observe(this, visibility -> {
            if (visibility != null) {
                setStoreCodeErrorVisibility(visibility);
            }
        });
        signUpViewModel.getStoreCodeRequiredVisibility().observe(this, visibility -> {
            if (visibility != null) {
                setStoreCodeRequiredVisibility(visibility);
            }
        });

        // The terms box follows the emitted value.
        signUpViewModel.getTermsCheckBoxIsChecked().observe(this, pressed->{
            if (pressed != null){
                setTermsCheckBoxState(pressed);
            }
        });

        // Reset once shown, so a recreated screen does not open the terms-required dialog again.
        signUpViewModel.getShouldShowRequiredTerms().observe(this,visible->{
            if(visible!=null && visible){
                signUpViewModel.getShouldShowRequiredTerms().setValue(false);
                AlertDialogCreator.create(this,getResources().getString(R.string.terms_reuired_dialog_text),false,null).show();
            }
        });


    }

    /**
     * With disabled true, step two shows its progress bar, locks the four text fields, the terms
     * row, the checkbox and the continue button; false reverses each of these. On any other screen
     * the call does nothing.
     */
    private void disableAllFieldsOnStepTwo(boolean disabled) {
        if (isEmailSignUpSecondFragmentVisible()) {
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.progressBar.setVisibility(disabled ? View.VISIBLE : View.GONE);
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.editEmail.setEnabled(!disabled);
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.editEmailConfirm.setEnabled(!disabled);
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.editPassword.setEnabled(!disabled);
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.editPasswordConfirm.setEnabled(!disabled);
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.grpTerms.setClickable(!disabled);
            // The button goes through setButtonEnabled so its look follows the flavor's rule for
            // disabled buttons.
            setButtonEnabled(((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.btnContinue, !disabled);
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.checkTerms.setClickable(!disabled);
        }
    }

    /**
     * The checkbox is set only while step two is showing; a value emitted on another screen is not
     * applied.
     */
    private void setTermsCheckBoxState(boolean state) {
        if(isEmailSignUpSecondFragmentVisible()) {
            ((EmailSignUpStepTwoFragment) getCurrentFragment()).binding.checkTerms.setChecked(state);
        }
    }

    /**
     * Each navigation flag is set back to false before the navigation call, so the event is
     * consumed even if the new screen or activity brings this observer back to life with the last
     * value.
     */
    private void subscribeForNavigationEvents() {
        signUpViewModel.getShouldNavigateToSignUpOptionsScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToSignUpOptionsScreen().setValue(false);
                navigateToSignUpOptionsScreen();
            }
        });
        signUpViewModel.getShouldNavigateToEmailSignUpScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToEmailSignUpScreen().setValue(false);
                navigateToEmailSignUpScreen();
            }
        });
        signUpViewModel.getShouldNavigateToEmailSignUpSecondScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToEmailSignUpSecondScreen().setValue(false);
                navigateToEmailSignUpSecondScreen();
            }
        });
        signUpViewModel.getShouldNavigateToTermsScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToTermsScreen().setValue(false);
                // The program info held by the view model is passed to the terms screen.
                navigateToTermsScreen(signUpViewModel.getProgramInfo());
            }
        });
        signUpViewModel.getShouldNavigateToThankYouScreen().observe(this, nevigate -> {
            if (nevigate != null && nevigate) {
                signUpViewModel.getShouldNavigateToThankYouScreen().setValue(false);
                // The thank-you screen is given the phone number from the registration model that
                // step one and two filled in.
                navigateToThankYouScreen(signUpViewModel.getRegistrationModel().getPhoneNumber());
            }
        });
        signUpViewModel.getShouldNavigateToMainScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToMainScreen().setValue(false);
                navigateToMainScreen();
            }
        });
        signUpViewModel.getShouldNavigateToWelcomeScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToWelcomeScreen().setValue(false);
                navigateToWelcomeScreen();
            }
        });
        signUpViewModel.getShouldNavigateToLoginScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToLoginScreen().setValue(false);
                navigateToLoginScreen();
            }
        });
        signUpViewModel.getShouldNavigateToPickStoreScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                signUpViewModel.getShouldNavigateToPickStoreScreen().setValue(false);
                navigateToPickStoreScreen();
            }
        });
        // Here the event carries a User rather than a flag; it is cleared to null after starting
        // the social sign-up screen so it fires once.
        signUpViewModel.getShouldNavigateToSocialSignUp().observe(this, user -> {
            if (user != null) {
                navigateToSocialSignUpScreen(user);
                signUpViewModel.getShouldNavigateToSocialSignUp().setValue(null);
            }
        });
        signUpViewModel.getShouldAskFacebookForPermissions().observe(this, ask -> {
            if (ask != null && ask) {
                signUpViewModel.getShouldAskFacebookForPermissions().setValue(false);
                // Asks Facebook for email and public profile; the outcome comes back through
                // onActivityResult to the callback registered in initFacebookLogin.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
            }
        });
        signUpViewModel.getShouldAskGoogleForPermissions().observe(this, ask -> {
            if (ask != null && ask) {
                signUpViewModel.getShouldAskGoogleForPermissions().setValue(false);
                // The result arrives in onActivityResult under RC_SIGN_IN.
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), RC_SIGN_IN);
            }
        });
    }

    /**
     * Passes the user, which social network it came from, and the program code and info, so the
     * next screen can carry on without this view model. No clear-task flags are set, so this
     * activity stays underneath.
     */
    private void navigateToSocialSignUpScreen(User user) {
        Intent intent = new Intent(this, SocialSignUpActivity.class);
        intent.putExtra(USER_EXTRA, user);
        intent.putExtra(FACEBOOK_EXTRA, signUpViewModel.isFacebookInfo());
        intent.putExtra(GOOGLE_PLUS_EXTRA, signUpViewModel.isGooglePlusInfo());
        intent.putExtra(PROGRAM_CODE_EXTRA, signUpViewModel.getProgramCode());
        intent.putExtra(PROGRAM_INFO_EXTRA, signUpViewModel.getProgramInfo());
        startActivity(intent);
    }

    /**
     * The manager is built for this activity; the callback passed when getting the client does
     * nothing with its result.
     */
    private void initGooglePlusLogin() {
        googlePlusManager = new GooglePlusManager(this);
        googleApiClient = googlePlusManager.getGoogleApiClient(result -> {
        });
    }

    /**
     * Registers the login callback on the LoginManager singleton through this activity's
     * callbackManager, so only results routed through that manager reach it.
     */
    private void initFacebookLogin() {
        facebookManager = new FacebookManager();
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // If the user declined the email permission, sign-up fails with an error
                        // message; otherwise the profile is fetched with the granted token.
                        if (loginResult.getAccessToken().getDeclinedPermissions().contains("email")) {
                            signUpViewModel.onSocialLoginFailure(new ErrorMessage(1, "emailNotProvidedError"));
                        } else {
                            retrieveUserInfoFromFacebook(loginResult.getAccessToken());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled login is reported as a failure with no message.
                        signUpViewModel.onSocialLoginFailure(null);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // An authorization failure gets an ErrorMessage built with code 2; every
                        // other Facebook error is reported with no message.
                        if (exception instanceof FacebookAuthorizationException) {
                            ErrorMessage errorMessage = new ErrorMessage(2);
                            signUpViewModel.onSocialLoginFailure(errorMessage);
                        } else {
                            signUpViewModel.onSocialLoginFailure(null);
                        }
                    }
                });
    }

    private void retrieveUserInfoFromFacebook(AccessToken accessToken) {
        // The manager is created in initFacebookLogin; without it there is nothing to fetch with.
        if (facebookManager == null) {
            return;
        }
        facebookManager.getUserInfo(accessToken, new FacebookManager.GetUserInfoCallback() {
            @Override
            public void onGetUserInfoSuccess(User user) {
                // The fetched profile goes to the view model, which decides what happens next,
                // such as emitting the user for social sign-up.
                signUpViewModel.onFacebookInfoRetrieved(user);
            }

            @Override
            public void onGetUserInfoFailure(ErrorMessage message) {

            }
        });
    }

    /**
     * Pick-store, main and welcome screens start with CLEAR_TASK and NEW_TASK, which remove this
     * activity and everything below it, so back cannot return to sign-up.
     */
    private void navigateToPickStoreScreen() {
        Intent intent = new Intent(this, PickStoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The login screen is pushed on top without flags, so back from it returns here.
     */
    private void navigateToLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Popping with a null name and POP_BACK_STACK_INCLUSIVE empties the whole back stack, and the
     * replace is not added to the stack, so back from the thank-you screen does not reach the
     * earlier form steps.
     */
    private void navigateToThankYouScreen(String userPhone) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.grp_container, SignUpThankYouFragment.newInstance(userPhone));
        transaction.commit();
    }


    /**
     * The "extraProgramInfo" key must match what the terms activity reads; its result is checked
     * against REQUEST_CODE.
     */
    private void navigateToTermsScreen(ProgramInfo programInfo) {
        Intent intent = new Intent(this, TermsAndConditionsActivity.class);
        intent.putExtra("extraProgramInfo", programInfo);
        startActivityForResult(intent,REQUEST_CODE);
    }

    /**
     * The rewards screen only shows or hides its bar; the options screen also swaps its buttons
     * the opposite way, so buttons are hidden while loading. Other screens ignore the call.
     */
    private void setProgressVisibility(boolean visible) {
        if (isRewardsProgramFragmentVisible()) {
            ((RewardsProgramFragment) getCurrentFragment()).binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (isSignUpOptionsFragmentVisible()) {
            ((SignUpOptionsFragment) getCurrentFragment()).binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            ((SignUpOptionsFragment) getCurrentFragment()).binding.grpButtons.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The white-label flavor uses real enable and disable. The other flavor keeps the button
     * enabled but turns off clicks and tints its background with the accent colour or gray using
     * MULTIPLY.
     */
    private void setButtonEnabled(Button button, boolean isEnabled) {
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            button.setEnabled(isEnabled);
        } else {
            button.setClickable(isEnabled);
            if (isEnabled) {
                button.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
            } else {
                button.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.gray_a3), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    /**
     * In the white-label flavor the options screen is not put on the back stack, so back leaves
     * the activity instead of returning to the rewards screen, which in that flavor submits the
     * client code on its own when ready.
     */
    private void navigateToSignUpOptionsScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.grp_container, new SignUpOptionsFragment());
        if (!FlavorAppType.TYPE.isWhiteLabel()) {
            transaction.addToBackStack("RewardsProgramFragment");
        }
        transaction.commit();
    }

    /**
     * Added to the back stack so back returns to the options screen.
     */
    private void navigateToEmailSignUpScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.grp_container, new EmailSignUpStepOneFragment());
        transaction.addToBackStack("EmailSignUpStepOne");
        transaction.commit();
    }

    /**
     * Added to the back stack so back returns to step one with its fields.
     */
    private void navigateToEmailSignUpSecondScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.grp_container, new EmailSignUpStepTwoFragment());
        transaction.addToBackStack("EmailSignUpStepTwoFragment");
        transaction.commit();
    }

    /**
     * Uses add because the container is empty at first start.
     */
    private void initRewardsProgramScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.grp_container, new RewardsProgramFragment());
        transaction.commit();
    }

    /**
     * Both branches are skipped when the activity has no action bar.
     */
    private void setToolbarVisibility(boolean visible) {
        if (getSupportActionBar() != null) {
            if (visible) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onBtnContinuePressed(String rewardsProgramCode) {
        signUpViewModel.onBtnContinueClicked(rewardsProgramCode);
    }

    /**
     * The fragment's binding may not have existed when the view model emitted, so the stored
     * values for button, store-code errors and progress are applied now. In the white-label flavor
     * the screen then submits the flavor's client code itself without waiting for the user.
     */
    @Override
    public void onRewardsProgramScreenReady() {
        if (isRewardsProgramFragmentVisible() && signUpViewModel.getBtnContinueEnabled().getValue() != null) {
            setButtonEnabled(((RewardsProgramFragment) getCurrentFragment()).binding.btnContinue, signUpViewModel.getBtnContinueEnabled().getValue());
        }
        if (signUpViewModel.getStoreCodeErrorVisibility().getValue() != null) {
            setStoreCodeErrorVisibility(signUpViewModel.getStoreCodeErrorVisibility().getValue());
        }
        if (signUpViewModel.getStoreCodeRequiredVisibility().getValue() != null) {
            setStoreCodeRequiredVisibility(signUpViewModel.getStoreCodeRequiredVisibility().getValue());
        }
        if (signUpViewModel.getProgressBarVisibility().getValue() != null) {
            setProgressVisibility(signUpViewModel.getProgressBarVisibility().getValue());
        }

        setToolbarVisibility(false);
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            signUpViewModel.onBtnContinueClicked(FlavorAppType.TYPE.getClientCode());
        }
    }

    /**
     * Returns whatever fragment is in grp_container, or null when it is empty; every visibility
     * check below starts here.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.grp_container);
    }

    /**
     * A fragment of the right type whose binding is still null counts as not visible, so callers
     * can cast and touch binding right after a true result.
     */
    private boolean isRewardsProgramFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof RewardsProgramFragment && ((RewardsProgramFragment) fragment).binding != null;
    }

    private boolean isSignUpOptionsFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof SignUpOptionsFragment && ((SignUpOptionsFragment) fragment).binding != null;
    }

    private boolean isEmailSignUpFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof EmailSignUpStepOneFragment && ((EmailSignUpStepOneFragment) fragment).binding != null;
    }

    private boolean isEmailSignUpSecondFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof EmailSignUpStepTwoFragment && ((EmailSignUpStepTwoFragment) fragment).binding != null;
    }

    private boolean isThankYouFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof SignUpThankYouFragment && ((SignUpThankYouFragment) fragment).binding != null;
    }

    /**
     * Worked codes: null or 0 clears the error and hides the call-support text; 1 shows the
     * code-required message with call support hidden; 2 shows the same message and the
     * call-support text; any other value clears both.
     */
    public void setStoreCodeErrorVisibility(Integer visibility) {
        if (isRewardsProgramFragmentVisible()) {
            int code = visibility != null ? visibility : 0;
            String message = null;
            if (code == 1 || code == 2) {
                message = getString(R.string.rewards_program_code_required);
            }
            ((RewardsProgramFragment) getCurrentFragment()).binding.textInputCode.setError(message);

            if (code == 2) {
                ((RewardsProgramFragment) getCurrentFragment()).binding.txtCallSupport.setVisibility(View.VISIBLE);
            } else {
                ((RewardsProgramFragment) getCurrentFragment()).binding.txtCallSupport.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows or clears the same code-required message as code 1 above, and always hides the
     * call-support text.
     */
    public void setStoreCodeRequiredVisibility(boolean visibility) {
        if (isRewardsProgramFragmentVisible()) {
            String message = visibility ? getString(R.string.rewards_program_code_required) : null;
            ((RewardsProgramFragment) getCurrentFragment()).binding.textInputCode.setError(message);
            ((RewardsProgramFragment) getCurrentFragment()).binding.txtCallSupport.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSignUpWithEmailPressed() {
        signUpViewModel.onSignUpWithEmailPressed();
    }

    /**
     * With an existing Facebook token, the options screen shows progress, access is revoked and
     * the user logged out before login starts again, so a fresh permission prompt is shown.
     * Without a token login starts at once. The revoke callback's success value is not checked.
     */
    @Override
    public void onSignUpWithFacebookPressed() {
        if (AccessToken.getCurrentAccessToken() != null) {
            if (isSignUpOptionsFragmentVisible()) {
                ((SignUpOptionsFragment) getCurrentFragment()).binding.progressBar.setVisibility(View.VISIBLE);
                ((SignUpOptionsFragment) getCurrentFragment()).binding.grpButtons.setVisibility(View.GONE);
            }
            FacebookManager manager = new FacebookManager();
            manager.revokeFacebookAccess(success -> {
                LoginManager.getInstance().logOut();
                signUpViewModel.onBtnFacebookClicked();
            });

        } else {
            signUpViewModel.onBtnFacebookClicked();
        }
    }

    /**
     * Google is always signed out first; only then does the screen show progress and the view
     * model start sign-in. The sign-out success value is not checked.
     */
    @Override
    public void onSignUpWithGooglePlusPressed() {
        googlePlusManager.signOut(success -> {
            if (isSignUpOptionsFragmentVisible()) {
                ((SignUpOptionsFragment) getCurrentFragment()).binding.progressBar.setVisibility(View.VISIBLE);
                ((SignUpOptionsFragment) getCurrentFragment()).binding.grpButtons.setVisibility(View.GONE);
            }
            signUpViewModel.onBtnGooglePlusClicked();
        });
    }

    @Override
    public void onAlreadyEnrolledPressed() {
        signUpViewModel.onAlreadyEnrolledPressed();
    }

    @Override
    public void onSigUpOptionsScreenReady() {
        signUpViewModel.onSigUpOptionsScreenReady();
    }

    @Override
    public void onBtnStepOneContinuePressed(RegistrationModel registrationModel) {
        signUpViewModel.onBtnStepOneContinuePressed(registrationModel);
    }

    @Override
    public void onDayOfBirthPressed(TextInputEditText textInputMonthOfBirth, TextInputEditText textInputDayOfBirth) {
        // The day picker receives the month field as well as the day field; no callback is passed,
        // so the choice reaches the view model only through the form.
        ValuePickerUtils.onDayOfBirthPressed(this, textInputMonthOfBirth, textInputDayOfBirth, null);
    }

    @Override
    public void onYearOfBirthPressed(TextInputEditText textInputYearOfBirth) {
        ValuePickerUtils.onYearOfBirthPressed(this, textInputYearOfBirth, null);
    }

    @Override
    public void onMonthOfBirthPressed(TextInputEditText textInputMonthOfBirth, TextInputEditText textInputDayOfBirth) {
        // Unlike the day and year pickers, the chosen month is also stored in the view model as
        // soon as it is picked.
        ValuePickerUtils.onMonthOfBirthPressed(this, textInputMonthOfBirth, textInputDayOfBirth, (monthOfBirth, monthPosition) -> {
            signUpViewModel.setMonthOfBirth(monthOfBirth);
        });
    }

    @Override
    public void onSignUpStepTwoScreenReady() {
        signUpViewModel.onSignUpStepTwoScreenReady();
    }

    @Override
    public void onBtnStepTwoContinuePressed(RegistrationModel registrationModel) {
        signUpViewModel.onBtnStepTwoContinuePressed(registrationModel);
    }

    @Override
    public void onBtnTermsPressed() {
        signUpViewModel.onBtnTermsPressed();
    }

    @Override
    public void onToggleChecked(boolean isConnectToReceiptChecked, boolean isReceiveAdsChecked) {
        signUpViewModel.onToggleOptInChange(isConnectToReceiptChecked, isReceiveAdsChecked);
    }

    @Override
    public void onThankYouScreenBtnContinuePressed() {
        signUpViewModel.onThankYouScreenBtnContinuePressed();
    }

    @Override
    public void onThankYouScreenReady() {

        // The toolbar is hidden before the view model is told the screen is ready, so anything the
        // view model does next starts from a hidden toolbar.
        setToolbarVisibility(false);
        signUpViewModel.onThankYouScreenReady();
    }

    private void navigateToMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void navigateToWelcomeScreen() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callbackManager, which acts only on request codes it
        // knows; the checks below handle the terms and Google results.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK counts as acceptance; a cancelled terms screen changes nothing.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            signUpViewModel.onTermsAccepted();
        }

        if (requestCode == RC_SIGN_IN) {
            // The Google result is read from the returned intent, logged when present, then handed
            // to handleSignInResult.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                Log.d("WelcomeActivity", "Google result is :" + result);
            }
            handleSignInResult(result);

        }
    }

    /**
     * The manager turns the sign-in result into a User; success and failure are both forwarded to
     * the view model, which decides the next screen or error.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("WelcomeActivity", "handleSignInResult:" + result.isSuccess());

        googlePlusManager.getUserInfo(result, new GooglePlusManager.GetUserInfoCallback() {
            @Override
            public void onGetUserInfoSuccess(User user) {
                signUpViewModel.onGooglePlusInfoRetrieved(user);
            }

            @Override
            public void onGetUserInfoFailure(ErrorMessage message) {
                signUpViewModel.onGetGoogleUserInfoFailure(message);
            }
        });
    }

    private void setupBranding() {
        // Toolbar branding runs only when both the main and text colours are available.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            BrandingUtils.setupToolbar(this, getWindow(), getSupportActionBar(), TecmarkApp.getBrandingAppMainColor(), TecmarkApp.getBrandingAppTextColor());
        }
    }


}
