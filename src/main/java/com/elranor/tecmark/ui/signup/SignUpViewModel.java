/*
 * Drives a multi-screen rewards sign-up flow by exposing LiveData flags the screens observe and by
 * calling AuthManager asynchronously. A store code is checked first and loads the ProgramInfo. The
 * user can then take a social route (Facebook or Google) or a two-step email form. Step one stores
 * the RegistrationModel and step two completes and enrolls it, with an age opt-in update when the
 * age gate is on. The thank-you screen then logs in with the stored email and password and opens
 * the matching program. Program info, the registration model, the social user and the age-gate
 * flags are instance state carried between these steps, so the calls must happen in that order.
 */
package com.elranor.tecmark.ui.signup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.models.EnrollResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.RegistrationModel;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;
import com.elranor.tecmark.util.CalendarUtils;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SignUpViewModel extends ViewModel {

    /**
     * Compared by equality with ErrorMessage.getMessage() in onSocialLoginFailure, where it takes
     * priority over the no-internet check.
     */
    public static final String EMAIL_NOT_PROVIDED_ERROR = "emailNotProvidedError";
    /**
     * Inclusive bounds on the trimmed store code length; codes from 1 to 20 characters are sent to
     * the server.
     */
    private static final int CODE_MAX_LENGTH = 20;
    private static final int CODE_MIN_LENGTH = 1;

    /**
     * Values published through storeCodeErrorVisibility: 0 after a request starts, 1 for an empty
     * code, 2 for a too-long code or a failed lookup.
     */
    static final int STORE_CODE_ERROR_VISIBLE = 2;
    static final int STORE_CODE_ERROR_PARTIALLY_VISIBLE = 1;
    static final int STORE_CODE_ERROR_INVISIBLE = 0;

    //region Private variables
    private final MutableLiveData<Boolean> shouldNavigateToSignUpOptionsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToTermsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToEmailSignUpScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToWelcomeScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPickStoreScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToEmailSignUpSecondScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToThankYouScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> toolbarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> storeCodeErrorVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> storeCodeErrorText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeCodeRequiredVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredFirstName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredLastName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredPhone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredMonth = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredDay = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredYear = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredTerms = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowServerError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldDisableAllFieldsStepTwo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidPhone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredPassConfirm = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredEmailConfirm = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowPassNotMatch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowEmailNotMatch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> btnContinueEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> termsCheckBoxIsChecked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToMainScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> thankYouScreenProgressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> thankYouScreenContinueButtonEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<User> shouldNavigateToSocialSignUp = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldAskFacebookForPermissions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldAskGoogleForPermissions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowEmailRequiredMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldFinish = new MutableLiveData<>();

    /**
     * Set only when a store code lookup succeeds; it supplies the program id for enrollment and
     * the logo URL, and stays null otherwise.
     */
    private ProgramInfo programInfo;
    /**
     * Filled by a valid step one and then completed by step two; the thank-you login reads email
     * and password from it, so it must be set before that screen continues.
     */
    private RegistrationModel registrationModel;

    private MutableLiveData<String> logoImageUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> keyboardVisibility = new MutableLiveData<>();

    /**
     * Held separately because the month picker reports it outside the form; it is copied into the
     * model at the start of each step-one submit.
     */
    private String monthOfBirth;
    /**
     * These two flags are set opposite to each other by the social info callbacks, so at most one
     * is true after either callback.
     */
    private boolean isFacebookInfo = false;
    private boolean isGooglePlusInfo = false;
    private User user;

    private String programCode;

    /**
     * Never changed in this class, so year-of-birth checks stay off unless that changes.
     */
    private boolean isYearOfBirthRequired = false;
    /**
     * Copied from the logged-in user when email sign-up starts; if true, a successful enroll is
     * followed by an age opt-in update.
     */
    private boolean isAgeGateEnabled = false;
    /**
     * Set to true with the age gate, then overwritten by the over-21 check on each valid step-one
     * submit.
     */
    private boolean isAgeGateTogglesEnabled = false;
    /**
     * Both opt-in flags are sent as 1 or 0 in the age opt-in request after enrollment.
     */
    private boolean isTobaccoChecked = false;
    private boolean isAlcoholChecked = false;
    private String ageGateMessage = null;

    private AuthManager authManager;
    private RegisteredProgramsDbRepository registeredProgramsRepository;
    //endregion

    @Inject
    public SignUpViewModel(AuthManager authManager, RegisteredProgramsDbRepository registeredProgramsRepository) {
        this.authManager = authManager;
        this.registeredProgramsRepository = registeredProgramsRepository;
        // Starts enabled so the store-code button works before any request has run.
        btnContinueEnabled.setValue(true);
    }

    /**
     * Trims before measuring, so "  ab  " becomes "ab" (length 2) and is loaded, while "   " trims
     * to length 0 and gives the partial error (1). A 21-character code fails the first test and is
     * not 0, so it gets the full error (2).
     */
    public void onBtnContinueClicked(String code) {
        if (code.trim().length() >= CODE_MIN_LENGTH && code.trim().length() <= CODE_MAX_LENGTH) {
            loadStoreInfo(code.trim());
        } else if (code.trim().length() == 0) {
            storeCodeErrorVisibility.setValue(STORE_CODE_ERROR_PARTIALLY_VISIBLE);
        } else {
            storeCodeErrorVisibility.setValue(STORE_CODE_ERROR_VISIBLE);
        }
    }

    /**
     * Disables the button, shows progress, clears the error and hides the keyboard before the
     * async call; each callback turns progress off and the button back on. setValue must run on
     * the main thread, so the callbacks must be delivered there.
     */
    private void loadStoreInfo(final String code) {
        btnContinueEnabled.setValue(false);
        progressBarVisibility.setValue(true);
        storeCodeErrorVisibility.setValue(STORE_CODE_ERROR_INVISIBLE);
        keyboardVisibility.setValue(false);
        // Paired with a decrement in both callbacks below, so the counter returns to its start
        // value whichever way the lookup ends.
        EspressoIdlingResource.increment();
        authManager.getRewardsProgramInfo(code, new AuthManager.LoadProgramInfoCallback() {
            @Override
            public void onProgramInfoLoaded(ProgramInfo programInfo) {
                EspressoIdlingResource.decrement();
                // The trimmed code is kept only on success; getProgramCode returns null until
                // then.
                programCode = code;
                progressBarVisibility.setValue(false);
                btnContinueEnabled.setValue(true);
                toolbarVisibility.setValue(true);
                shouldNavigateToSignUpOptionsScreen.setValue(true);
                SignUpViewModel.this.programInfo = programInfo;
            }

            @Override
            public void onProgramInfoFailure(ErrorMessage errorMessage) {
                progressBarVisibility.setValue(false);
                btnContinueEnabled.setValue(true);
                EspressoIdlingResource.decrement();
                // Both branches map error types in the same way. The white-label branch reports
                // through shouldShowErrorMessage and always sets shouldFinish, for every error
                // type. The other branch writes the text into the store-code error field and
                // leaves the screen open.
                if (FlavorAppType.TYPE.isWhiteLabel()) {
                    if (errorMessage.getErrorType() == 2) {
                        shouldShowNoInternetError.setValue(true);
                    }
                    if (errorMessage.getErrorType() == 3) {
                        storeCodeErrorVisibility.setValue(STORE_CODE_ERROR_VISIBLE);
                        shouldShowErrorMessage.setValue("Something went wrong. Please try again later.");
                    }
                    if (errorMessage.getErrorType() == 1) {
                        storeCodeErrorVisibility.setValue(STORE_CODE_ERROR_VISIBLE);
                        shouldShowErrorMessage.setValue(errorMessage.getMessage());
                    }
                    shouldFinish.setValue(true);
                } else {
                    if (errorMessage.getErrorType() == 2) {
                        shouldShowNoInternetError.setValue(true);
                    }
                    if (errorMessage.getErrorType() == 3) {
                        storeCodeErrorVisibility.setValue(STORE_CODE_ERROR_VISIBLE);
                        storeCodeErrorText.setValue("Something went wrong. Please try again later.");
                    }
                    if (errorMessage.getErrorType() == 1) {
                        storeCodeErrorVisibility.setValue(STORE_CODE_ERROR_VISIBLE);
                        storeCodeErrorText.setValue(errorMessage.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Progress is shown here and hidden later by onFacebookInfoRetrieved or onSocialLoginFailure;
     * the screen performs the permission request in response to the flag.
     */
    public void onBtnFacebookClicked() {
        progressBarVisibility.setValue(true);
        shouldAskFacebookForPermissions.setValue(true);
    }

    public void onBtnGooglePlusClicked() {
        progressBarVisibility.setValue(true);
        shouldAskGoogleForPermissions.setValue(true);
    }

    /**
     * The logged-in user, if any, supplies the age-gate settings before the email form opens. Only
     * non-null values are copied, so earlier values stay when the user lacks them. Navigation
     * happens whether or not a user is found.
     */
    public void onSignUpWithEmailPressed() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                if (user != null) {
                    if (user.getAgeGateMessage() != null) {
                        ageGateMessage = user.getAgeGateMessage();
                    }
                    if (user.getAgeGateEnabled() != null) {
                        isAgeGateEnabled = user.getAgeGateEnabled();
                    }
                    // The toggles follow the gate here; step one may later turn them off through
                    // the over-21 check.
                    if (isAgeGateEnabled) {
                        isAgeGateTogglesEnabled = true;
                    }
                }
                shouldNavigateToEmailSignUpScreen.setValue(true);
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToEmailSignUpScreen.setValue(true);
            }
        });
    }

    public void onBtnTermsPressed() {
        shouldNavigateToTermsScreen.setValue(true);
    }

    public void setMonthOfBirth(String monthOfBirth) {
        this.monthOfBirth = monthOfBirth;
    }

    /**
     * Clears old errors, then checks every field so all problems appear in one pass instead of
     * stopping at the first. A phone value can raise both the invalid and the required flag. Only
     * a full pass builds the birth date and stores the model for step two.
     */
    public void onBtnStepOneContinuePressed(RegistrationModel registrationModel) {
        clearAllErrors();
        registrationModel.setMonthOfBirth(monthOfBirth);
        boolean canContinue = true;
        if (ValidationUtils.isEmpty(registrationModel.getFirstName())) {
            shouldShowRequiredFirstName.setValue(true);
            canContinue = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getLastName())) {
            shouldShowRequiredLastName.setValue(true);
            canContinue = false;
        }
        if (!ValidationUtils.isValidPhoneNumber(registrationModel.getPhoneNumber())) {
            shouldShowInvalidPhone.setValue(true);
            canContinue = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getPhoneNumber())) {
            shouldShowRequiredPhone.setValue(true);
            canContinue = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getYearOfBirth()) && isYearOfBirthRequired) {
            shouldShowRequiredYear.setValue(true);
            canContinue = false;
        }
        if (canContinue) {
            // The birth date string is built from the model's date parts, and that same string
            // drives the over-21 check. So a user under 21 gets the toggles disabled even when the
            // age gate enabled them earlier.
            String dateOfBirth = CalendarUtils.createDateOfBirth(registrationModel);
            registrationModel.setBirthDate(dateOfBirth);
            isAgeGateTogglesEnabled = CalendarUtils.isAgeOver21(dateOfBirth);
            // Keeps a reference to the caller's model; step two writes its fields into this
            // object, not into the one it receives.
            this.registrationModel = registrationModel;
            keyboardVisibility.setValue(false);
            shouldNavigateToEmailSignUpSecondScreen.setValue(true);
        }
    }

    public void onBtnStepTwoContinuePressed(RegistrationModel registrationModel) {
        clearAllErrors();
        boolean canCompleteRegistration = true;
        if (!ValidationUtils.isEmailValid(registrationModel.getEmail())) {
            shouldShowInvalidEmail.setValue(true);
            canCompleteRegistration = false;
        }
        if (!ValidationUtils.isPasswordValid(registrationModel.getPassword())) {
            shouldShowInvalidPassword.setValue(true);
            canCompleteRegistration = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getEmail())) {
            shouldShowRequiredEmail.setValue(true);
            canCompleteRegistration = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getPassword())) {
            shouldShowRequiredPassword.setValue(true);
            canCompleteRegistration = false;
        }
        if (!registrationModel.getEmail().toLowerCase().equals(registrationModel.getEmailConfirm().toLowerCase())) {
            shouldShowEmailNotMatch.setValue(true);
            canCompleteRegistration = false;
        }
        if (!registrationModel.getPassword().equals(registrationModel.getPasswordConfirm())) {
            shouldShowPassNotMatch.setValue(true);
            canCompleteRegistration = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getEmailConfirm())) {
            shouldShowRequiredEmailConfirm.setValue(true);
            canCompleteRegistration = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getPasswordConfirm())) {
            shouldShowRequiredPassConfirm.setValue(true);
            canCompleteRegistration = false;
        }
        if (!registrationModel.isTermsAccepted() && canCompleteRegistration){
            shouldShowRequiredTerms.setValue(true);
            canCompleteRegistration = false;
        }
        // Nothing is submitted if step one never stored a model, even when this form is valid.
        if (canCompleteRegistration && this.registrationModel != null) {
            this.registrationModel.setPassword(registrationModel.getPassword());
            this.registrationModel.setPasswordConfirm(registrationModel.getPasswordConfirm());
            // Emails are stored lowercased, so the later login uses the lowercased address.
            this.registrationModel.setEmail(registrationModel.getEmail().toLowerCase());
            this.registrationModel.setEmailConfirm(registrationModel.getEmailConfirm().toLowerCase());
            this.registrationModel.setTermsAccepted(registrationModel.isTermsAccepted());
            // Program id is null when no store code lookup succeeded, such as on a path that
            // skipped the store code.
            this.registrationModel.setProgramId(programInfo != null ? programInfo.getProgramId() : null);
            keyboardVisibility.setValue(false);
            completeRegistration(this.registrationModel);
        }
    }

    /**
     * Fixed enrollment fields are set first, then the step-two form is disabled for the request.
     * Every path below, success or failure, re-enables the form once the last call finishes.
     */
    private void completeRegistration(RegistrationModel registrationModel) {
        registrationModel.setEnrollmentType(1);
        registrationModel.setSiteNumber("999");
        registrationModel.setTerminalDateTime(getCurrentDate());
        shouldDisableAllFieldsStepTwo.setValue(true);
        EspressoIdlingResource.increment();
        authManager.enroll(registrationModel, new AuthManager.EnrollInfoCallback() {
            @Override
            public void onEnrollSuccess(EnrollResponse enrollResponse) {
                // The counter is released as soon as enroll answers; the optional age opt-in
                // update that follows is not counted.
                EspressoIdlingResource.decrement();
                if (isAgeGateEnabled) {
                    // Booleans become ints for the request: tobacco checked and alcohol unchecked
                    // gives (memberSysID, 1, 0, clientId).
                    UpdateAgeOptInRequest request = new UpdateAgeOptInRequest(enrollResponse.getMemberSysID(),
                            isTobaccoChecked ? 1 : 0, isAlcoholChecked ? 1 : 0, FlavorAppType.TYPE.getClientId());
                    authManager.updateUserAgeGateRestriction(request, new AuthManager.UpdateUserInfoCallback() {
                        @Override
                        public void onInfoUpdated(User user) {
                            shouldNavigateToThankYouScreen.setValue(true);
                            shouldDisableAllFieldsStepTwo.setValue(false);
                        }

                        @Override
                        public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                            // Enrollment has already succeeded here, but the user stays on step
                            // two with the error shown and the form re-enabled; the thank-you
                            // screen only opens when the update succeeds.
                            displayErrorMessage(errorMessage);
                            shouldDisableAllFieldsStepTwo.setValue(false);
                        }
                    });

                } else {
                    shouldNavigateToThankYouScreen.setValue(true);
                    shouldDisableAllFieldsStepTwo.setValue(false);
                }
            }

            @Override
            public void onEnrollFailure(ErrorMessage errorMessage) {
                EspressoIdlingResource.decrement();
                displayErrorMessage(errorMessage);
                shouldDisableAllFieldsStepTwo.setValue(false);
            }
        });
    }

    /**
     * Formats the device's current local time as two-digit month/day, four-digit year and a
     * 24-hour clock with seconds, separated by slashes and colons.
     */
    private String getCurrentDate() {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
        return formatter.print(DateTime.now());
    }

    /**
     * Requires registrationModel from step one, completed by step two. The login request starts
     * before the progress and button flags change; those flags are reset only by the failure
     * callbacks below.
     */
    public void onThankYouScreenBtnContinuePressed() {
        LoginModel loginModel = new LoginModel();
        loginModel.setEmail(registrationModel.getEmail());
        loginModel.setPassword(registrationModel.getPassword());
        loginModel.setRememberMe(false);
        login(loginModel);
        thankYouScreenProgressVisibility.setValue(true);
        thankYouScreenContinueButtonEnabled.setValue(false);
    }

    /**
     * One increment covers the whole login chain; each branch either decrements directly or hands
     * off to logIntoProgram, whose callbacks decrement.
     */
    private void login(final LoginModel loginModel) {
        EspressoIdlingResource.increment();
        authManager.login(loginModel, new AuthManager.LoginInfoCallback() {
            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                // Every returned program gets the login email as username and is saved locally
                // before any program is chosen; the save's completion callback does nothing.
                if (loginResponse.getPrograms() != null && loginResponse.getPrograms().size() > 0) {
                    List<RegisteredProgram> programs = new ArrayList<>();
                    for (int i = 0; i < loginResponse.getPrograms().size(); i++) {
                        RegisteredProgram program = loginResponse.getPrograms().get(i);
                        program.setUsername(loginModel.getEmail());
                        programs.add(program);
                    }
                    registeredProgramsRepository.saveRegisteredPrograms(programs, () -> { });

                    // White-label builds take the first program whose id equals the client id. If
                    // none matches, the counter is released and no navigation happens.
                    if(FlavorAppType.TYPE.isWhiteLabel()) {
                        boolean programFound = false;
                        for (int i = 0; i < loginResponse.getPrograms().size(); i++) {
                            if (FlavorAppType.TYPE.getClientId().equals(loginResponse.getPrograms().get(i).getProgramId())) {
                                RegisteredProgram registeredProgram = loginResponse.getPrograms().get(i);
                                logIntoProgram(loginModel.getEmail(), registeredProgram, loginResponse.getUserAccessToken());
                                programFound = true;
                                break;
                            }
                        }
                        if (!programFound) {
                            EspressoIdlingResource.decrement();
                        }
                    } else {
                        // programs has the same size as the response list, and that list is
                        // non-empty here. So one program logs in directly, while two or more (for
                        // example 3) open the store picker.
                        if (programs.size() == 1) {
                            RegisteredProgram registeredProgram = loginResponse.getPrograms().get(0);
                            logIntoProgram(loginModel.getEmail(), registeredProgram, loginResponse.getUserAccessToken());
                        } else {
                            EspressoIdlingResource.decrement();
                            shouldNavigateToPickStoreScreen.setValue(true);
                        }
                    }

                } else {
                    EspressoIdlingResource.decrement();
                }
            }

            @Override
            public void onLoginFailure(ErrorMessage errorMessage) {
                thankYouScreenProgressVisibility.setValue(false);
                thankYouScreenContinueButtonEnabled.setValue(true);
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * The null argument is passed through as given. Success navigates to the main screen; failure
     * restores the thank-you button and progress and shows the error.
     */
    private void logIntoProgram(String email, final RegisteredProgram registeredProgram, String token) {
        authManager.logIntoProgram(email, token, registeredProgram, null, new AuthManager.LogIntoProgramCallback() {
            @Override
            public void onLogIntoProgramSuccess() {
                shouldNavigateToMainScreen.setValue(true);
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                EspressoIdlingResource.decrement();
                thankYouScreenProgressVisibility.setValue(false);
                thankYouScreenContinueButtonEnabled.setValue(true);
                displayErrorMessage(errorMessage);
            }
        });
    }

    /**
     * Program info takes priority over the social user's home-screen image; with neither set, the
     * logo URL is left unchanged.
     */
    public void onSigUpOptionsScreenReady() {
        if (programInfo != null) {
            logoImageUrl.setValue(programInfo.getProgramImage());
        } else if (user != null) {
            logoImageUrl.setValue(user.getHomeScreenImage());
        }
    }

    /**
     * Unlike the Google callback, this stores and publishes the user without a null check.
     */
    public void onFacebookInfoRetrieved(User user) {
        this.user = user;
        isFacebookInfo = true;
        isGooglePlusInfo = false;
        progressBarVisibility.setValue(false);
        shouldNavigateToSocialSignUp.setValue(user);
    }

    /**
     * A null user only hides progress, keeping any earlier social user and flags.
     */
    public void onGooglePlusInfoRetrieved(User user) {
        if(user != null) {
            this.user = user;
            isFacebookInfo = false;
            isGooglePlusInfo = true;
            shouldNavigateToSocialSignUp.setValue(user);
        }
        progressBarVisibility.setValue(false);
    }

    /**
     * A null ErrorMessage only hides progress. Of the error types, only type 2 is reported here.
     */
    public void onSocialLoginFailure(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (errorMessage.getMessage() != null && errorMessage.getMessage().equals(EMAIL_NOT_PROVIDED_ERROR)) {
                shouldShowEmailRequiredMessage.setValue(true);
            } else if (errorMessage.getErrorType() == 2) {
                shouldShowNoInternetError.setValue(true);
            }
        }
        progressBarVisibility.setValue(false);
    }

    /**
     * Same type mapping as displayErrorMessage but null-tolerant, and it always hides progress.
     */
    public void onGetGoogleUserInfoFailure(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (errorMessage.getErrorType() == 2) {
                shouldShowNoInternetError.setValue(true);
            }
            if (errorMessage.getErrorType() == 3) {
                shouldShowServerError.setValue("Something went wrong. Please try again later.");
            }
            if (errorMessage.getErrorType() == 1) {
                shouldShowServerError.setValue(errorMessage.getMessage());
            }
        }
        progressBarVisibility.setValue(false);
    }

    /**
     * The second argument picks which opt-in flag changes; the values are read only when the age
     * opt-in request is built after enrollment.
     */
    public void onToggleOptInChange(boolean checked, boolean isAlcoholToggle) {
        if (isAlcoholToggle) {
            isAlcoholChecked = checked;
        } else {
            isTobaccoChecked = checked;
        }
    }

    public void onAlreadyEnrolledPressed() {
        shouldNavigateToLoginScreen.setValue(true);
    }

    /**
     * Resets the validation flags used by both steps before each submit. The year flag is reset
     * only when the year is required, matching the only check that can set it.
     */
    private void clearAllErrors() {
        shouldShowInvalidEmail.setValue(false);
        shouldShowInvalidPassword.setValue(false);
        shouldShowPassNotMatch.setValue(false);
        shouldShowInvalidPhone.setValue(false);
        shouldShowRequiredEmailConfirm.setValue(false);
        shouldShowEmailNotMatch.setValue(false);
        shouldShowRequiredPassConfirm.setValue(false);
        shouldShowRequiredFirstName.setValue(false);
        shouldShowRequiredLastName.setValue(false);
        shouldShowRequiredPhone.setValue(false);
        shouldShowRequiredMonth.setValue(false);
        shouldShowRequiredDay.setValue(false);
        if (isYearOfBirthRequired) {
            shouldShowRequiredYear.setValue(false);
        }
        shouldShowRequiredPassword.setValue(false);
        shouldShowRequiredEmail.setValue(false);
    }


    /**
     * Type 2 sets the no-internet flag, type 3 shows a fixed server message, and type 1 shows the
     * server's own text; any other type shows nothing. Unlike the Google failure handler, it does
     * not accept a null ErrorMessage.
     */
    private void displayErrorMessage(ErrorMessage errorMessage){
        if (errorMessage.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        }
        if (errorMessage.getErrorType() == 3) {
            shouldShowServerError.setValue("Something went wrong. Please try again later.");
        }
        if (errorMessage.getErrorType() == 1) {
            shouldShowServerError.setValue(errorMessage.getMessage());
        }
    }

    public MutableLiveData<Boolean> getShouldNavigateToSignUpOptionsScreen() {
        return shouldNavigateToSignUpOptionsScreen;
    }

    public MutableLiveData<Boolean> getToolbarVisibility() {
        return toolbarVisibility;
    }

    public MutableLiveData<Boolean> getBtnContinueEnabled() {
        return btnContinueEnabled;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<Boolean> getKeyboardVisibility() {
        return keyboardVisibility;
    }

    public MutableLiveData<Boolean> getShouldNavigateToEmailSignUpScreen() {
        return shouldNavigateToEmailSignUpScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToEmailSignUpSecondScreen() {
        return shouldNavigateToEmailSignUpSecondScreen;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredFirstName() {
        return shouldShowRequiredFirstName;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredLastName() {
        return shouldShowRequiredLastName;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredPhone() {
        return shouldShowRequiredPhone;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredMonth() {
        return shouldShowRequiredMonth;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredDay() {
        return shouldShowRequiredDay;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredYear() {
        return shouldShowRequiredYear;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidEmail() {
        return shouldShowInvalidEmail;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidPassword() {
        return shouldShowInvalidPassword;
    }

    /**
     * Set to true only by onTermsAccepted; step two reads acceptance from the submitted model, not
     * from this value.
     */
    public MutableLiveData<Boolean> getTermsCheckBoxIsChecked() {
        return termsCheckBoxIsChecked;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredPassConfirm() {
        return shouldShowRequiredPassConfirm;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredEmailConfirm() {
        return shouldShowRequiredEmailConfirm;
    }

    public MutableLiveData<Boolean> getShouldDisableAllFieldsStepTwo() {
        return shouldDisableAllFieldsStepTwo;
    }


    public MutableLiveData<Boolean> getShouldShowPassNotMatch() {
        return shouldShowPassNotMatch;
    }

    public MutableLiveData<Boolean> getShouldShowEmailNotMatch() {
        return shouldShowEmailNotMatch;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidPhone() {
        return shouldShowInvalidPhone;
    }

    public MutableLiveData<Integer> getStoreCodeErrorVisibility() {
        return storeCodeErrorVisibility;
    }

    public MutableLiveData<String> getStoreCodeErrorText() {
        return storeCodeErrorText;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredTerms() {
        return shouldShowRequiredTerms;
    }

    public MutableLiveData<Boolean> getShouldNavigateToThankYouScreen() {
        return shouldNavigateToThankYouScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToTermsScreen() {
        return shouldNavigateToTermsScreen;
    }

    /**
     * Exposed for observers but never given a value in this class.
     */
    public MutableLiveData<Boolean> getStoreCodeRequiredVisibility() {
        return storeCodeRequiredVisibility;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredEmail() {
        return shouldShowRequiredEmail;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredPassword() {
        return shouldShowRequiredPassword;
    }

    /**
     * Null until a store code lookup succeeds.
     */
    public ProgramInfo getProgramInfo() {
        return programInfo;
    }

    public MutableLiveData<String> getShouldShowServerError() {
        return shouldShowServerError;
    }

    /**
     * Null until step one passes validation.
     */
    public RegistrationModel getRegistrationModel() {
        return registrationModel;
    }

    /**
     * Only marks the checkbox as checked; nothing here clears it.
     */
    public void onTermsAccepted() {
        termsCheckBoxIsChecked.setValue(true);
    }

    public void onSignUpStepTwoScreenReady() {
        toolbarVisibility.setValue(true);
    }

    public MutableLiveData<Boolean> getShouldNavigateToWelcomeScreen() {
        return shouldNavigateToWelcomeScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToMainScreen() {
        return shouldNavigateToMainScreen;
    }

    public MutableLiveData<Boolean> getThankYouScreenProgressVisibility() {
        return thankYouScreenProgressVisibility;
    }

    public MutableLiveData<Boolean> getThankYouScreenContinueButtonEnabled() {
        return thankYouScreenContinueButtonEnabled;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<String> getLogoImageUrl() {
        return logoImageUrl;
    }

    /**
     * Same choice as the sign-up options screen: program image first, then the social user's
     * home-screen image.
     */
    public void onThankYouScreenReady() {
        if (programInfo != null) {
            logoImageUrl.setValue(programInfo.getProgramImage());
        } else if (user != null) {
            logoImageUrl.setValue(user.getHomeScreenImage());
        }
    }

    public MutableLiveData<String> getShouldShowErrorMessage() {
        return shouldShowErrorMessage;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPickStoreScreen() {
        return shouldNavigateToPickStoreScreen;
    }

    public MutableLiveData<User> getShouldNavigateToSocialSignUp() {
        return shouldNavigateToSocialSignUp;
    }

    public MutableLiveData<Boolean> getShouldFinish() {
        return shouldFinish;
    }

    /**
     * Holds the last user reported by a social info callback, or null when no social route has
     * run.
     */
    public User getUser() {
        return user;
    }

    public boolean isFacebookInfo() {
        return isFacebookInfo;
    }

    public boolean isGooglePlusInfo() {
        return isGooglePlusInfo;
    }

    public MutableLiveData<Boolean> getShouldShowEmailRequiredMessage() {
        return shouldShowEmailRequiredMessage;
    }

    public MutableLiveData<Boolean> getShouldAskFacebookForPermissions() {
        return shouldAskFacebookForPermissions;
    }

    public MutableLiveData<Boolean> getShouldAskGoogleForPermissions() {
        return shouldAskGoogleForPermissions;
    }

    /**
     * The trimmed code from the last successful store code lookup.
     */
    public String getProgramCode() {
        return programCode;
    }

    public boolean isYearOfBirthRequired() {
        return isYearOfBirthRequired;
    }

    public boolean isAgeGateEnabled() {
        return isAgeGateEnabled;
    }

    public String getAgeGateMessage() {
        return ageGateMessage;
    }

    /**
     * Reflects the last writer: true when email sign-up found the age gate enabled, then replaced
     * by the over-21 result after a valid step one.
     */
    public boolean isAgeGateTogglesEnabled() {
        return isAgeGateTogglesEnabled;
    }
}
