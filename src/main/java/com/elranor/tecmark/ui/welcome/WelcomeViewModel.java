/*
 * Drives the welcome screen's sign-in choices by turning button clicks and social-provider results
 * into LiveData events that the screen observes. Facebook or Google user data goes through
 * tryToLogin, which calls AuthManager.loginOAuth, stamps and saves the returned programs, then
 * either logs straight into one program through logIntoProgram or asks the screen to show a store
 * picker. The user field and the isFacebookInfo/isGooglePlusInfo pair record which provider
 * supplied the last user, and that user becomes the payload of the enter-code navigation when
 * login fails with error type 1. EspressoIdlingResource is raised before loginOAuth and lowered in
 * the callbacks so that tests can wait on the network calls.
 */
package com.elranor.tecmark.ui.welcome;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginOAuthModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;

import java.util.ArrayList;

import javax.inject.Inject;

public class WelcomeViewModel extends ViewModel {
    /**
     * Each LiveData is an event set from a click or a callback and read by the screen;
     * progressBarVisibility is the only one this class ever sets back to false.
     */
    private final MutableLiveData<Boolean> shouldNavigateToLogInScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToSignUpScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldAskFacebookForPermissions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldAskGoogleForPermissions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPickStoreScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToCodeOrPhoneScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowInfoMessage = new MutableLiveData<>();
    private final MutableLiveData<User> shouldNavigateToEnterCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToMainScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowEmailRequiredMessage = new MutableLiveData<>();
    private AuthManager authManager;
    private RegisteredProgramsDbRepository registeredProgramsRepository;

    /**
     * Last social user received, sent through shouldNavigateToEnterCode when OAuth login fails
     * with error type 1.
     */
    private User user;
    /**
     * Both flags start false; after a provider's info arrives exactly one of them is true, naming
     * that provider.
     */
    private boolean isFacebookInfo = false;
    private boolean isGooglePlusInfo = false;
    public static final String FACEBOOK_PROVIDER = "facebook";
    public static final String GOOGLE_PLUS_PROVIDER = "google";
    /**
     * Compared with ErrorMessage.getMessage() in onSocialLoginFailure, where it takes precedence
     * over the error type.
     */
    public static final String EMAIL_NOT_PROVIDED_ERROR = "emailNotProvidedError";

    @Inject
    public WelcomeViewModel(AuthManager authManager, RegisteredProgramsDbRepository registeredProgramsRepository) {
        this.authManager = authManager;
        this.registeredProgramsRepository = registeredProgramsRepository;
    }

    /**
     * Progress is shown before the permission request, so the spinner stays up until a later
     * callback hides it.
     */
    public void onBtnFacebookClicked() {
        progressBarVisibility.setValue(true);
        shouldAskFacebookForPermissions.setValue(true);
    }

    /**
     * Same pattern as Facebook: show progress, then raise the Google permission request.
     */
    public void onBtnGooglePlusClicked() {
        progressBarVisibility.setValue(true);
        shouldAskGoogleForPermissions.setValue(true);
    }

    public void onBtnCardOrTextedClicked() {
        shouldNavigateToCodeOrPhoneScreen.setValue(true);
    }

    public void onBtnLogInClicked() {
        shouldNavigateToLogInScreen.setValue(true);
    }

    public void onBtnSignUpClicked() {
        shouldNavigateToSignUpScreen.setValue(true);
    }

    /**
     * Records Facebook as the source and starts login, sending the user's password field as the
     * OAuth token and its username as the email stored on saved programs.
     */
    public void onFacebookInfoRetrieved(User facebookUser) {
        this.user = facebookUser;
        isFacebookInfo = true;
        isGooglePlusInfo = false;

        //log in
        LoginOAuthModel loginModel = new LoginOAuthModel();
        loginModel.setOAuthUserToken(facebookUser.getPassword());
        loginModel.setProvider(FACEBOOK_PROVIDER);

        tryToLogin(loginModel, facebookUser.getUsername(), FACEBOOK_PROVIDER);
    }

