/*
 * Runs sign-up for a user who arrived through a social login. A program code is looked up on the
 * server, the join form is checked and sent as an enrollment, and after the thank-you screen an
 * OAuth login leads into a program. Screens observe the LiveData fields, and each user action sets
 * some of them to request navigation, switch progress and button state, or show errors. State
 * passes between steps through fields: programCode and programInfo from the lookup, obtainedUser
 * from the social login, and registrationModel, which is stored only after the form passes its
 * checks. Each asynchronous call is bracketed by EspressoIdlingResource increment and decrement
 * calls.
 */
package com.elranor.tecmark.ui.signup.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.models.EnrollResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginOAuthModel;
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

/**
 * Each public on... method handles one user or screen event, and the setters must be called before
 * the events that read their fields. setObtainedUser has to come before the join form is
 * submitted, and setDataBaseUser before enrollment finishes.
 */
public class SocialSignUpViewModel extends ViewModel {
    /**
     * These two strings are sent as the OAuth provider. Facebook is chosen only when
     * isFacebookInfo is true, and Google is used in every other case.
     */
    public static final String FACEBOOK_PROVIDER = "facebook";
    public static final String GOOGLE_PLUS_PROVIDER = "google";
    /**
     * Both bounds are inclusive and are checked on the trimmed code. "  AB12  " trims to length 4
     * and is accepted, a code of only spaces trims to 0 and is rejected, and a 21-character code
     * is rejected.
     */
    private static final int CODE_MIN_LENGTH = 1;
    private static final int CODE_MAX_LENGTH = 20;
    /**
     * Navigation flags are only ever set to true in this class.
     */
    private final MutableLiveData<Boolean> shouldNavigateToTermsScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToWelcomeScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPickStoreScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToSocialJoinScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldLoadSocialJoinScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToThankYouScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> toolbarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeCodeErrorVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> storeCodeErrorText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> storeCodeRequiredVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredFirstName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredLastName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredPhone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredMonth = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredDay = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredYear = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredTerms = new MutableLiveData<>();
    /**
     * Unlike its neighbours, this field holds the message text to show rather than a Boolean flag.
     */
    private final MutableLiveData<String> shouldShowServerError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldDisableAllFields = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidPhone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> btnContinueEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> termsCheckBoxIsChecked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToMainScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> thankYouScreenProgressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> thankYouScreenContinueButtonEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> programName = new MutableLiveData<>();
    private final MutableLiveData<String> programCodeText = new MutableLiveData<>();
    private MutableLiveData<String> logoImageUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> keyboardVisibility = new MutableLiveData<>();
    private AuthManager authManager;
    private RegisteredProgramsDbRepository registeredProgramsRepository;
    /**
     * Filled either by a successful code lookup or by onStoreInfoRetrieved. It supplies the
     * program name, the program id sent at enrollment, and the thank-you logo.
     */
    private ProgramInfo programInfo;
    private RegistrationModel registrationModel;
    private boolean isFacebookInfo;
    private boolean isGooglePlusInfo;
    /**
     * When non-null, this value overwrites the month in the submitted form before the checks run.
     */
    private String monthOfBirth;
    /**
     * Its password is copied into the form as the OAuth access token, and its username as the
     * email. Enrollment is only sent when this field is set.
     */
    private User obtainedUser;
    private String programCode;
    private String birthDate;

    private User dataBaseUser = null;
    /**
     * These opt-ins are sent as 1 or 0 after enrollment, and only when the age gate is enabled.
     * completeRegistration resets both to false when the birth date is incomplete.
     */
    private boolean isTobaccoChecked = false;
    private boolean isAlcoholChecked = false;
    /**
     * Controls both whether an empty year blocks submission and whether the year error is cleared
     * on a new attempt.
     */
    private boolean isYearOfBirthRequired;
    /**
     * Stays false unless setDataBaseUser supplies a non-null value.
     */
    private boolean isAgeGateEnabled = false;

    /**
     * The continue button starts out enabled so the first code can be submitted.
     */
    @Inject
    public SocialSignUpViewModel(AuthManager authManager,
                                 RegisteredProgramsDbRepository registeredProgramsRepository) {
        this.authManager = authManager;
        this.registeredProgramsRepository = registeredProgramsRepository;
        btnContinueEnabled.setValue(true);
    }

