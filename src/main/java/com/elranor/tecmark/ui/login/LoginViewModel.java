/*
 * Holds all state for the log-in and forgot-password screens as LiveData that those screens
 * observe. A log-in tap is validated here, lowercased, and sent to AuthManager. Programs from a
 * successful response are saved under the login email, and then either one program is logged into
 * or the store picker is requested. The reset-email flow uses the same busy flag and the same
 * error mapping. Each request raises progressBarVisibility and the Espresso idling counter
 * together. Each of its outcomes lowers both exactly once, either directly or in logIntoProgram's
 * callbacks.
 */
package com.elranor.tecmark.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LoginModel;
import com.elranor.tecmark.api.models.LoginResponse;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * State of the log-in screen and of the forgot-password screen it opens. The screens observe the
 * LiveData flags; the activity resets the navigation flags after acting on them.
 */
public class LoginViewModel extends ViewModel {

    /**
     * Log-in field errors. Each tap first sets all four to false, so errors from the previous
     * attempt are cleared before the checks run.
     */
    private final MutableLiveData<Boolean> shouldShowInvalidEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredPassword = new MutableLiveData<>();
    /**
     * True while a login or reset-email request runs. Both submit methods use it as a busy guard.
     * Its initial null counts as idle.
     */
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    /**
     * Carries the text to show rather than a flag. It holds either the server's message or the
     * fixed fallback text.
     */
    private final MutableLiveData<String> shouldShowServerError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToMainScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPickStoreScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToForgotPasswordScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowForgotPasswordInvalidEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowForgotPasswordRequiredEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowEmailSentMessage = new MutableLiveData<>();

    /**
     * Set once by the injected constructor and never replaced.
     */
    private AuthManager authManager;
    private RegisteredProgramsDbRepository registeredProgramsRepository;

    @Inject
    public LoginViewModel(AuthManager authManager, RegisteredProgramsDbRepository registeredProgramsRepository) {
        this.authManager = authManager;
        this.registeredProgramsRepository = registeredProgramsRepository;
    }

    /**
     * Taps are ignored while a request runs. Every check runs, so each bad field gets its message;
     * for an empty field the required message is set last and is the one left showing.
     */
    public void onBtnLogInClicked(String email, String password, boolean rememberMe) {
        // The null check comes first, so the unset initial value is treated as "no request
        // running" instead of failing to unbox.
        if (progressBarVisibility.getValue() != null && progressBarVisibility.getValue()) {
            return;
        }
        shouldShowInvalidEmail.setValue(false);
        shouldShowRequiredEmail.setValue(false);
        shouldShowInvalidPassword.setValue(false);
        shouldShowRequiredPassword.setValue(false);

        // Stays true only if all four checks pass. Any failed check blocks the request but still
        // lets the remaining checks set their flags.
        boolean canLogIn = true;
        if (!ValidationUtils.isEmailValid(email)) {
            shouldShowInvalidEmail.setValue(true);
            canLogIn = false;
        }
        if (!ValidationUtils.isPasswordValid(password)) {
            shouldShowInvalidPassword.setValue(true);
            canLogIn = false;
        }
        if (ValidationUtils.isEmpty(email)) {
            shouldShowRequiredEmail.setValue(true);
            canLogIn = false;
        }
        if (ValidationUtils.isEmpty(password)) {
            shouldShowRequiredPassword.setValue(true);
            canLogIn = false;
        }

        if (canLogIn) {
            LoginModel loginModel = new LoginModel();
            loginModel.setEmail(email.toLowerCase());
            loginModel.setPassword(password);
            loginModel.setRememberMe(rememberMe);
            login(loginModel);
        }
    }