    public void onGooglePlusInfoRetrieved(User googleUser) {
        // A null Google user only hides the progress bar and leaves user and both provider flags
        // as they were.
        if (googleUser != null) {
            this.user = googleUser;
            isGooglePlusInfo = true;
            isFacebookInfo = false;

            //log in
            LoginOAuthModel loginModel = new LoginOAuthModel();
            loginModel.setOAuthUserToken(googleUser.getPassword());
            loginModel.setProvider(GOOGLE_PLUS_PROVIDER);

            tryToLogin(loginModel, googleUser.getUsername(), GOOGLE_PLUS_PROVIDER);
        } else {
            progressBarVisibility.setValue(false);
        }
    }

    /**
     * The email-not-provided message wins over error type 2; a null error or any other type sets
     * no message event, but progress is hidden in every case.
     */
    public void onSocialLoginFailure(ErrorMessage error) {
        if (error != null) {
            if (error.getMessage() != null && error.getMessage().equals(EMAIL_NOT_PROVIDED_ERROR)) {
                shouldShowEmailRequiredMessage.setValue(true);
            } else if (error.getErrorType() == 2) {
                shouldShowNoInternetError.setValue(true);
            }
        }

        progressBarVisibility.setValue(false);
    }

    /**
     * Raises the idling counter once; it is lowered in onLoginSuccess when no programs come back,
     * in onLoginFailure, or in logIntoProgram's callbacks.
     */
    private void tryToLogin(LoginOAuthModel loginModel, String emailForSocialLogin, String socialProvider) {
        EspressoIdlingResource.increment();
        authManager.loginOAuth(loginModel, emailForSocialLogin, socialProvider, new AuthManager.LoginInfoCallback() {
            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                // A null or empty program list ends the flow with progress hidden and no
                // navigation.
                if (loginResponse.getPrograms() == null || loginResponse.getPrograms().size() <= 0) {
                    //no registered programs
                    progressBarVisibility.setValue(false);
                    EspressoIdlingResource.decrement();
                    return;
                }

                // Every returned program is tagged with the social email and one shared timestamp
                // before saving, so three programs all get the same lastUpdatedAt.
                ArrayList<RegisteredProgram> programs = new ArrayList<>();
                long currentTimestamp = getCurrentTimestamp();

                for (int i = 0; i < loginResponse.getPrograms().size(); i++) {
                    RegisteredProgram current = loginResponse.getPrograms().get(i);
                    current.setUsername(emailForSocialLogin);
                    current.setLastUpdatedAt(currentTimestamp);
                    programs.add(current);
                }

                // The completion callback is empty; nothing below uses its result.
                registeredProgramsRepository.saveRegisteredPrograms(programs, () -> {
                });

                // White-label builds log into the first program whose programId equals the
                // flavor's client id; with no match the method returns without navigating, however
                // many programs came back.
                if (FlavorAppType.TYPE.isWhiteLabel()) {
                    for (int storeIndex = 0; storeIndex < loginResponse.getPrograms().size(); storeIndex++) {
                        if (FlavorAppType.TYPE.getClientId().equals(loginResponse.getPrograms().get(storeIndex).getProgramId())) {
                            RegisteredProgram chosenProgram = loginResponse.getPrograms().get(storeIndex);
                            logIntoProgram(loginModel.getOAuthUserToken(), chosenProgram, loginResponse.getUserAccessToken());
                            return;
                        }
                    }
                    return;
                }

                // Outside white-label builds the count decides: a list of size 1 logs in directly
                // with the OAuth token and the response's user access token, while two or more
                // open the store picker.
                if (programs.size() == 1) {
                    //only one registered program - log in automatically
                    RegisteredProgram chosenProgram = loginResponse.getPrograms().get(0);
                    logIntoProgram(loginModel.getOAuthUserToken(), chosenProgram, loginResponse.getUserAccessToken());
                } else {
                    //multiple stores - going to the pick store screen
                    shouldNavigateToPickStoreScreen.setValue(true);
                }
            }

            @Override
            public void onLoginFailure(ErrorMessage errorMessage) {
                // Types 2, 3 and 1 each set their own event and hide progress; any other type only
                // lowers the idling counter.
                if (errorMessage.getErrorType() == 2) {
                    shouldShowNoInternetError.setValue(true);
                    progressBarVisibility.setValue(false);
                }

                if (errorMessage.getErrorType() == 3) {
                    shouldShowInfoMessage.setValue("Something went wrong. Please try again later.");
                    progressBarVisibility.setValue(false);
                }

                if (errorMessage.getErrorType() == 1) {
                    progressBarVisibility.setValue(false);
                    // Sends the stored social user so the enter-code screen can continue with it.
                    shouldNavigateToEnterCode.setValue(user);
                }

                EspressoIdlingResource.decrement();
            }
        });
    }

    private void logIntoProgram(String oAuthUserToken, RegisteredProgram chosenProgram, String userAccessToken) {
        // Only success sets shouldNavigateToMainScreen; both callbacks lower the idling counter
        // raised in tryToLogin.
        authManager.logIntoProgramOAuth(oAuthUserToken, userAccessToken, chosenProgram, null, new AuthManager.LogIntoProgramCallback() {
            @Override
            public void onLogIntoProgramSuccess() {
                //login succesfully finished
                EspressoIdlingResource.decrement();
                shouldNavigateToMainScreen.setValue(true);
            }

            @Override
            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                // Type 2 raises the no-internet event, type 3 a generic message and type 1 the
                // server's own message text; progress is then hidden for every type.
                if (errorMessage.getErrorType() == 2) {
                    shouldShowNoInternetError.setValue(true);
                }

                if (errorMessage.getErrorType() == 3) {
                    shouldShowInfoMessage.setValue("Something went wrong. Please try again later.");
                }

                if (errorMessage.getErrorType() == 1) {
                    shouldShowInfoMessage.setValue(errorMessage.getMessage());
                    progressBarVisibility.setValue(false);
                }

                progressBarVisibility.setValue(false);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Uses the same type-to-event mapping as the program-login failure; a null error only hides
     * progress.
     */
    public void onGetGoogleUserInfoFailure(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (errorMessage.getErrorType() == 2) {
                shouldShowNoInternetError.setValue(true);
            }

            if (errorMessage.getErrorType() == 3) {
                shouldShowInfoMessage.setValue("Something went wrong. Please try again later.");
            }

            if (errorMessage.getErrorType() == 1) {
                shouldShowInfoMessage.setValue(errorMessage.getMessage());
            }
        }

        progressBarVisibility.setValue(false);
    }

    /**
     * Only raises the no-internet event and leaves progress visibility unchanged.
     */
    public void onNoNetworkAvailable() {
        shouldShowNoInternetError.setValue(true);
    }

    /**
     * Wall-clock milliseconds, used as lastUpdatedAt on the saved programs.
     */
    private long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * The getters return the MutableLiveData objects themselves, so a caller can set values as
     * well as observe them.
     */
    public MutableLiveData<Boolean> getShouldNavigateToLogInScreen() {
        return shouldNavigateToLogInScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToSignUpScreen() {
        return shouldNavigateToSignUpScreen;
    }

    public MutableLiveData<Boolean> getShouldAskFacebookForPermissions() {
        return shouldAskFacebookForPermissions;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPickStoreScreen() {
        return shouldNavigateToPickStoreScreen;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getShouldShowInfoMessage() {
        return shouldShowInfoMessage;
    }

    public MutableLiveData<Boolean> getShouldNavigateToMainScreen() {
        return shouldNavigateToMainScreen;
    }

    public MutableLiveData<User> getShouldNavigateToEnterCode() {
        return shouldNavigateToEnterCode;
    }

    /**
     * Report which provider supplied the last user.
     */
    public boolean isFacebookInfo() {
        return isFacebookInfo;
    }

    public boolean isGooglePlusInfo() {
        return isGooglePlusInfo;
    }

    public MutableLiveData<Boolean> getShouldAskGoogleForPermissions() {
        return shouldAskGoogleForPermissions;
    }

    public MutableLiveData<Boolean> getShouldShowEmailRequiredMessage() {
        return shouldShowEmailRequiredMessage;
    }

    public MutableLiveData<Boolean> getShouldNavigateToCodeOrPhoneScreen() {
        return shouldNavigateToCodeOrPhoneScreen;
    }
}