    /**
     * programCode must not be null, because trim is called on it. A code outside the length bounds
     * only shows the error, and no request is made.
     */
    public void onBtnContinueClicked(String programCode) {
        if (programCode.trim().length() >= CODE_MIN_LENGTH
                && programCode.trim().length() <= CODE_MAX_LENGTH) {
            loadStoreInfo(programCode.trim());
        } else {
            storeCodeErrorVisibility.setValue(true);
        }
    }

    /**
     * The button is disabled and the error hidden before the request is sent, so one code is in
     * flight at a time from this screen. Both callbacks turn the button back on.
     */
    private void loadStoreInfo(final String code) {
        btnContinueEnabled.setValue(false);
        progressBarVisibility.setValue(true);
        storeCodeErrorVisibility.setValue(false);
        keyboardVisibility.setValue(false);
        EspressoIdlingResource.increment();
        authManager.getRewardsProgramInfo(code, new AuthManager.LoadProgramInfoCallback() {
            @Override
            public void onProgramInfoLoaded(ProgramInfo programInfo) {
                EspressoIdlingResource.decrement();
                // The code is stored only on success, so a failed lookup leaves any earlier code
                // and program info in place.
                SocialSignUpViewModel.this.programCode = code;
                progressBarVisibility.setValue(false);
                btnContinueEnabled.setValue(true);
                toolbarVisibility.setValue(true);
                shouldNavigateToSocialJoinScreen.setValue(true);
                SocialSignUpViewModel.this.programInfo = programInfo;
            }

            @Override
            public void onProgramInfoFailure(ErrorMessage error) {
                // Error type 2 raises only the no-internet flag. Type 3 shows fixed generic text
                // under the code field, and type 1 shows the server's own message there. Any other
                // type shows nothing, but progress and the button are still restored below.
                if (error.getErrorType() == 2) {
                    shouldShowNoInternetError.setValue(true);
                }
                if (error.getErrorType() == 3) {
                    storeCodeErrorVisibility.setValue(true);
                    storeCodeErrorText.setValue("Something went wrong. Please try again later.");
                }
                if (error.getErrorType() == 1) {
                    storeCodeErrorVisibility.setValue(true);
                    storeCodeErrorText.setValue(error.getMessage());
                }
                progressBarVisibility.setValue(false);
                btnContinueEnabled.setValue(true);
                EspressoIdlingResource.decrement();
            }
        });
    }

    public void onBtnTermsPressed() {
        shouldNavigateToTermsScreen.setValue(true);
    }

    /**
     * If programInfo is null, the program name LiveData keeps whatever value it held before.
     */
    public void onSocialJoinScreenReady() {
        programCodeText.setValue(programCode);
        if (programInfo != null) {
            programName.setValue(programInfo.getProgramName());
        }
    }

    /**
     * This entry point is for a caller that already holds the program info, so no lookup is made.
     * It requests loading the join screen rather than navigating to it.
     */
    public void onStoreInfoRetrieved(String programCode, ProgramInfo programInfo) {
        this.programCode = programCode;
        this.programInfo = programInfo;
        shouldLoadSocialJoinScreen.setValue(true);
    }

