/*
 * Runs the social sign-up flow in one container, swapping three fragments (program code entry,
 * social join form, thank-you) and passing most fragment callbacks on to SocialSignUpViewModel.
 * Setup waits for AuthManager to report a logged user or none. It then reads the social user and
 * optional program data from the intent and starts observing the view model's LiveData. The view
 * model decides and the activity renders: observers write errors, enabled states and texts into
 * whichever fragment sits in grp_container, and one-shot flags swap fragments or start other
 * activities. Birth date picks are kept here as strings plus a DateTime, and they gate the alcohol
 * and tobacco switches on an over-21 check.
 */
package com.elranor.tecmark.ui.signup.social;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.login.PickStoreActivity;
import com.elranor.tecmark.ui.signup.RewardsProgramFragment;
import com.elranor.tecmark.ui.signup.SignUpThankYouFragment;
import com.elranor.tecmark.ui.signup.TermsAndConditionsActivity;
import com.elranor.tecmark.ui.welcome.WelcomeActivity;
import com.elranor.tecmark.util.BrandingUtils;
import com.elranor.tecmark.util.CalendarUtils;
import com.elranor.tecmark.util.ValuePickerUtils;
import com.elranor.tecmark.util.images.ImageLoader;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class SocialSignUpActivity extends AppCompatActivity implements RewardsProgramFragment.OnFragmentInteractionListener,
        SocialJoinFragment.OnFragmentInteractionListener, SignUpThankYouFragment.OnFragmentInteractionListener, Injectable {

    public static final String TAG = "SocialSignUpActivity";
    /**
     * Request code for the terms screen launch; onActivityResult acts only on results that carry
     * this code.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Read in onCreate to build socialViewModel, so it must be set before onCreate runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthManager authManager;
    @Inject
    ImageLoader imageLoader;

    /**
     * Created in onCreate before the logged-user lookup; every observer and callback below goes
     * through it.
     */
    SocialSignUpViewModel socialViewModel;

    /**
     * Social profile taken from the intent under "userExtra" and handed to the view model as the
     * obtained user.
     */
    private User userSocial;
    /**
     * User reported by AuthManager at start, or null when no logged user was found.
     */
    private User dbUser;

    /**
     * Starts at the current moment, and each pick overwrites only its own part, so unpicked parts
     * keep today's values; that is why resolveAgeGateToggles checks the age only once all three
     * strings are filled.
     */
    private DateTime birthDate = new DateTime();
    /**
     * An empty string means not picked yet; a picked value is later parsed with Integer.parseInt.
     */
    private String monthOfBirth = "";
    private String yearOfBirth = "";
    private String dayOfBirth = "";

    /**
     * These setters only store the string; they neither update birthDate nor re-run
     * resolveAgeGateToggles.
     */
    public void setMonthOfBirth(String monthOfBirth) {
        this.monthOfBirth = monthOfBirth;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public void setDayOfBirth(String dayOfBirth) {
        this.dayOfBirth = dayOfBirth;
    }

    /**
     * Null until the logged-user callback stores a user, and it stays null when none was found.
     */
    public User getDbUser() {
        return dbUser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Branding colors are applied to the toolbar only in white-label builds.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            setupBranding();
        }

        socialViewModel = ViewModelProviders.of(this, viewModelFactory).get(SocialSignUpViewModel.class);
        // Both callback branches continue setup, so a found database user reaches the view model
        // before the intent data and the observers are set up.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                dbUser = user;
                socialViewModel.setDataBaseUser(dbUser);
                continueToOnCreate(savedInstanceState);
            }

            @Override
            public void onNoLoggedInUserFound() {
                continueToOnCreate(savedInstanceState);
            }
        });
    }

    /**
     * Intent extras are read on every creation, recreation included, so the view model always gets
     * the social user and provider flags. Fragments and the toolbar are set up only on a first
     * creation, because a recreated activity gets its fragment back from the fragment manager.
     */
    private void continueToOnCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            userSocial = (User) getIntent().getSerializableExtra("userExtra");
            socialViewModel.setObtainedUser(userSocial);

            String programCode = getIntent().getStringExtra("programCodeExtra");
            ProgramInfo programInfo = getIntent().getParcelableExtra("programInfoExtra");

            // A missing extra counts as false for both providers.
            socialViewModel.setFacebookInfo(getIntent().getBooleanExtra("facebookExtra", false));
            socialViewModel.setGooglePlusInfo(getIntent().getBooleanExtra("googlePlusExtra", false));

            if (savedInstanceState == null) {
                // When both program code and info come in the intent, code entry is skipped: the
                // toolbar is shown and the program goes straight to the view model. Otherwise the
                // toolbar is hidden and the code entry screen is added first.
                if (programCode != null && programInfo != null) {
                    initToolbar(true);
                    socialViewModel.onStoreInfoRetrieved(programCode, programInfo);
                } else {
                    initToolbar(false);
                    initRewardsProgramScreen();
                }
            }
        }

        // Runs after the intent branch in every case, so observers are attached on first creation
        // and on recreation.
        initSubscribers();
    }

    /**
     * Uses add rather than replace because the container starts empty; this first screen is not
     * put on the back stack.
     */
    private void initRewardsProgramScreen() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.grp_container, new RewardsProgramFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onSocialJoinScreenReady() {
        // Facebook wins when both flags are set; with neither flag the title is left unchanged.
        if (socialViewModel.isFacebookInfo()) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.join_with_facebook));
            }
        } else if (socialViewModel.isGooglePlusInfo()) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.join_with_google_plus));
            }
        }

        socialViewModel.onSocialJoinScreenReady();
    }

    @Override
    public void onSocialJoinContinuePressed(RegistrationModel model) {
        socialViewModel.onSocialJoinContinuePressed(model);
    }

    /**
     * SUBSCRIBERS
     **/

    private void initSubscribers() {
        // Called once per creation; every observer is bound to this activity's lifecycle and stops
        // when it is destroyed.
        subscribeForNavigationEvents();
        subscribeForVisibilityChanges();
        subscribeForValidationErrors();
    }

    /**
     * Each observer writes into a fragment only when that fragment is in the container with its
     * binding set, so a value that changes while another screen is shown is not applied then. For
     * the required-field observers, true sets the message, false clears it by passing a null
     * error, and null is ignored.
     */
    private void subscribeForValidationErrors() {
        // The text is applied as given, so a null value clears the error on the code field.
        socialViewModel.getStoreCodeErrorText().observe(this, text -> {
            if (isRewardsProgramFragmentVisible()) {
                RewardsProgramFragment rewardsProgramFragment = ((RewardsProgramFragment) getCurrentFragment());
                rewardsProgramFragment.binding.textInputCode.setError(text);
            }
        });

        socialViewModel.getShouldShowRequiredFirstName().observe(this, required -> {
            if (required != null && isSocialJoinFragmentVisible()) {
                String error = required ? getString(R.string.first_name_required) : null;
                ((SocialJoinFragment) getCurrentFragment()).binding.textInputFirstName.setError(error);
            }
        });

        socialViewModel.getShouldShowRequiredLastName().observe(this, required -> {
            if (required != null && isSocialJoinFragmentVisible()) {
                String error = required ? getString(R.string.last_name_required) : null;
                ((SocialJoinFragment) getCurrentFragment()).binding.textInputLastName.setError(error);
            }
        });

        // The phone field is also written by the invalid-phone observer further down; whichever
        // fires last decides the message shown.
        socialViewModel.getShouldShowRequiredPhone().observe(this, required -> {
            if (required != null && isSocialJoinFragmentVisible()) {
                String error = required ? getString(R.string.phone_required) : null;
                ((SocialJoinFragment) getCurrentFragment()).binding.textInputPhone.setError(error);
            }
        });

        socialViewModel.getShouldShowRequiredMonth().observe(this, required -> {
            if (required != null && isSocialJoinFragmentVisible()) {
                String error = required ? getString(R.string.month_required) : null;
                ((SocialJoinFragment) getCurrentFragment()).binding.textInputMonthOfBirth.setError(error);
            }
        });

        socialViewModel.getShouldShowRequiredDay().observe(this, required -> {
            if (required != null && isSocialJoinFragmentVisible()) {
                String error = required ? getString(R.string.day_of_birth_required) : null;
                ((SocialJoinFragment) getCurrentFragment()).binding.textInputDayOfBirth.setError(error);
            }
        });

        socialViewModel.getShouldShowRequiredYear().observe(this, required -> {
            if (required != null && isSocialJoinFragmentVisible()) {
                String error = required ? getString(R.string.year_of_birth_required) : null;
                ((SocialJoinFragment) getCurrentFragment()).binding.textInputYearOfBirth.setError(error);
            }
        });

        // Reset once shown, so a recreated screen does not show it again.
        socialViewModel.getShouldShowNoInternetError()
                .observe(this, shouldShow -> {
                    if (shouldShow != null && shouldShow) {
                        // The Snackbar is anchored to the fragment container, so it shows
                        // whichever screen is current.
                        Snackbar.make(findViewById(R.id.grp_container), R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                                .show();
                        socialViewModel.getShouldShowNoInternetError().setValue(false);
                    }
                });

        socialViewModel.getShouldShowServerError()
                .observe(this, message -> {
                    // A null or empty message means nothing to show. The message is cleared to
                    // null even when the join form is not visible, so an error that arrives on
                    // another screen is dropped rather than shown later.
                    if (message != null && message.length() > 0) {
                        if (isSocialJoinFragmentVisible()) {
                            AlertDialogCreator.create(SocialSignUpActivity.this, R.string.sign_up_error, message,
                                    (dialog, which) -> {
                                        // Closing the dialog brings the toolbar back.
                                        setToolbarVisibility(true);
                                    }).show();
                        }
                        socialViewModel.getShouldShowServerError().setValue(null);
                    }
                });

        socialViewModel.getShouldShowInvalidPhone().observe(this, invalid -> {
            if (invalid != null && isSocialJoinFragmentVisible()) {
                String error = invalid ? getString(R.string.phone_number_invalid) : null;
                ((SocialJoinFragment) getCurrentFragment()).binding.textInputPhone.setError(error);
            }
        });
    }

    private void subscribeForVisibilityChanges() {
        socialViewModel.getToolbarVisibility()
                .observe(this, this::setToolbarVisibility);

        // The same URL goes to whichever of the join form or the thank-you screen is present; on
        // the code entry screen it is ignored.
        socialViewModel.getLogoImageUrl()
                .observe(this, url -> {
                    if (isSocialJoinFragmentVisible()) {
                        imageLoader.load(url, ((SocialJoinFragment) getCurrentFragment()).binding.imgProgramLogo,
                                R.drawable.logo);
                    }
                    if (isThankYouFragmentVisible()) {
                        imageLoader.load(url, ((SignUpThankYouFragment) getCurrentFragment()).binding.imgProgramLogo,
                                R.drawable.logo);
                    }
                });

        // Only the code entry screen's button follows this value; onRewardsProgramScreenReady
        // applies it again once that screen's view exists.
        socialViewModel.getBtnContinueEnabled()
                .observe(this, enabled -> {
                    if (enabled != null && isRewardsProgramFragmentVisible()) {
                        setButtonEnabled(((RewardsProgramFragment) getCurrentFragment()).binding.btnContinue,
                                enabled);
                    }
                });

        // Button state and the progress bar below apply only while the thank-you screen is shown.
        socialViewModel.getThankYouScreenContinueButtonEnabled()
                .observe(this, enabled -> {
                    if (enabled != null && isThankYouFragmentVisible()) {
                        setButtonEnabled(((SignUpThankYouFragment) getCurrentFragment()).binding.btnContinue,
                                enabled);
                    }
                });

        socialViewModel.getThankYouScreenProgressVisibility()
                .observe(this, visible -> {
                    if (visible != null && isThankYouFragmentVisible()) {
                        ((SignUpThankYouFragment) getCurrentFragment()).binding.progressBar.setVisibility(
                                visible ? View.VISIBLE : View.GONE);
                    }
                });

        // Only the code entry screen has this progress bar; the join form's progress bar is driven
        // by getShouldDisableAllFields instead.
        socialViewModel.getProgressBarVisibility()
                .observe(this, visible -> {
                    if (visible != null) {
                        setProgressVisibility(visible);
                    }
                });

        // Only a false value acts, hiding the soft keyboard from the focused view; true never
        // opens it.
        socialViewModel.getKeyboardVisibility().observe(this, visible -> {
            if (visible != null && !visible) {
                View focus = getCurrentFocus();
                if (focus != null) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
        });

        // The error and required observers both write the same code field, so the latest value of
        // either decides its error text.
        socialViewModel.getStoreCodeErrorVisibility().observe(this, visible -> {
            if (visible != null) {
                setStoreCodeErrorVisibility(visible);
            }
        });

        socialViewModel.getStoreCodeRequiredVisibility().observe(this, visible -> {
            if (visible != null) {
                setStoreCodeRequiredVisibility(visible);
            }
        });

        // Copies the view model's value onto the join form's checkbox, and only while that form is
        // shown.
        socialViewModel.getTermsCheckBoxIsChecked().observe(this, isChecked -> {
            if (isChecked != null) {
                setTermsCheckBoxState(isChecked);
            }
        });

        socialViewModel.getShouldShowRequiredTerms().observe(this, isChecked -> {
            // Reset to false before the dialog is shown, so a recreated activity that receives the
            // stored value again does not show it twice.
            if (isChecked != null && isChecked) {
                socialViewModel.getShouldShowRequiredTerms().setValue(false);
                AlertDialogCreator.create(SocialSignUpActivity.this, getResources().getString(R.string.terms_reuired_dialog_text),
                        false, null)
                        .show();
            }
        });

        // Program code and name are written only if the join form is already shown when the value
        // changes.
        socialViewModel.getProgramCodeText().observe(this, text -> {
            if (isSocialJoinFragmentVisible()) {
                ((SocialJoinFragment) getCurrentFragment()).binding.txtCode.setText(text);
            }
        });

        socialViewModel.getProgramName().observe(this, text -> {
            if (isSocialJoinFragmentVisible()) {
                ((SocialJoinFragment) getCurrentFragment()).binding.txtProgramName.setText(text);
            }
        });

        socialViewModel.getShouldDisableAllFields().observe(this, disable -> {
            if (disable != null) {
                disableAllFields(disable);
            }
        });
    }

    /**
     * True disables input on the join form and shows its progress bar; false reverses both. The
     * terms group and checkbox become unclickable rather than disabled, and the continue button
     * goes through setButtonEnabled, so its look depends on the build type. onBackPressed reads
     * the same LiveData, so back is ignored while the fields are disabled.
     */
    private void disableAllFields(boolean disable) {

        if (isSocialJoinFragmentVisible()) {

            ((SocialJoinFragment) getCurrentFragment()).binding.progressBar.setVisibility(disable ? View.VISIBLE : View.GONE);

            ((SocialJoinFragment) getCurrentFragment()).binding.editFirstName.setEnabled(!disable);
            ((SocialJoinFragment) getCurrentFragment()).binding.editLastName.setEnabled(!disable);
            ((SocialJoinFragment) getCurrentFragment()).binding.editPhoneNumber.setEnabled(!disable);

            ((SocialJoinFragment) getCurrentFragment()).binding.editDayOfBirth.setEnabled(!disable);
            ((SocialJoinFragment) getCurrentFragment()).binding.editMonthOfBirth.setEnabled(!disable);
            ((SocialJoinFragment) getCurrentFragment()).binding.editYearOfBirth.setEnabled(!disable);

            ((SocialJoinFragment) getCurrentFragment()).binding.grpTerms.setClickable(!disable);

            setButtonEnabled(((SocialJoinFragment) getCurrentFragment()).binding.btnContinue, !disable);

            ((SocialJoinFragment) getCurrentFragment()).binding.checkTerms.setClickable(!disable);
        }
    }

    /**
     * Does nothing unless the join form is the current fragment.
     */
    private void setTermsCheckBoxState(boolean isChecked) {
        if (isSocialJoinFragmentVisible()) {
            ((SocialJoinFragment) getCurrentFragment()).binding.checkTerms.setChecked(isChecked);
        }
    }

    /**
     * Each navigation flag is a one-shot event: it is set back to false before navigating, so a
     * recreated activity that receives the stored value again does not navigate twice. Null and
     * false values are ignored.
     */
    private void subscribeForNavigationEvents() {
        socialViewModel.getShouldNavigateToTermsScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldNavigateToTermsScreen().setValue(false);
                        navigateToTermsScreen(socialViewModel.getProgramInfo());
                    }
                });

        socialViewModel.getShouldNavigateToThankYouScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldNavigateToThankYouScreen().setValue(false);
                        // The phone number from the view model's registration model is passed to
                        // the thank-you screen.
                        navigateToThankYouScreen(socialViewModel.getRegistrationModel().getPhoneNumber());
                    }
                });

        socialViewModel.getShouldNavigateToMainScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldNavigateToMainScreen().setValue(false);
                        navigateToMainScreen();
                    }
                });

        // This flag puts the join form on the back stack (outside white-label builds), while
        // getShouldLoadSocialJoinScreen below replaces the screen without a back stack entry.
        socialViewModel.getShouldNavigateToSocialJoinScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldNavigateToSocialJoinScreen().setValue(false);
                        navigateToSocialJoinScreen(socialViewModel.getObtainedUser(), true);
                    }
                });

        socialViewModel.getShouldLoadSocialJoinScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldLoadSocialJoinScreen().setValue(false);
                        navigateToSocialJoinScreen(socialViewModel.getObtainedUser(), false);
                    }
                });

        socialViewModel.getShouldNavigateToWelcomeScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldNavigateToWelcomeScreen().setValue(false);
                        navigateToWelcomeScreen();
                    }
                });

        socialViewModel.getShouldNavigateToLoginScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldNavigateToLoginScreen().setValue(false);
                        navigateToLoginScreen();
                    }
                });

        socialViewModel.getShouldNavigateToPickStoreScreen().observe(this,
                shouldNavigate -> {
                    if (shouldNavigate != null && shouldNavigate) {
                        socialViewModel.getShouldNavigateToPickStoreScreen().setValue(false);
                        navigateToPickStoreScreen();
                    }
                });
    }

    /**
     * New task plus clear task removes this activity and everything under it, so back from the
     * store picker does not return here; the extra marks the social path.
     */
    private void navigateToPickStoreScreen() {
        Intent intent = new Intent(this, PickStoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("extraIsSocial", true);
        startActivity(intent);
    }

    /**
     * No flags are set, so this activity stays below the login screen.
     */
    private void navigateToLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * The toolbar is hidden and the whole back stack is popped inclusively before the replace, so
     * back from the thank-you screen does not return to the join form or code entry.
     */
    private void navigateToThankYouScreen(String tempPhoneNumberForBarcode) {
        setToolbarVisibility(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.grp_container, SignUpThankYouFragment.newInstance(tempPhoneNumberForBarcode));
        fragmentTransaction.commit();
    }

    /**
     * The back stack entry is added only when asked for and only outside white-label builds;
     * without it, pressing back does not return to the code entry screen.
     */
    private void navigateToSocialJoinScreen(User user, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SocialJoinFragment fragment = SocialJoinFragment.newInstance(user);
        if (addToBackStack) {
            if (!FlavorAppType.TYPE.isWhiteLabel()) {
                fragmentTransaction.addToBackStack("SocialJoinFragment");
            }
        }
        fragmentTransaction.replace(R.id.grp_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Started for a result with REQUEST_CODE; acceptance comes back through onActivityResult.
     */
    private void navigateToTermsScreen(ProgramInfo programInfo) {
        Intent intent = new Intent(this, TermsAndConditionsActivity.class);
        intent.putExtra("extraProgramInfo", programInfo);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user leaving the terms screen with back, leaves the terms
        // state as it was.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            socialViewModel.onTermsAccepted();
        }
    }

    /**
     * SETTERS
     **/

    private void setProgressVisibility(boolean visible) {
        // Only the code entry screen is updated; on other screens the call does nothing.
        if (isRewardsProgramFragmentVisible()) {
            ((RewardsProgramFragment) getCurrentFragment()).binding.progressBar.setVisibility(
                    visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * White-label builds use the real enabled state. Other builds leave the button enabled, switch
     * only its clickability and tint the background with a MULTIPLY color filter: colorAccent when
     * usable and gray_a3 when not.
     */
    private void setButtonEnabled(Button btn, boolean isEnabled) {
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            btn.setEnabled(isEnabled);
        } else {
            btn.setClickable(isEnabled);
            if (isEnabled) {
                btn.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.colorAccent),
                        PorterDuff.Mode.MULTIPLY);
            } else {
                btn.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.gray_a3),
                        PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    private void setToolbarVisibility(boolean isVisible) {
        // Does nothing when the activity has no action bar.
        if (getSupportActionBar() != null) {
            if (isVisible) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onBtnContinuePressed(String programCode) {
        socialViewModel.onBtnContinueClicked(programCode);
    }

    /**
     * Called once the code entry screen's view is ready. The observers skip that screen until its
     * binding exists, so each known view model value is applied again here, and values still null
     * are skipped.
     */
    @Override
    public void onRewardsProgramScreenReady() {
        if (socialViewModel.getBtnContinueEnabled().getValue() != null) {
            setButtonEnabled(((RewardsProgramFragment) getCurrentFragment()).binding.btnContinue,
                    socialViewModel.getBtnContinueEnabled().getValue());
        }

        if (socialViewModel.getStoreCodeErrorVisibility().getValue() != null) {
            setStoreCodeErrorVisibility(socialViewModel.getStoreCodeErrorVisibility().getValue());
        }

        if (socialViewModel.getStoreCodeRequiredVisibility().getValue() != null) {
            setStoreCodeRequiredVisibility(socialViewModel.getStoreCodeRequiredVisibility().getValue());
        }

        if (socialViewModel.getProgressBarVisibility().getValue() != null) {
            setProgressVisibility(socialViewModel.getProgressBarVisibility().getValue());
        }

        // Provider flags are read from the intent again, the same way continueToOnCreate reads
        // them.
        socialViewModel.setFacebookInfo(getIntent().getBooleanExtra("facebookExtra", false));
        socialViewModel.setGooglePlusInfo(getIntent().getBooleanExtra("googlePlusExtra", false));

        // The toolbar stays hidden on the code entry screen.
        setToolbarVisibility(false);

        // White-label builds have a fixed client code, so the code step is submitted at once with
        // it instead of waiting for input.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            socialViewModel.onBtnContinueClicked(FlavorAppType.TYPE.getClientCode());
        }
    }

    /**
     * Returns the fragment that currently occupies grp_container, or null when it is empty.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.grp_container);
    }

    /**
     * A screen counts as visible only when its fragment is in the container, has the expected type
     * and has its binding set; every cast to that fragment type in this class runs after this
     * check.
     */
    private boolean isRewardsProgramFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof RewardsProgramFragment && ((RewardsProgramFragment) fragment).binding != null;
    }

    private boolean isSocialJoinFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof SocialJoinFragment && ((SocialJoinFragment) fragment).binding != null;
    }

    private boolean isThankYouFragmentVisible() {
        Fragment fragment = getCurrentFragment();
        return fragment != null && fragment instanceof SignUpThankYouFragment && ((SignUpThankYouFragment) fragment).binding != null;
    }

    /**
     * Both store-code setters show the same required message; this one also shows the call-support
     * text, while setStoreCodeRequiredVisibility always hides it.
     */
    public void setStoreCodeErrorVisibility(boolean visible) {
        if (isRewardsProgramFragmentVisible()) {
            String error = visible ? getString(R.string.rewards_program_code_required) : null;
            ((RewardsProgramFragment) getCurrentFragment()).binding.textInputCode.setError(error);
            ((RewardsProgramFragment) getCurrentFragment()).binding.txtCallSupport.setVisibility(
                    visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setStoreCodeRequiredVisibility(boolean visible) {
        if (isRewardsProgramFragmentVisible()) {
            String error = visible ? getString(R.string.rewards_program_code_required) : null;
            ((RewardsProgramFragment) getCurrentFragment()).binding.textInputCode.setError(error);
            ((RewardsProgramFragment) getCurrentFragment()).binding.txtCallSupport.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the picked day, then applies day, month and year in that order onto birthDate, so
     * birthDate matches every part picked so far, and then rechecks the age gate.
     */
    @Override
    public void onDayOfBirthPressed(TextInputEditText editDayOfBirth, TextInputEditText editMonthOfBirth) {
        ValuePickerUtils.onDayOfBirthPressed(this, editDayOfBirth, editMonthOfBirth, (dayOfBirth, which) -> {
            this.dayOfBirth = dayOfBirth;
            if (!TextUtils.isEmpty(dayOfBirth)) {
                birthDate = CalendarUtils.withDayOfMonthLeapYear(birthDate, dayOfBirth);
            }
            if (!TextUtils.isEmpty(monthOfBirth)) {
                birthDate = birthDate.withMonthOfYear(Integer.parseInt(monthOfBirth));
            }
            if (!TextUtils.isEmpty(yearOfBirth)) {
                birthDate = birthDate.withYear(Integer.parseInt(yearOfBirth));
            }
            resolveAgeGateToggles();
        });
    }


    @Override
    public void onYearOfBirthPressed(TextInputEditText editYearOfBirth) {
        // The year is applied first, then the stored day and month, before the age gate is
        // rechecked.
        ValuePickerUtils.onYearOfBirthPressed(this, editYearOfBirth, (yearOfBirth, which) -> {
            this.yearOfBirth = yearOfBirth;
            if (!TextUtils.isEmpty(yearOfBirth)) {
                birthDate = birthDate.withYear(Integer.parseInt(yearOfBirth));
            }
            if (!TextUtils.isEmpty(dayOfBirth)) {
                birthDate = CalendarUtils.withDayOfMonthLeapYear(birthDate, dayOfBirth);
            }
            if (!TextUtils.isEmpty(monthOfBirth)) {
                birthDate = birthDate.withMonthOfYear(Integer.parseInt(monthOfBirth));
            }
            resolveAgeGateToggles();
        });
    }

    @Override
    public void onMonthOfBirthPressed(TextInputEditText editMonthOfBirth, TextInputEditText editDayOfBirth) {
        ValuePickerUtils.onMonthOfBirthPressed(this, editMonthOfBirth, editDayOfBirth, (monthOfBirth, which) -> {
            // Reset the day when the month changes (compared without leading zeros)
            if (monthOfBirth.isEmpty() || !TextUtils.equals(this.monthOfBirth.replaceFirst("^0+(?!$)", ""), monthOfBirth.replaceFirst("^0+(?!$)", ""))) {
                // Only the string is cleared and birthDate keeps the old day, but with dayOfBirth
                // empty resolveAgeGateToggles turns the switches off until a day is picked again.
                dayOfBirth = "";
            }
            this.monthOfBirth = monthOfBirth;
            // Only the month is passed to the view model here; the day and year stay in this
            // activity.
            socialViewModel.setMonthOfBirth(monthOfBirth);
            if (!TextUtils.isEmpty(monthOfBirth)) {
                birthDate = birthDate.withMonthOfYear(Integer.parseInt(monthOfBirth));
            }
            if (!TextUtils.isEmpty(dayOfBirth)) {
                birthDate = CalendarUtils.withDayOfMonthLeapYear(birthDate, dayOfBirth);
            }
            if (!TextUtils.isEmpty(yearOfBirth)) {
                birthDate = birthDate.withYear(Integer.parseInt(yearOfBirth));
            }
            resolveAgeGateToggles();
        });
    }

    /**
     * The switch state goes to the view model as is; setAgeGateToggles can later reset it to
     * false.
     */
    @Override
    public void onAlcoholPressed(boolean isSelect) {
        socialViewModel.setAlcoholChecked(isSelect);
    }

    @Override
    public void onTobaccoPressed(boolean isSelect) {
        socialViewModel.setTobaccoChecked(isSelect);
    }

    /**
     * Disabling also unchecks any checked switch and tells the view model, so a switch is not left
     * on while the gate is closed; enabling leaves the switch states as they are.
     */
    private void setAgeGateToggles(boolean isEnabled) {
        if (isSocialJoinFragmentVisible()) {
            if (!isEnabled) {
                if (((SocialJoinFragment) getCurrentFragment()).binding.switchTobaccoOption.isChecked()) {
                    ((SocialJoinFragment) getCurrentFragment()).binding.switchTobaccoOption.setChecked(false);
                    socialViewModel.setTobaccoChecked(false);
                }
                if (((SocialJoinFragment) getCurrentFragment()).binding.switchAlcoholOption.isChecked()) {
                    ((SocialJoinFragment) getCurrentFragment()).binding.switchAlcoholOption.setChecked(false);
                    socialViewModel.setAlcoholChecked(false);
                }
            }
            ((SocialJoinFragment) getCurrentFragment()).binding.switchTobaccoOption.setEnabled(isEnabled);
            ((SocialJoinFragment) getCurrentFragment()).binding.switchAlcoholOption.setEnabled(isEnabled);
        }
    }

    @Override
    public void onBtnTermsPressed() {
        socialViewModel.onBtnTermsPressed();
    }

    @Override
    public void onThankYouScreenBtnContinuePressed() {
        socialViewModel.onThankYouScreenBtnContinuePressed();
    }

    @Override
    public void onThankYouScreenReady() {
        socialViewModel.onThankYouScreenReady();
    }

    private void navigateToMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void navigateToWelcomeScreen() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The parameter goes straight to setToolbarVisibility, so true shows the toolbar and false
     * hides it. The up arrow is turned on here, and the back stack listener then keeps it on only
     * while the stack has entries.
     */
    private void initToolbar(boolean hideToolbar) {
        setToolbarVisibility(hideToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportFragmentManager().addOnBackStackChangedListener(
                    () -> getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 0));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hideKeyboard();
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    private void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the fields are disabled, back is ignored; null (never set) or false lets the
        // default back handling run.
        Boolean shouldNavigateBack = socialViewModel.getShouldDisableAllFields().getValue();
        if (shouldNavigateBack == null || !shouldNavigateBack) {
            super.onBackPressed();
        }
    }

    private void setupBranding() {
        // Toolbar colors are applied only when both branding colors are available; otherwise the
        // theme's colors stay.
        if (TecmarkApp.getBrandingAppMainColor() != null && TecmarkApp.getBrandingAppTextColor() != null) {
            BrandingUtils.setupToolbar(this, getWindow(), getSupportActionBar(), TecmarkApp.getBrandingAppMainColor(),
                    TecmarkApp.getBrandingAppTextColor());
        }
    }

    /**
     * The switches are enabled only when all three parts are picked and CalendarUtils.isAgeOver21
     * accepts birthDate. For example, with day and month picked but the year still empty,
     * setAgeGateToggles(false) unchecks and disables both switches.
     */
    public void resolveAgeGateToggles() {
        if (!dayOfBirth.isEmpty() && !monthOfBirth.isEmpty() && !yearOfBirth.isEmpty()) {
            setAgeGateToggles(CalendarUtils.isAgeOver21(birthDate));
        } else {
            setAgeGateToggles(false);
        }
    }
}
