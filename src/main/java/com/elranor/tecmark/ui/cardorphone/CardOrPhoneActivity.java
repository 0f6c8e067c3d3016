/*
 * Runs a multi-screen loyalty sign-up flow inside one container view: a card-or-phone entry
 * screen, sign-up options, two email sign-up steps, a default-program picker and a thank-you
 * screen. Every fragment callback is forwarded to CardOrPhoneViewModel, which is shared by all
 * screens; its LiveData values come back through the observers registered in initSubscribers. Each
 * observer first checks which fragment occupies grp_container, so a value that arrives while
 * another screen is shown leaves the UI untouched. Facebook and Google sign-in results come back
 * through callbackManager and onActivityResult, and the terms screen reports back through
 * REQUEST_CODE. Birth-date picks update a shared birthDate that decides whether the tobacco and
 * alcohol switches can be used.
 */
package com.elranor.tecmark.ui.cardorphone;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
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
import com.elranor.tecmark.api.models.MemberDetailsResponse;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.databinding.FragmentUseCodeOrPhoneBinding;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.di.Injectable;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.FacebookManager;
import com.elranor.tecmark.repository.GooglePlusManager;
import com.elranor.tecmark.ui.MainActivity;
import com.elranor.tecmark.ui.common.AlertDialogCreator;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.signup.SignUpOptionsFragment;
import com.elranor.tecmark.ui.signup.TermsAndConditionsActivity;
import com.elranor.tecmark.util.BrandingUtils;
import com.elranor.tecmark.util.CalendarUtils;
import com.elranor.tecmark.util.ValuePickerUtils;
import com.elranor.tecmark.util.images.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.IllegalFieldValueException;

/**
 * Hosts every screen of the flow and implements each of their listener interfaces, so the hosted
 * fragments can report events here. Most callbacks only pass the event on to the view model.
 */