    public void onSocialJoinContinuePressed(RegistrationModel registrationModel) {
        // Earlier error flags are cleared first, so a field fixed since the last attempt no longer
        // shows its error.
        clearAllErrors();

        if (monthOfBirth != null) {
            registrationModel.setMonthOfBirth(monthOfBirth);
        }

        boolean isDataValid = true;
        if (ValidationUtils.isEmpty(registrationModel.getFirstName())) {
            shouldShowRequiredFirstName.setValue(true);
            isDataValid = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getLastName())) {
            shouldShowRequiredLastName.setValue(true);
            isDataValid = false;
        }
        if (!ValidationUtils.isValidPhoneNumber(registrationModel.getPhoneNumber())) {
            shouldShowInvalidPhone.setValue(true);
            isDataValid = false;
        }
        if (ValidationUtils.isEmpty(registrationModel.getPhoneNumber())) {
            shouldShowRequiredPhone.setValue(true);
            isDataValid = false;
        }
        // An empty year is an error only when the screen has marked the year as required.
        if (ValidationUtils.isEmpty(registrationModel.getYearOfBirth()) && isYearOfBirthRequired) {
            shouldShowRequiredYear.setValue(true);
            isDataValid = false;
        }
        // The terms error is raised only when every other check passed. For example, an empty
        // first name with terms unticked shows just the first-name error.
        if (!registrationModel.isTermsAccepted() && isDataValid) {
            shouldShowRequiredTerms.setValue(true);
            isDataValid = false;
        }
        if (isDataValid) {
            // The form is stored as soon as it passes the checks, even if obtainedUser is null and
            // nothing is sent. onThankYouScreenBtnContinuePressed later reads this stored form.
            this.registrationModel = registrationModel;
            keyboardVisibility.setValue(false);
            if (this.registrationModel != null && obtainedUser != null) {
                this.registrationModel.setOAuthAccessToken(obtainedUser.getPassword());
                this.registrationModel.setOAuthProvider(isFacebookInfo() ? FACEBOOK_PROVIDER : GOOGLE_PLUS_PROVIDER);
                this.registrationModel.setEmail(obtainedUser.getUsername());
                this.registrationModel.setTermsAccepted(registrationModel.isTermsAccepted());
                // If no program info was loaded, the program id is sent as null.
                this.registrationModel.setProgramId(programInfo != null ? programInfo.getProgramId() : null);
                keyboardVisibility.setValue(false);
                completeRegistration(this.registrationModel);
            }
        }
    }

    /**
     * The enrollment type, site number and terminal time are written into the form on every
     * submission, replacing any values already there.
     */
    private void completeRegistration(RegistrationModel registrationModel) {
        registrationModel.setEnrollmentType(1);
        registrationModel.setSiteNumber("999");
        registrationModel.setTerminalDateTime(getCurrentDate());
        // Without a complete birth date the age-restricted opt-ins are cleared
        if (registrationModel.getDayOfBirth() == null || registrationModel.getYearOfBirth() == null
                || registrationModel.getYearOfBirth().length() <= 3) {
            // For example, a year typed as "199" has length 3, so both flags are reset even if the
            // user ticked them. A year such as "1990" keeps them.
            isTobaccoChecked = false;
            isAlcoholChecked = false;
        }
        // The birth date is built from the form's own day, month and year fields after the month
        // override has been applied.
        registrationModel.setBirthDate(CalendarUtils.createDateOfBirth(registrationModel));
        // All fields stay disabled while the request runs, and every outcome below turns them back
        // on.
        shouldDisableAllFields.setValue(true);
        EspressoIdlingResource.increment();
        authManager.enroll(registrationModel, new AuthManager.EnrollInfoCallback() {
            @Override
            public void onEnrollSuccess(EnrollResponse response) {
                EspressoIdlingResource.decrement();
                // With the age gate on, the thank-you screen opens only after a second call
                // succeeds. That call sends the member id from the enrollment response, the two
                // opt-ins as 1 or 0, and the app's client id.
                if (isAgeGateEnabled) {
                    UpdateAgeOptInRequest ageGateRequest = new UpdateAgeOptInRequest(response.getMemberSysID(),
                            isTobaccoChecked ? 1 : 0, isAlcoholChecked ? 1 : 0, FlavorAppType.TYPE.getClientId());
                    authManager.updateUserAgeGateRestriction(ageGateRequest, new AuthManager.UpdateUserInfoCallback() {
                        @Override
                        public void onInfoUpdated(User user) {
                            shouldNavigateToThankYouScreen.setValue(true);
                            shouldDisableAllFields.setValue(false);
                        }

                        @Override
                        public void onInfoUpdateFailure(ErrorMessage message) {
                            // If this update fails, the error is shown and the user stays on the
                            // form, although the enrollment itself has already succeeded.
                            displayErrorMessage(message);
                            shouldDisableAllFields.setValue(false);
                        }
                    });
                } else {
                    shouldNavigateToThankYouScreen.setValue(true);
                    shouldDisableAllFields.setValue(false);
                }
            }

            @Override
            public void onEnrollFailure(ErrorMessage error) {
                EspressoIdlingResource.decrement();
                displayErrorMessage(error);
                shouldDisableAllFields.setValue(false);
            }
        });
    }

    /**
     * Uses the device's current time in the default time zone. The format is zero-padded month,
     * day and four-digit year, then 24-hour hours, minutes and seconds.
     */
    private String getCurrentDate() {
        DateTime now = DateTime.now();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
        return formatter.print(now);
    }

    /**
     * registrationModel must already be set by a valid submission, or this throws. The progress
     * indicator and the disabled button set here are not reset by the login callbacks in this
     * class.
     */
    public void onThankYouScreenBtnContinuePressed() {
        LoginOAuthModel requestObject = new LoginOAuthModel();
        requestObject.setOAuthUserToken(registrationModel.getOAuthAccessToken());
        requestObject.setProvider(registrationModel.getOAuthProvider());
        login(requestObject, registrationModel.getEmail(), registrationModel.getOAuthProvider());
        thankYouScreenProgressVisibility.setValue(true);
        thankYouScreenContinueButtonEnabled.setValue(false);
    }

    /**
     * The third parameter receives the OAuth provider string from the caller and is passed through
     * to loginOAuth unchanged.
     */
    private void login(LoginOAuthModel requestModel, String email, String providerToken) {
        // This increment is decremented in logIntoProgram's callbacks, on login failure, or when
        // no program is logged into.
        EspressoIdlingResource.increment();
        authManager.loginOAuth(requestModel, email, providerToken, new AuthManager.LoginInfoCallback() {
            @Override
            public void onLoginSuccess(LoginResponse response) {
                // A null or empty program list ends the flow with only the idle counter
                // decremented, with no navigation and no error shown.
                if (response.getPrograms() != null && response.getPrograms().size() > 0) {
                    List<RegisteredProgram> programList = new ArrayList<>();
                    for (int i = 0; i < response.getPrograms().size(); i++) {
                        RegisteredProgram program = response.getPrograms().get(i);
                        // Each program is tagged with the login email before saving. The save uses
                        // an empty completion callback and is not waited on before the login
                        // continues.
                        program.setUsername(email);
                        programList.add(program);
                    }
                    registeredProgramsRepository.saveRegisteredPrograms(programList, () -> {
                    });
                    // In a white-label build, the first program whose id equals the app's client
                    // id is logged into. If none matches, the flow stops without navigation.
                    if (FlavorAppType.TYPE.isWhiteLabel()) {
                        for (int i = 0; i < response.getPrograms().size(); i++) {
                            if (FlavorAppType.TYPE.getClientId().equals(response.getPrograms().get(i).getProgramId())) {
                                RegisteredProgram program = response.getPrograms().get(i);
                                logIntoProgram(requestModel.getOAuthUserToken(), program, response.getUserAccessToken());
                                // Returning here skips the decrement below, because
                                // logIntoProgram's callbacks perform it.
                                return;
                            }
                        }
                        EspressoIdlingResource.decrement();
                    } else {
                        // In other builds, exactly one program is logged into directly. With two
                        // or more, for example three, the user is sent to pick a store instead.
                        if (programList.size() == 1) {
                            RegisteredProgram program = response.getPrograms().get(0);
                            logIntoProgram(requestModel.getOAuthUserToken(), program, response.getUserAccessToken());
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
            public void onLoginFailure(ErrorMessage error) {
                displayErrorMessage(error);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * The fourth argument is always passed as null from this class. On success the main screen is
     * requested, and on failure the error is shown.
     */
    private void logIntoProgram(String userToken, RegisteredProgram selectedProgram, String uAccessToken) {
        authManager.logIntoProgramOAuth(userToken,
                uAccessToken, selectedProgram, null, new AuthManager.LogIntoProgramCallback() {
                    @Override
                    public void onLogIntoProgramSuccess() {
                        shouldNavigateToMainScreen.setValue(true);
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onLogIntoProgramFailure(ErrorMessage error) {
                        EspressoIdlingResource.decrement();
                        displayErrorMessage(error);
                    }
                });
    }

    private void clearAllErrors() {
        shouldShowInvalidPhone.setValue(false);
        shouldShowRequiredFirstName.setValue(false);
        shouldShowRequiredLastName.setValue(false);
        shouldShowRequiredPhone.setValue(false);
        shouldShowRequiredMonth.setValue(false);
        shouldShowRequiredDay.setValue(false);
        shouldShowRequiredDay.setValue(false);
        // The year error is reset only when the year is required. When it is not required, that
        // flag cannot be raised by onSocialJoinContinuePressed anyway.
        if (isYearOfBirthRequired) {
            shouldShowRequiredYear.setValue(false);
        }
    }

    /**
     * Uses the same error-type mapping as the code lookup, but the text goes to
     * shouldShowServerError instead of the code field's error. Type 2 sets only the no-internet
     * flag and leaves the server message unchanged.
     */
    private void displayErrorMessage(ErrorMessage error) {
        if (error.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        }
        if (error.getErrorType() == 3) {
            shouldShowServerError.setValue("Something went wrong. Please try again later.");
        }
        if (error.getErrorType() == 1) {
            shouldShowServerError.setValue(error.getMessage());
        }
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

    public MutableLiveData<Boolean> getShouldShowInvalidEmail() {
        return shouldShowInvalidEmail;
    }

    public MutableLiveData<Boolean> getTermsCheckBoxIsChecked() {
        return termsCheckBoxIsChecked;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidPhone() {
        return shouldShowInvalidPhone;
    }

    public MutableLiveData<Boolean> getStoreCodeErrorVisibility() {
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

    public MutableLiveData<Boolean> getStoreCodeRequiredVisibility() {
        return storeCodeRequiredVisibility;
    }

    public ProgramInfo getProgramInfo() {
        return programInfo;
    }

    public MutableLiveData<String> getShouldShowServerError() {
        return shouldShowServerError;
    }

    /**
     * Returns null until a join form has passed its checks.
     */
    public RegistrationModel getRegistrationModel() {
        return registrationModel;
    }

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
     * programInfo must be set by a lookup or by onStoreInfoRetrieved before this is called, since
     * it is dereferenced without a check.
     */
    public void onThankYouScreenReady() {
        logoImageUrl.setValue(programInfo.getProgramImage());
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPickStoreScreen() {
        return shouldNavigateToPickStoreScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToSocialJoinScreen() {
        return shouldNavigateToSocialJoinScreen;
    }

    public MutableLiveData<Boolean> getShouldDisableAllFields() {
        return shouldDisableAllFields;
    }

    /**
     * A null user is accepted and clears obtainedUser, which makes a later valid submission send
     * no enrollment. birthDate is updated only when the user carries a birth date.
     */
    public void setObtainedUser(User obtainedUser) {
        this.obtainedUser = obtainedUser;
        if (obtainedUser != null && obtainedUser.getBirthDate() != null) {
            this.birthDate = obtainedUser.getBirthDate();
        }
    }

    public MutableLiveData<Boolean> getShouldShowRequiredYear() {
        return shouldShowRequiredYear;
    }

    public User getObtainedUser() {
        return obtainedUser;
    }

    public MutableLiveData<String> getProgramName() {
        return programName;
    }

    public MutableLiveData<String> getProgramCodeText() {
        return programCodeText;
    }

    /**
     * The only flag read when choosing the OAuth provider at submission.
     */
    public boolean isFacebookInfo() {
        return isFacebookInfo;
    }

    public void setFacebookInfo(boolean facebookInfo) {
        isFacebookInfo = facebookInfo;
    }

    public boolean isGooglePlusInfo() {
        return isGooglePlusInfo;
    }

    public void setGooglePlusInfo(boolean googlePlusInfo) {
        isGooglePlusInfo = googlePlusInfo;
    }

    /**
     * A value set here takes priority over the month in any form submitted later.
     */
    public void setMonthOfBirth(String monthOfBirth) {
        this.monthOfBirth = monthOfBirth;
    }

    public MutableLiveData<Boolean> getShouldLoadSocialJoinScreen() {
        return shouldLoadSocialJoinScreen;
    }

    /**
     * dataBaseUser must not be null, since it is dereferenced. A null age-gate value keeps the
     * previous setting. The flag is read when enrollment succeeds, so this call must happen before
     * then to have any effect.
     */
    public void setDataBaseUser(User dataBaseUser) {
        this.dataBaseUser = dataBaseUser;
        if (dataBaseUser.getAgeGateEnabled() != null) {
            this.isAgeGateEnabled = dataBaseUser.getAgeGateEnabled();
        }
    }

    public User getDataBaseUser() {
        return dataBaseUser;
    }

    public boolean isTobaccoChecked() {
        return isTobaccoChecked;
    }

    /**
     * The ticked value can still be reset by completeRegistration when the birth date is
     * incomplete.
     */
    public void setTobaccoChecked(boolean tobaccoChecked) {
        this.isTobaccoChecked = tobaccoChecked;
    }

    public boolean isAlcoholChecked() {
        return isAlcoholChecked;
    }

    /**
     * Follows the same rule as the tobacco opt-in: it is sent only with the age gate enabled and
     * is reset when the birth date is incomplete.
     */
    public void setAlcoholChecked(boolean alcoholChecked) {
        this.isAlcoholChecked = alcoholChecked;
    }

    /**
     * Should be set before the form is submitted, since both the required-year check and the
     * clearing of its error read this value.
     */
    public void setYearOfBirthRequired(boolean yearOfBirthRequired) {
        this.isYearOfBirthRequired = yearOfBirthRequired;
    }

    public boolean isAgeGateEnabled() {
        return isAgeGateEnabled;
    }
}