    /**
     * Same program selection as after the sign-up login: the programs are saved under the login
     * email; white-label builds log into the flavor's own program, other builds log into a single
     * program directly and send the user to pick a store when there are several.
     */
    private void login(final LoginModel loginModel) {
        // Raised before the asynchronous call. The matching lowering happens in whichever callback
        // branch ends the request.
        progressBarVisibility.setValue(true);
        EspressoIdlingResource.increment();
        authManager.login(loginModel, new AuthManager.LoginInfoCallback() {
            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                if (loginResponse.getPrograms() != null && loginResponse.getPrograms().size() > 0) {
                    // The response's own program objects are stamped with the login email and
                    // collected. The later get(i) lookups therefore return programs that already
                    // carry the username.
                    List<RegisteredProgram> programs = new ArrayList<>();
                    for (int i = 0; i < loginResponse.getPrograms().size(); i++) {
                        RegisteredProgram program = loginResponse.getPrograms().get(i);
                        program.setUsername(loginModel.getEmail());
                        programs.add(program);
                    }
                    // Saved with an empty completion callback, so the flow below continues without
                    // waiting for the save to finish.
                    registeredProgramsRepository.saveRegisteredPrograms(programs, () -> { });

                    if (FlavorAppType.TYPE.isWhiteLabel()) {
                        for (int i = 0; i < loginResponse.getPrograms().size(); i++) {
                            // The first program whose id equals the flavor's client id is logged
                            // into. The return skips the lines below, and the spinner stays up
                            // until logIntoProgram's callback hides it.
                            if (FlavorAppType.TYPE.getClientId().equals(loginResponse.getPrograms().get(i).getProgramId())) {
                                RegisteredProgram registeredProgram = loginResponse.getPrograms().get(i);
                                logIntoProgram(loginModel.getEmail(), registeredProgram, loginResponse.getUserAccessToken());
                                return;
                            }
                        }
                        // No program matched the flavor's client id. The spinner is hidden and no
                        // navigation or error flag is set.
                        progressBarVisibility.setValue(false);
                        EspressoIdlingResource.decrement();
                    } else {
                        // programs is the same size as the response list. Exactly one program
                        // means a direct login; two or more open the store picker.
                        if (programs.size() == 1) {
                            RegisteredProgram registeredProgram = loginResponse.getPrograms().get(0);
                            logIntoProgram(loginModel.getEmail(), registeredProgram, loginResponse.getUserAccessToken());
                        } else {
                            progressBarVisibility.setValue(false);
                            shouldNavigateToPickStoreScreen.setValue(true);
                            EspressoIdlingResource.decrement();
                        }
                    }

                } else {
                    // A null or empty program list ends the request quietly: the spinner is hidden
                    // and there is no navigation or error.
                    progressBarVisibility.setValue(false);
                    EspressoIdlingResource.decrement();
                }
            }

            @Override
            public void onLoginFailure(ErrorMessage errorMessage) {
                progressBarVisibility.setValue(false);
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    private void logIntoProgram(String email, final RegisteredProgram registeredProgram, String token) {
        // On success the user is sent to the main screen. A failure goes through the same error
        // mapping as the login call.
        authManager.logIntoProgram(email, token, registeredProgram, null, new AuthManager.LogIntoProgramCallback() {
            @Override
            public void onLogIntoProgramSuccess() {
                progressBarVisibility.setValue(false);
                shouldNavigateToMainScreen.setValue(true);
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                progressBarVisibility.setValue(false);
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Unlike the two submit methods, this does not check the busy flag.
     */
    public void onForgotPasswordClicked() {
        shouldNavigateToForgotPasswordScreen.setValue(true);
    }

    /**
     * The email is checked like the log-in email before the reset email is requested.
     */
    public void onBtnSendEmailClicked(String email) {
        if (progressBarVisibility.getValue() != null && progressBarVisibility.getValue()) {
            return;
        }
        // Both email errors are cleared first so a corrected address drops the old message.
        shouldShowForgotPasswordInvalidEmail.setValue(false);
        shouldShowForgotPasswordRequiredEmail.setValue(false);
        boolean canSend = true;
        if (!ValidationUtils.isEmailValid(email)) {
            shouldShowForgotPasswordInvalidEmail.setValue(true);
            canSend = false;
        }
        // Checked after the format check, so for an empty email the required message is set last.
        if (ValidationUtils.isEmpty(email)) {
            shouldShowForgotPasswordRequiredEmail.setValue(true);
            canSend = false;
        }
        if (!canSend) {
            return;
        }

        // Paired with the decrement in each of the two callbacks below.
        progressBarVisibility.setValue(true);
        EspressoIdlingResource.increment();
        authManager.sendForgetPasswordEmail(email, new AuthManager.SendForgetPasswordEmailCallback() {
            @Override
            public void onEmailSendSuccessfully() {
                progressBarVisibility.setValue(false);
                shouldShowEmailSentMessage.setValue(true);
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onEmailSendFailure(ErrorMessage errorMessage) {
                progressBarVisibility.setValue(false);
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    // Error types: 2 = no internet, 3 = unknown, 1 = server message
    private void displayErrorMessage(ErrorMessage errorMessage) {
        // The three checks are independent. For type 3 the fixed text is shown and the server
        // message is ignored. Any type other than 1, 2 or 3 sets no flag.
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

    /**
     * The getters return the mutable LiveData itself, so the screens can reset a flag after acting
     * on it.
     */
    public MutableLiveData<Boolean> getShouldShowInvalidEmail() {
        return shouldShowInvalidEmail;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredEmail() {
        return shouldShowRequiredEmail;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidPassword() {
        return shouldShowInvalidPassword;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredPassword() {
        return shouldShowRequiredPassword;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getShouldShowServerError() {
        return shouldShowServerError;
    }

    public MutableLiveData<Boolean> getShouldNavigateToMainScreen() {
        return shouldNavigateToMainScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPickStoreScreen() {
        return shouldNavigateToPickStoreScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToForgotPasswordScreen() {
        return shouldNavigateToForgotPasswordScreen;
    }

    public MutableLiveData<Boolean> getShouldShowForgotPasswordInvalidEmail() {
        return shouldShowForgotPasswordInvalidEmail;
    }

    public MutableLiveData<Boolean> getShouldShowForgotPasswordRequiredEmail() {
        return shouldShowForgotPasswordRequiredEmail;
    }

    public MutableLiveData<Boolean> getShouldShowEmailSentMessage() {
        return shouldShowEmailSentMessage;
    }
}