public class CardOrPhoneActivity extends AppCompatActivity implements Injectable,
        CardOrPhoneFragment.OnFragmentInteractionListener,
        PickDefaultProgramFragment.OnFragmentInteractionListener,
        SignUpOptionsFragment.OnFragmentInteractionListener,
        JoinWithEmailStepOneFragment.OnFragmentInteractionListener,
        JoinWithEmailStepTwoFragment.OnFragmentInteractionListener,
        AlternativeThankYouFragment.OnFragmentInteractionListener {

  /**
   * Log tag used when a picked birth day cannot be applied to birthDate.
   */
  private static final String TAG = "CardOrPhoneActivity";
  /**
   * Bundle key under which the registered programs list is handed to PickDefaultProgramFragment as
   * a parcelable list.
   */
  public static final String REGISTERED_PROGRAMS_EXTRA = "registeredProgramsExtra";
  /**
   * Bundle key under which the view model's MemberDetailsResponse is serialized into the arguments
   * of JoinWithEmailStepTwoFragment.
   */
  public static final String MEMBER_DETAILS_ARGS = "ARGS_MEMBER_DETAILS";
  /**
   * Request code for the terms-and-conditions activity. Only a RESULT_OK coming back under this
   * code calls onTermsAccepted.
   */
  public static final int REQUEST_CODE = 123;
  /**
   * Request code for the Google sign-in intent. It differs from REQUEST_CODE so onActivityResult
   * can tell the two results apart.
   */
  private static final int RC_SIGN_IN = 2000;
  /**
   * Filled by injection before onCreate runs, because onCreate uses it to build the view model.
   */
  @Inject ViewModelProvider.Factory viewModelFactory;
  /**
   * Created in onCreate and scoped to this activity through ViewModelProviders, so its state
   * survives configuration changes. The view model is shared by every fragment in the flow.
   */
  CardOrPhoneViewModel cardOrPhoneViewModel;
  /**
   * Used once in onCreate to look up the logged-in user, if there is one.
   */
  @Inject AuthManager authManager;
  /**
   * Receives Facebook login results. It must be fed from onActivityResult, or the callback
   * registered in initFacebookLogin never fires.
   */
  CallbackManager callbackManager;
  /**
   * Logged-in user captured in onCreate. It stays null when no user is logged in.
   */
  private User user;
  /**
   * Created in initFacebookLogin. retrieveUserInfoFromFacebook returns early when this is null.
   */
  FacebookManager facebookManager;
  FragmentUseCodeOrPhoneBinding binding;
  GooglePlusManager googlePlusManager;
  GoogleApiClient googleApiClient;
  /**
   * Starts at the current date and time. Each birth-date picker replaces only its own field, so
   * any field not yet picked still holds today's value when the age check runs.
   */
  private DateTime birthDate=new DateTime();

  /**
   * Loads the program logo into the sign-up options and thank-you screens.
   */
  @Inject ImageLoader imageLoader;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set before setupBranding, which styles the window and the support
    // action bar.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_code_or_phone);
    // Toolbar branding applies only to the white-label app flavor.
    if (FlavorAppType.TYPE.isWhiteLabel()) {
      setupBranding();
    }

    // Built before the logged-user callback and the observers are set up, since both use it.
    cardOrPhoneViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CardOrPhoneViewModel.class);

    // Passes the logged-in user to the view model and keeps a local copy. When no user is found,
    // both stay unset.
    authManager.getLoggedUser(
            new AuthManager.LoadLoggedUserCallback() {
              @Override
              public void onLoggedUserLoaded(User user) {
                cardOrPhoneViewModel.setUser(user);
                CardOrPhoneActivity.this.user = user;
              }

              @Override
              public void onNoLoggedInUserFound() {}
            });

    // The Google client is created before the observers are registered because the
    // Google-permissions observer needs googleApiClient to build the sign-in intent.
    initFacebookLogin();
    initGooglePlusLogin();
    initSubscribers();
    setUpToolbar();

    // The first screen is added only on a fresh start. After recreation the FragmentManager
    // restores the fragment already in the container, and adding it again would stack a duplicate
    // on top.
    if (savedInstanceState == null) {
      initCodeOrPhoneFragment();
    }

    // Called on every creation, including after recreation, because the listener is attached to
    // this activity instance's FragmentManager.
    setupCardOrPhoneFragment();
  }

  /**
   * When the back stack empties, the user is back on the card-or-phone screen. This keeps card and
   * phone exclusive: whichever field holds text disables the other. For example, returning with
   * card "1234" typed disables the phone field. If both fields are filled, both end up disabled.
   */
  private void setupCardOrPhoneFragment() {
    getSupportFragmentManager()
            .addOnBackStackChangedListener(
                    () -> {
                      if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        if (isCardOrPhoneFragmentVisible()) {
                          if (((CardOrPhoneFragment) getCurrentFragment())
                                  .binding
                                  .editCardNumber
                                  .getText()
                                  .toString()
                                  .length() > 0) {
                            ((CardOrPhoneFragment) getCurrentFragment())
                                    .binding
                                    .editPhoneNumber
                                    .setEnabled(false);
                          }

                          if (((CardOrPhoneFragment) getCurrentFragment())
                                  .binding
                                  .editPhoneNumber
                                  .getText()
                                  .toString()
                                  .length() > 0) {
                            ((CardOrPhoneFragment) getCurrentFragment())
                                    .binding
                                    .editCardNumber
                                    .setEnabled(false);
                          }
                        }
                      }
                    });
  }

  /**
   * The connection-failure listener is empty, so Google connection failures are not handled here.
   */
  private void initGooglePlusLogin() {
    googlePlusManager = new GooglePlusManager(this);
    googleApiClient = googlePlusManager.getGoogleApiClient(connectionResult -> {});
  }

  /**
   * Registers one Facebook callback on the LoginManager singleton, tied to this activity's
   * callbackManager. The login itself starts in the getShouldAskFacebookForPermissions observer.
   */
  private void initFacebookLogin() {
    facebookManager = new FacebookManager();
    callbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance()
            .registerCallback(
                    callbackManager,
                    new FacebookCallback<LoginResult>() {
                      @Override
                      public void onSuccess(LoginResult loginResult) {
                        // A login where the user declined the email permission is reported as a
                        // failure with ErrorMessage(1, "emailNotProvidedError"). Only a login that
                        // granted email goes on to fetch the profile.
                        if (loginResult.getAccessToken().getDeclinedPermissions().contains("email")) {
                          cardOrPhoneViewModel.onSocialLoginFailure(
                                  new ErrorMessage(
                                          1,
                                          "emailNotProvidedError"));
                        } else {
                          retrieveUserInfoFromFacebook(loginResult.getAccessToken());
                        }
                      }

                      @Override
                      public void onCancel() {
                        // A cancelled login is reported to the view model with a null error.
                        cardOrPhoneViewModel.onSocialLoginFailure(null);
                      }

                      @Override
                      public void onError(FacebookException error) {
                        // Authorization failures are reported as ErrorMessage(2). Every other
                        // Facebook error is reported with a null error.
                        if (error instanceof FacebookAuthorizationException) {
                          ErrorMessage errorMessage = new ErrorMessage(2);
                          cardOrPhoneViewModel.onSocialLoginFailure(errorMessage);
                        } else {
                          cardOrPhoneViewModel.onSocialLoginFailure(null);
                        }
                      }
                    });
  }

  /**
   * Fetches the Facebook profile for the granted token and passes the resulting User to the view
   * model.
   */
  private void retrieveUserInfoFromFacebook(AccessToken token) {
    if (facebookManager == null) {
      return;
    }

    facebookManager.getUserInfo(
            token,
            new FacebookManager.GetUserInfoCallback() {
              @Override
              public void onGetUserInfoSuccess(User user) {
                cardOrPhoneViewModel.onFacebookInfoRetrieved(user);
              }

              @Override
              public void onGetUserInfoFailure(ErrorMessage errorMessage) {}
            });
  }

  /**
   * Replaces the current screen with email step one and puts the transaction on the back stack, so
   * Back returns to the previous screen. The toolbar title is set here as well as in
   * onJoinWithEmailScreenReady.
   */
  private void navigateToEmailSignUpScreen() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.grp_container, new JoinWithEmailStepOneFragment());
    transaction.addToBackStack("JoinWithEmailFragment");
    transaction.commit();

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.join_with_email);
    }
  }

  /**
   * Starts the login screen on top of this activity, which stays in the task.
   */
  private void navigateToLoginScreen() {
    Intent intent = new Intent(this, LoginActivity.class);
    startActivity(intent);
  }

  /**
   * The program list travels as fragment arguments, so the picker can read it again after
   * recreation. addToBackStack and replace sit in one transaction and take effect together on
   * commit.
   */
  private void navigateToPickDefaultProgramScreen(ArrayList<ProgramInfo> programs) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.addToBackStack("PickDefaultProgramFragment");

    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(REGISTERED_PROGRAMS_EXTRA, programs);
    Fragment fragment = new PickDefaultProgramFragment();
    fragment.setArguments(bundle);
    transaction.replace(R.id.grp_container, fragment);

    transaction.commit();
  }

  /**
   * Uses add because the container is empty on a fresh start. The transaction is not on the back
   * stack, so Back from this first screen leaves the activity.
   */
  private void initCodeOrPhoneFragment() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.add(R.id.grp_container, new CardOrPhoneFragment());
    transaction.commit();
  }

  /**
   * Shows or hides the progress indicator of whichever fragment is current and locks or unlocks
   * that screen's inputs. Only one branch can match, because the container holds one fragment.
   * Sign-up options uses GONE for its buttons, and the other screens use INVISIBLE, which keeps
   * their layout in place.
   */
  private void setProgressVisibility(boolean isVisible) {

    if (isSignUpOptionsFragmentVisible()) {
      ((SignUpOptionsFragment) getCurrentFragment()).binding.progressBar.setVisibility(
              isVisible ? View.VISIBLE : View.GONE);

      ((SignUpOptionsFragment) getCurrentFragment()).binding.grpButtons.setVisibility(
              isVisible ? View.GONE : View.VISIBLE);
    }

    // Hiding progress here re-enables both the card and the phone field, whatever text they hold.
    if (isCardOrPhoneFragmentVisible()) {
      ((CardOrPhoneFragment) getCurrentFragment()).binding.progressBar.setVisibility(
              isVisible ? View.VISIBLE : View.INVISIBLE);

      ((CardOrPhoneFragment) getCurrentFragment()).binding.editPhoneNumber.setEnabled(!isVisible);
      ((CardOrPhoneFragment) getCurrentFragment()).binding.editCardNumber.setEnabled(!isVisible);
    }

    if (isJoinWithEmailStepTwoFragmentVisible()) {
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.progressBar.setVisibility(
              isVisible ? View.VISIBLE : View.INVISIBLE);
      // isVisible is passed as disable: while progress shows, every step-two input and the
      // continue button are switched off.
      disableAllStepTwoFields(isVisible);
    }

    if (isThankYouFragmentVisible()) {
      ((AlternativeThankYouFragment) getCurrentFragment()).binding.progressBar.setVisibility(
              isVisible ? View.VISIBLE : View.INVISIBLE);
      setButtonEnabled(((AlternativeThankYouFragment) getCurrentFragment()).binding.btnContinue,
              !isVisible);
    }
  }

  /**
   * Passes the inverse of disable to each step-two field, so true locks the form and false unlocks
   * it.
   */
  private void disableAllStepTwoFields(Boolean disable) {
    if (isJoinWithEmailStepTwoFragmentVisible()) {
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editDayOfBirth.setEnabled(
              !disable);
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editFirstName.setEnabled(
              !disable);
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editLastName.setEnabled(
              !disable);
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editMonthOfBirth.setEnabled(
              !disable);
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editYearOfBirth.setEnabled(
              !disable);
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editPhoneNumber.setEnabled(
              !disable);
      setButtonEnabled(((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.btnContinue,
              !disable);
    }
  }

  /**
   * The white-label flavor toggles the button's enabled state. Other flavors leave it enabled,
   * toggle only its clickability and tint the background by multiplying it with colorAccent when
   * enabled or gray_a3 when disabled.
   */
  private void setButtonEnabled(Button button, boolean enable) {
    if (FlavorAppType.TYPE.isWhiteLabel()) {
      button.setEnabled(enable);
    } else {
      button.setClickable(enable);
      if (enable) {
        button.getBackground()
                .setColorFilter(
                        ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
      } else {
        button.getBackground()
                .setColorFilter(
                        ContextCompat.getColor(this, R.color.gray_a3), PorterDuff.Mode.MULTIPLY);
      }
    }
  }

  /**
   * Called by the card-or-phone fragment when its screen is ready. The forwarding callbacks that
   * follow only pass events to the view model, whose results come back through the observers in
   * initSubscribers.
   */
  @Override
  public void onCardOrPhoneScreenReady() {
    cardOrPhoneViewModel.onScreenReady();
  }

  @Override
  public void onBtnContinuePressed(String cardNumber, String phone) {
    cardOrPhoneViewModel.onBtnContinuePressed(cardNumber, phone);
  }

  @Override
  public void onCardNumberChanged(String cardNumber) {
    cardOrPhoneViewModel.onCardNumberChanged(cardNumber);
  }

  @Override
  public void onPhoneNumberChanged(String phone) {
    cardOrPhoneViewModel.onPhoneNumberChanged(phone);
  }

  @Override
  public void onSignUpWithGooglePlusPressed() {
    // Signs out of any current Google session first. Only after sign-out completes does it show
    // the sign-up progress, hide the buttons and tell the view model that Google was chosen.
    googlePlusManager.signOut(
            status -> {
              if (isSignUpOptionsFragmentVisible()) {
                ((SignUpOptionsFragment) getCurrentFragment()).binding.progressBar.setVisibility(
                        View.VISIBLE);

                ((SignUpOptionsFragment) getCurrentFragment()).binding.grpButtons.setVisibility(
                        View.GONE);
              }
              cardOrPhoneViewModel.onBtnGooglePlusClicked();
            });
  }

  @Override
  public void onAlreadyEnrolledPressed() {
    cardOrPhoneViewModel.onAlreadyEnrolledPressed();
  }

  @Override
  public void onSigUpOptionsScreenReady() {
    // The view model is notified before the toolbar title is set to the join title.
    cardOrPhoneViewModel.onSigUpOptionsScreenReady();

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.join);
    }
  }

  @Override
  public void onProgramSelected(ProgramInfo selectedRegisteredProgram) {
    cardOrPhoneViewModel.onProgramSelected(selectedRegisteredProgram);
  }

  @Override
  public void onPickProgramBtnContinueClicked() {
    cardOrPhoneViewModel.onPickProgramBtnContinueClicked();
  }

  @Override
  public void onSignUpWithEmailPressed() {
    cardOrPhoneViewModel.onSignUpWithEmailPressed();
  }

  @Override
  public void onSignUpWithFacebookPressed() {
    // Progress is shown at once, before the asynchronous revoke, so the buttons cannot be pressed
    // twice while it runs.
    if (isSignUpOptionsFragmentVisible()) {
      ((SignUpOptionsFragment) getCurrentFragment()).binding.progressBar.setVisibility(
              View.VISIBLE);

      ((SignUpOptionsFragment) getCurrentFragment()).binding.grpButtons.setVisibility(View.GONE);
    }

    // This local FacebookManager hides the field of the same name. Access is revoked and
    // LoginManager is logged out before the view model handles the Facebook choice, so the next
    // login starts without a cached session.
    FacebookManager facebookManager = new FacebookManager();
    facebookManager.revokeFacebookAccess(
            status -> {
              LoginManager.getInstance().logOut();
              cardOrPhoneViewModel.onBtnFacebookClicked();
            });
  }

  /**
   * Registers all observers with this activity as lifecycle owner, so values are delivered only
   * while it is started. Each field-error observer ignores null, sets the message when true and
   * clears it with null when false. One-shot signals are reset after they are handled so a
   * redelivered value does not fire them again.
   */
  private void initSubscribers() {
    cardOrPhoneViewModel
            .getIsCardNumberFieldEnabled()
            .observe(
                    this,
                    isEnabled -> {
                      if (isCardOrPhoneFragmentVisible()) {
                        if (isEnabled != null) {
                          ((CardOrPhoneFragment) getCurrentFragment()).binding.editCardNumber.setEnabled(
                                  isEnabled);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getIsPhoneNumberFieldEnabled()
            .observe(
                    this,
                    isEnabled -> {
                      if (isCardOrPhoneFragmentVisible()) {
                        if (isEnabled != null) {
                          ((CardOrPhoneFragment) getCurrentFragment()).binding.editPhoneNumber.setEnabled(
                                  isEnabled);
                        }
                      }
                    });

    // This observer and the card-number-required observer write to the same input; whichever value
    // arrives last decides the message shown.
    cardOrPhoneViewModel
            .getShouldShowCardNumberInvalid()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (isCardOrPhoneFragmentVisible()) {
                        if (showErrorMessage != null) {
                          ((CardOrPhoneFragment) getCurrentFragment()).binding.textInputCardNumber.setError(
                                  showErrorMessage ? getString(R.string.invalid_card_number) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowCardNumberRequired()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (isCardOrPhoneFragmentVisible()) {
                        if (showErrorMessage != null) {
                          ((CardOrPhoneFragment) getCurrentFragment()).binding.textInputCardNumber.setError(
                                  showErrorMessage ? getString(R.string.card_number_required) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowPhoneNumberRequired()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (isCardOrPhoneFragmentVisible()) {
                        if (showErrorMessage != null) {
                          ((CardOrPhoneFragment) getCurrentFragment()).binding.textInputPhoneNumber.setError(
                                  showErrorMessage ? getString(R.string.phone_required) : null);
                        }
                      }
                    });

    // Step-two observers check for null before checking the screen, whereas the card-or-phone
    // observers check the screen first. Either order skips the update when a check fails.
    cardOrPhoneViewModel
            .getShouldShowRequiredFirstName()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepTwoFragmentVisible()) {
                          ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.textInputFirstName.setError(
                                  showErrorMessage ? getString(R.string.first_name_required) : null);
                        }
                      }
                    });

    // Shares textInputPhone with the required-phone observer, so the later value overwrites the
    // earlier message.
    cardOrPhoneViewModel
            .getShouldShowInvalidPhone()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepTwoFragmentVisible()) {
                          ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.textInputPhone.setError(
                                  showErrorMessage ? getString(R.string.phone_number_invalid) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowRequiredLastName()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepTwoFragmentVisible()) {
                          ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.textInputLastName.setError(
                                  showErrorMessage ? getString(R.string.last_name_required) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowRequiredPhone()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepTwoFragmentVisible()) {
                          ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.textInputPhone.setError(
                                  showErrorMessage ? getString(R.string.phone_required) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowPhoneNumberInvalid()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (isCardOrPhoneFragmentVisible()) {
                        if (showErrorMessage != null) {
                          ((CardOrPhoneFragment) getCurrentFragment()).binding.textInputPhoneNumber.setError(
                                  showErrorMessage ? getString(R.string.phone_number_invalid) : null);
                        }
                      }
                    });

    // The snackbar needs the card-or-phone scroll view as its anchor. The flag is reset to false
    // only after the snackbar is shown, so an error raised on another screen stays pending until
    // this screen is current.
    cardOrPhoneViewModel
            .getShouldShowNoInternetError()
            .observe(
                    this,
                    showError -> {
                      if (isCardOrPhoneFragmentVisible()) {
                        if (showError != null && showError) {
                          if (((CardOrPhoneFragment) getCurrentFragment()).binding != null
                                  && ((CardOrPhoneFragment) getCurrentFragment()).binding.grpScroll
                                  != null) {
                            Snackbar.make(
                                    ((CardOrPhoneFragment) getCurrentFragment()).binding.grpScroll,
                                    R.string.no_internet_connection,
                                    Snackbar.LENGTH_LONG)
                                    .show();
                            cardOrPhoneViewModel.getShouldShowNoInternetError().setValue(false);
                          }
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getProgressBarVisibility()
            .observe(
                    this,
                    isVisible -> {
                      // A null value leaves every progress indicator as it is.
                      if (isVisible != null) {
                        setProgressVisibility(isVisible);
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowServerError()
            .observe(
                    this,
                    errorMessage -> {
                      // Null and empty messages are ignored. Clearing to null after showing keeps
                      // the dialog from reappearing when the value is delivered again.
                      if (errorMessage != null && errorMessage.length() > 0) {
                        AlertDialogCreator.create(this, R.string.error, errorMessage, null).show();
                        cardOrPhoneViewModel.getShouldShowServerError().setValue(null);
                      }
                    });

    cardOrPhoneViewModel
            .getKeyboardVisibility()
            .observe(
                    this,
                    visible -> {
                      // Only a false value does anything, by hiding the soft keyboard from the
                      // focused view. A true value does not open it.
                      if (visible != null && !visible) {
                        View view = getCurrentFocus();
                        if (view != null) {
                          InputMethodManager imm =
                                  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                          if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                          }
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateToPickDefaultProgramScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      // The programs are read from the view model when the navigation happens.
                      // Resetting to null afterwards stops a repeat navigation.
                      if (shouldNavigate != null) {
                        if (shouldNavigate) {
                          navigateToPickDefaultProgramScreen(
                                  cardOrPhoneViewModel.getRegisteredPrograms());

                          cardOrPhoneViewModel.getShouldNavigateToPickDefaultProgramScreen()
                                  .setValue(null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateToMainScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null) {
                        if (shouldNavigate) {
                          // The flag is reset before navigating. MainActivity starts with a
                          // cleared task, which ends this activity.
                          cardOrPhoneViewModel.getShouldNavigateToMainScreen().setValue(false);
                          navigateToMainScreen();
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateToJoinOptionsScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      // Uses add rather than replace, so the card-or-phone fragment stays beneath
                      // the sign-up options. Popping this entry makes it current again, and the
                      // back-stack listener then reapplies the field exclusivity.
                      if (shouldNavigate != null && shouldNavigate) {

                        FragmentTransaction transaction =
                                getSupportFragmentManager().beginTransaction();

                        transaction.addToBackStack("RewardsProgramFragment");

                        transaction.add(R.id.grp_container, new SignUpOptionsFragment());

                        transaction.commit();

                        cardOrPhoneViewModel.getShouldNavigateToJoinOptionsScreen().setValue(null);
                      }
                    });

    cardOrPhoneViewModel
            .getShouldAskFacebookForPermissions()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null) {
                        if (shouldNavigate) {
                          // Reset before the login starts. The result arrives through
                          // onActivityResult and callbackManager, and then the callback from
                          // initFacebookLogin runs.
                          cardOrPhoneViewModel.getShouldAskFacebookForPermissions().setValue(false);
                          LoginManager.getInstance()
                                  .logInWithReadPermissions(
                                          this, Arrays.asList("email", "public_profile"));
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldAskGoogleForPermissions()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null) {
                        if (shouldNavigate) {
                          cardOrPhoneViewModel.getShouldAskGoogleForPermissions().setValue(false);
                          // Needs the googleApiClient built in initGooglePlusLogin. The result
                          // returns under RC_SIGN_IN.
                          Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                          startActivityForResult(signInIntent, RC_SIGN_IN);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateToLoginScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null && shouldNavigate) {
                        // Navigates first and then resets the flag to false.
                        navigateToLoginScreen();
                        cardOrPhoneViewModel.getShouldNavigateToLoginScreen().setValue(false);
                      }
                    });

    cardOrPhoneViewModel
            .getLogoImageUrl()
            .observe(
                    this,
                    imageUrl -> {
                      // The URL is loaded into whichever of the two screens with a logo is
                      // current, with R.drawable.logo passed as the default image. A value that
                      // arrives while neither screen is current has no effect.
                      if (isSignUpOptionsFragmentVisible()) {
                        imageLoader.load(imageUrl,
                                ((SignUpOptionsFragment) getCurrentFragment()).binding.imgProgramLogo,
                                R.drawable.logo);
                      }
                      if (isThankYouFragmentVisible()) {
                        imageLoader.load(imageUrl,
                                ((AlternativeThankYouFragment) getCurrentFragment()).binding.imgProgramLogo,
                                R.drawable.logo);
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateToEmailSignUpScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null && shouldNavigate) {
                        cardOrPhoneViewModel.getShouldNavigateToEmailSignUpScreen().setValue(false);
                        // The flag is reset before the fragment transaction, so a redelivered true
                        // does not push a second step-one screen.
                        navigateToEmailSignUpScreen();
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowEmailRequiredMessage()
            .observe(
                    this,
                    shouldShow -> {
                      if (shouldShow != null && shouldShow) {
                        // Shown as a toast, so it does not depend on which fragment is current.
                        Toast.makeText(this, R.string.social_email_required, Toast.LENGTH_LONG).show();
                        cardOrPhoneViewModel.getShouldShowEmailRequiredMessage().setValue(false);
                      }
                    });

    // This observer and the password-mismatch observer both set the confirm-password error, and
    // the later value wins.
    cardOrPhoneViewModel
            .getShouldShowRequiredPassConfirm()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputPasswordConfirm.setError(
                                  showErrorMessage ? getString(R.string.confirm_pass_required) : null);
                        }
                      }
                    });

    // Shares textInputPassword with the required-password observer, and the later value wins.
    cardOrPhoneViewModel
            .getShouldShowInvalidPassword()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputPassword.setError(
                                  showErrorMessage ? getString(R.string.invalid_password) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowPassNotMatch()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputPasswordConfirm.setError(
                                  showErrorMessage ? getString(R.string.password_not_match) : null);
                        }
                      }
                    });

    // Shares textInputEmailConfirm with the required-email-confirm observer.
    cardOrPhoneViewModel
            .getShouldShowEmailNotMatch()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputEmailConfirm.setError(
                                  showErrorMessage ? getString(R.string.email_not_match) : null);
                        }
                      }
                    });

    // Shares textInputEmail with the required-email observer.
    cardOrPhoneViewModel
            .getShouldShowInvalidEmail()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputEmail.setError(
                                  showErrorMessage ? getString(R.string.invalid_email) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowRequiredPassword()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputPassword.setError(
                                  showErrorMessage ? getString(R.string.password_required) : null);
                        }
                      }
                    });

    // Builds the thank-you text around the formatted phone number and bolds that number. For
    // example, "5551234567" becomes "(555) 123-4567", and the span covers those 14 characters
    // where they appear in the text. If the localized text does not contain the number, indexOf
    // returns -1 and the text view is left unchanged.
    cardOrPhoneViewModel
            .getPhoneNumberChange()
            .observe(
                    this,
                    newValue -> {
                      if (isThankYouFragmentVisible()) {
                        if (newValue != null) {
                          String formatedPhoneNumber = formatPhoneNumber(newValue);
                          String thankYouInfoText =
                                  getString(R.string.thank_you_info, formatedPhoneNumber);
                          Spannable spannableThankYouInfo = new SpannableString(thankYouInfoText);
                          int boldTextStatIndex = thankYouInfoText.indexOf(formatedPhoneNumber);
                          int boldTextEndIndex = boldTextStatIndex + formatedPhoneNumber.length();

                          if (boldTextStatIndex >= 0) {
                            spannableThankYouInfo.setSpan(
                                    new StyleSpan(Typeface.BOLD),
                                    boldTextStatIndex,
                                    boldTextEndIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((AlternativeThankYouFragment) getCurrentFragment()).binding.txtThankYouInfo.setText(
                                    spannableThankYouInfo);
                          }
                        }
                      }
                    });

    // Works like the phone observer, but inserts the card number as received, without formatting.
    // The text is updated only when indexOf finds the number.
    cardOrPhoneViewModel
            .getCardNumberChange()
            .observe(
                    this,
                    newValue -> {
                      if (isThankYouFragmentVisible()) {
                        if (newValue != null) {
                          String thankYouInfoText = getString(R.string.thank_you_info_card, newValue);
                          Spannable spannableThankYouInfo = new SpannableString(thankYouInfoText);
                          int boldTextStatIndex = thankYouInfoText.indexOf(newValue);
                          int boldTextEndIndex = boldTextStatIndex + newValue.length();

                          if (boldTextStatIndex >= 0) {
                            spannableThankYouInfo.setSpan(
                                    new StyleSpan(Typeface.BOLD),
                                    boldTextStatIndex,
                                    boldTextEndIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((AlternativeThankYouFragment) getCurrentFragment()).binding.txtThankYouInfo.setText(
                                    spannableThankYouInfo);
                          }
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowRequiredEmail()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputEmail.setError(
                                  showErrorMessage ? getString(R.string.email_required) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowMoreProgramInfo()
            .observe(
                    this,
                    shouldShow -> {
                      // Uses INVISIBLE rather than GONE, so hiding the extra info keeps the layout
                      // from shifting.
                      if (shouldShow != null) {
                        if (isThankYouFragmentVisible()) {
                          ((AlternativeThankYouFragment) getCurrentFragment()).binding.txtMoreInfo.setVisibility(
                                  shouldShow ? View.VISIBLE : View.INVISIBLE);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowRequiredEmailConfirm()
            .observe(
                    this,
                    showErrorMessage -> {
                      if (showErrorMessage != null) {
                        if (isJoinWithEmailStepOneFragmentVisible()) {
                          ((JoinWithEmailStepOneFragment) getCurrentFragment()).binding.textInputEmailConfirm.setError(
                                  showErrorMessage ? getString(R.string.email_confirm_required) : null);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateToTermsScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null) {
                        if (shouldNavigate) {
                          // The selected program is read at navigation time and sent to the terms
                          // screen. A null selection is passed on as is.
                          cardOrPhoneViewModel.getShouldNavigateToTermsScreen().setValue(false);

                          ProgramInfo selected = cardOrPhoneViewModel.getSelectedRegisteredProgram();

                          navigateToTermsScreen(selected);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateToThankYouScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null) {
                        if (shouldNavigate) {
                          // The flag is reset before navigating, because navigateToThankYouScreen
                          // clears the back stack and replaces the container.
                          cardOrPhoneViewModel.getShouldNavigateToThankYouScreen().setValue(false);
                          navigateToThankYouScreen();
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getShouldNavigateJoinWithEmailSecondScreen()
            .observe(
                    this,
                    shouldNavigate -> {
                      if (shouldNavigate != null) {
                        if (shouldNavigate) {
                          // Reset to false before the step-two fragment is pushed.
                          cardOrPhoneViewModel.getShouldNavigateJoinWithEmailSecondScreen()
                                  .setValue(false);
                          navigateToJoinWithEmailSecondScreen();
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getStepNumberLabelVisibility()
            .observe(
                    this,
                    visible -> {
                      // GONE removes the step label from the layout when it is hidden.
                      if (isJoinWithEmailStepTwoFragmentVisible()) {
                        if (visible != null) {
                          ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.txtStepLabel.setVisibility(
                                  visible ? View.VISIBLE : View.GONE);
                        }
                      }
                    });

    cardOrPhoneViewModel
            .getTermsCheckBoxIsChecked()
            .observe(
                    this,
                    isChecked -> {
                      // Keeps the terms checkbox in step with the view model, for example after
                      // returning from the terms screen with RESULT_OK.
                      if (isChecked != null) {
                        setTermsCheckBoxState(isChecked);
                      }
                    });

    cardOrPhoneViewModel
            .getShouldShowRequiredTerms()
            .observe(
                    this,
                    shouldShow -> {
                      // Reset before the dialog is shown, so a redelivered true does not open a
                      // second dialog.
                      if (shouldShow != null && shouldShow) {
                        cardOrPhoneViewModel.getShouldShowRequiredTerms().setValue(false);
                        AlertDialogCreator.create(
                                this,
                                getResources().getString(R.string.terms_reuired_dialog_text),
                                false,
                                null)
                                .show();
                      }
                    });
  }

  /**
   * Started for a result under REQUEST_CODE, so acceptance returns through onActivityResult.
   */
  private void navigateToTermsScreen(ProgramInfo selected) {
    Intent intent = new Intent(this, TermsAndConditionsActivity.class);
    intent.putExtra("extraProgramInfo", selected);

    startActivityForResult(intent, REQUEST_CODE);
  }

  /**
   * Formats digits as a phone number without checking what they are. "5551234567" becomes
   * "(5551234567", then "(555) 1234567", then "(555) 123-4567". Five digits "12345" give "(123)
   * 45". Three or fewer digits are returned unchanged.
   */
  private String formatPhoneNumber(String number) {
    StringBuilder builder = new StringBuilder(number);

    if (number.length() > 3) {
      builder.insert(0, '(');
      // The insert at index 4 assumes the "(" just added at index 0, so the first three digits end
      // up inside the parentheses.
      builder.insert(4, ") ");
    }

    if (number.length() > 6) {
      // Index 9 lies after "(555) 123", so the dash is placed after the sixth digit.
      builder.insert(9, "-");
    }

    return builder.toString();
  }

  private void navigateToThankYouScreen() {
    FragmentManager fm = getSupportFragmentManager();
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued before the
    // replace below, so the thank-you screen becomes the only screen and Back from it leaves the
    // activity.
    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    FragmentTransaction transaction = fm.beginTransaction();
    transaction.replace(R.id.grp_container, new AlternativeThankYouFragment());
    transaction.commit();
  }

  private void navigateToJoinWithEmailSecondScreen() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    Fragment fragment = new JoinWithEmailStepTwoFragment();

    Bundle bundle = new Bundle();

    // The member details may be null. Serializing them into the arguments lets step two read them
    // again after recreation.
    MemberDetailsResponse memberDetailsResponse = cardOrPhoneViewModel.getMemberDetails();
    bundle.putSerializable(MEMBER_DETAILS_ARGS, memberDetailsResponse);

    fragment.setArguments(bundle);

    transaction.replace(R.id.grp_container, fragment);
    transaction.addToBackStack("EmailSignUpStepOneFragment");
    transaction.commit();

    // When the member details carry a birth date, its month and day are passed to the view model
    // after the transaction is committed. The month is passed before the day.
    if (memberDetailsResponse != null
            && memberDetailsResponse.getBirthDateSafe() != null) {
      cardOrPhoneViewModel.onMonthOfBirthSelected(
              memberDetailsResponse.getBirthDateSafe().getMonthOfYear());
      cardOrPhoneViewModel.onDayOfBirthSelected(
              memberDetailsResponse.getBirthDateSafe().getDayOfMonth());
    }
  }

  private void navigateToMainScreen() {
    Intent intent = new Intent(this, MainActivity.class);
    // CLEAR_TASK together with NEW_TASK removes this activity and everything below it, so Back
    // from the main screen does not return to sign-up.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  /**
   * Returns whatever fragment the container currently holds, or null before the first one is
   * attached.
   */
  public Fragment getCurrentFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.grp_container);
  }

  /**
   * The visibility checks also require a non-null binding, so observers and callbacks do not touch
   * the views of a fragment whose view is not created yet or has been torn down.
   */
  private boolean isCardOrPhoneFragmentVisible() {
    Fragment fragment = getCurrentFragment();
    return (fragment != null
            && fragment instanceof CardOrPhoneFragment
            && ((CardOrPhoneFragment) fragment).binding != null);
  }

  private boolean isJoinWithEmailStepOneFragmentVisible() {
    Fragment fragment = getCurrentFragment();
    return (fragment != null && fragment instanceof JoinWithEmailStepOneFragment
            && ((JoinWithEmailStepOneFragment) fragment).binding != null);
  }

  private boolean isJoinWithEmailStepTwoFragmentVisible() {
    Fragment fragment = getCurrentFragment();
    return (fragment != null && fragment instanceof JoinWithEmailStepTwoFragment
            && ((JoinWithEmailStepTwoFragment) fragment).binding != null);
  }

  private boolean isSignUpOptionsFragmentVisible() {
    Fragment fragment = getCurrentFragment();

    return (fragment != null && fragment instanceof SignUpOptionsFragment
            && ((SignUpOptionsFragment) fragment).binding != null);
  }

  private boolean isThankYouFragmentVisible() {
    Fragment fragment = getCurrentFragment();
    return (fragment != null && fragment instanceof AlternativeThankYouFragment
            && ((AlternativeThankYouFragment) fragment).binding != null);
  }

  private void setUpToolbar() {
    if (getSupportActionBar() != null) {
      // Shows the Up arrow. onOptionsItemSelected treats it as Back.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Hides the keyboard for any menu item. Home maps to onBackPressed, and true is returned for
    // every item, so no item reaches the default handling.
    hideKeyboard();

    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return true;
  }

  /**
   * Changes the checkbox only when step two is current.
   */
  private void setTermsCheckBoxState(boolean isChecked) {
    if (isJoinWithEmailStepTwoFragmentVisible()) {
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.checkTerms.setChecked(
              isChecked);
    }
  }

  private void hideKeyboard() {
    // Without a focused view there is no window token, so the keyboard is left alone.
    if (getCurrentFocus() != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
      }
    }
  }

  @Override
  public void onBtnTermsPressed() {
    cardOrPhoneViewModel.onBtnTermsPressed();
  }

  @Override
  public void onAlcoholPressed(boolean isChecked) {
    cardOrPhoneViewModel.setAlcoholChecked(isChecked);
  }

  @Override
  public void onTobaccoPressed(boolean isChecked) {
    cardOrPhoneViewModel.setTobaccoChecked(isChecked);
  }

  @Override
  public void onJoinWithEmailScreenReady() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.join_with_email);
    }
  }

  @Override
  public void onJoinWithEmailBtnContinuePressed(RegistrationModel registrationModel) {
    cardOrPhoneViewModel.onBtnStepOneContinuePressed(registrationModel);
  }

  @Override
  public void onThankYouScreenBtnContinuePressed() {
    cardOrPhoneViewModel.onThankYouScreenBtnContinuePressed();
  }

  /**
   * Hides the action bar for the thank-you screen. Nothing in this activity shows it again.
   */
  @Override
  public void onThankYouScreenReady() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    cardOrPhoneViewModel.onThankYouScreenReady();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Every result goes to callbackManager first, because the Facebook SDK recognizes its own
    // request codes. Terms and Google results are then checked separately.
    callbackManager.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_CODE) {
      // Only an accepted terms screen notifies the view model. A cancel does nothing.
      if (resultCode == RESULT_OK) {
        cardOrPhoneViewModel.onTermsAccepted();
      }
    }

    if (requestCode == RC_SIGN_IN) {
      // Extracts the Google sign-in result from the returned intent. Both success and failure go
      // to the view model through the manager callback below.
      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      handleSignInResult(result);
    }
  }

  private void handleSignInResult(GoogleSignInResult result) {
    // Logs whether Google sign-in succeeded under the tag "WelcomeActivity", not TAG.
    Log.d("WelcomeActivity", "handleSignInResult:" + result.isSuccess());

    this.googlePlusManager.getUserInfo(
            result,
            new GooglePlusManager.GetUserInfoCallback() {
              @Override
              public void onGetUserInfoSuccess(User user) {
                cardOrPhoneViewModel.onGooglePlusInfoRetrieved(user);
              }

              @Override
              public void onGetUserInfoFailure(ErrorMessage errorMessage) {
                cardOrPhoneViewModel.onGetGoogleUserInfoFailure(errorMessage);
              }
            });
  }

  @Override
  public void onStepTwoScreenReady() {
    cardOrPhoneViewModel.onStepTwoScreenReady();
  }

  @Override
  public void onBtnStepTwoContinuePressed(RegistrationModel registrationModel) {
    cardOrPhoneViewModel.onBtnStepTwoContinuePressed(registrationModel);
  }

  @Override
  public void onDayOfBirthPressed(
          TextInputEditText editTextCurrentDay, TextInputEditText editTextYearOfBirth) {
    // When a day is picked, it is applied to birthDate. Joda rejects a day beyond the current
    // month's length. A 29 that fails, for example in February of a non-leap year, is stored as
    // 28. Any other failure, such as 31 in April, is logged and birthDate keeps its previous day,
    // although the view model still receives the picked day.
    ValuePickerUtils.onDayOfBirthPressed(
            CardOrPhoneActivity.this,
            editTextCurrentDay,
            editTextYearOfBirth,
            (day, dayPosition) -> {
              if (!TextUtils.isEmpty(day)) {
                try {
                  birthDate = birthDate.withDayOfMonth(Integer.parseInt(day));
                } catch (IllegalFieldValueException ex) {
                  if (Integer.parseInt(day) == 29)
                    birthDate = birthDate.withDayOfMonth(28);
                  else Log.e(TAG, ex.toString(), ex);
                }
                cardOrPhoneViewModel.onDayOfBirthSelected(Integer.parseInt(day));
              } else {
                // An empty pick clears the day in the view model and leaves birthDate unchanged.
                // Passing false to the age-gate toggles then disables both switches.
                cardOrPhoneViewModel.setDayOfBirth("");
              }
              setAgeGateToggles(
                      CalendarUtils.isAgeOver21(birthDate) && !TextUtils.isEmpty(day));
            });
  }

  /**
   * When the age check fails, any switch that is on is turned off and the view model is told. The
   * switches are then enabled only when the check passed and month, day and year are all filled.
   * For example, a valid year with an empty day keeps both switches disabled.
   */
  private void setAgeGateToggles(boolean isOver21) {
    if (isJoinWithEmailStepTwoFragmentVisible()) {
      if (!isOver21) {
        if (((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.switchTobaccoOption.isChecked()) {
          ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.switchTobaccoOption.setChecked(false);
          cardOrPhoneViewModel.setTobaccoChecked(false);
        }
        if (((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.switchAlcoholOption.isChecked()) {
          ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.switchAlcoholOption.setChecked(false);
          cardOrPhoneViewModel.setAlcoholChecked(false);
        }
      }
      if (TextUtils.isEmpty(((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editMonthOfBirth.getText())
              || TextUtils.isEmpty(((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editDayOfBirth.getText())
              || TextUtils.isEmpty(((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.editYearOfBirth.getText())) {
        isOver21 = false;
      }
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.switchTobaccoOption.setEnabled(isOver21);
      ((JoinWithEmailStepTwoFragment) getCurrentFragment()).binding.switchAlcoholOption.setEnabled(isOver21);
    }
  }

  @Override
  public void onYearOfBirthPressed(TextInputEditText editTextYearOfBirth) {
    ValuePickerUtils.onYearOfBirthPressed(
            CardOrPhoneActivity.this,
            editTextYearOfBirth,
            (year, position) -> {
              // An empty year leaves birthDate as it was. The toggles are still recomputed, and
              // setAgeGateToggles disables them if any date field is empty.
              if (!TextUtils.isEmpty(year)) {
                birthDate = birthDate.withYear(Integer.parseInt(year));
              }

              setAgeGateToggles(CalendarUtils.isAgeOver21(birthDate));
            });
  }

  @Override
  public void onMonthOfBirthPressed(TextInputEditText monthOfBirth, TextInputEditText dayOfBirth) {
    ValuePickerUtils.onMonthOfBirthPressed(
            this,
            monthOfBirth,
            dayOfBirth,
            (month, monthNumber) -> {
              // monthNumber is applied to birthDate only for a non-empty pick. The month text goes
              // to the view model even when empty, which clears it there.
              if (!TextUtils.isEmpty(month)) {
                birthDate = birthDate.withMonthOfYear(monthNumber);
              }
              cardOrPhoneViewModel.setMonthOfBirth(month);
              // The age gate also needs the day field to be filled, so picking only a month cannot
              // enable the switches.
              setAgeGateToggles(CalendarUtils.isAgeOver21(birthDate)
                      && !TextUtils.isEmpty(month)
                      && !TextUtils.isEmpty(dayOfBirth.getText()));
            });
  }

  private void setupBranding() {
    // Branding is applied only when both the main color and the text color are available.
    // Otherwise the toolbar keeps its default styling.
    if (TecmarkApp.getBrandingAppMainColor() != null
            && TecmarkApp.getBrandingAppTextColor() != null) {
      BrandingUtils.setupToolbar(
              this,
              getWindow(),
              getSupportActionBar(),
              TecmarkApp.getBrandingAppMainColor(),
              TecmarkApp.getBrandingAppTextColor());
    }
  }

  /**
   * Returns the user captured in onCreate, or null when no user was logged in.
   */
  public User getUser_2() {
    return user;
  }

  public DateTime getBirthDate() {
    return birthDate;
  }

  /**
   * Replaces the base date that the day, month and year pickers modify, so it affects the next age
   * check.
   */
  public void setBirthDate(DateTime birthDate) {
    this.birthDate = birthDate;
  }
}
