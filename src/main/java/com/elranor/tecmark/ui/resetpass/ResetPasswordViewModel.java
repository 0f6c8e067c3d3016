/*
 * Holds the reset-password screen's state as LiveData that the activity observes, and sends the
 * new password to the server. A tap clears the five field-error flags and validates both fields
 * locally. Only when every rule passes does it build a ResetPasswordModel and call
 * AuthManager.resetPassword. progressBarVisibility also serves as the busy guard: it is set true
 * before the request and false in both callbacks, so every outcome must reset it or later taps are
 * ignored. On success the returned email goes to shouldNavigateToLoginScreen, and on failure the
 * error type chooses between the no-internet flag and serverErrorMessage.
 */
package com.elranor.tecmark.ui.resetpass;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.ResetPasswordModel;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.ValidationUtils;

import javax.inject.Inject;

/**
 * State of the reset-password screen opened from the emailed link. Error flags are true to show,
 * false to clear and null before first use.
 */
public class ResetPasswordViewModel extends ViewModel {

    /**
     * This flag and the four below it are reset to false by clearAllErrors on each accepted tap
     * and set true only by isInputValid.
     */
    private final MutableLiveData<Boolean> shouldShowPassNotMatch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidNewPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidNewPasswordAgain = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredNewPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredNewPasswordAgain = new MutableLiveData<>();
    /**
     * clearAllErrors does not touch this flag; only displayErrorMessage writes it, and only with
     * true.
     */
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    /**
     * Written for error types 1 and 3 only; nothing in this class resets it.
     */
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    /**
     * Also read by onBtnResetPasswordClicked as the in-flight flag; its initial null counts as
     * idle.
     */
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    /**
     * The email the server returns for the reset account; non-null means go to the log-in screen.
     */
    private final MutableLiveData<String> shouldNavigateToLoginScreen = new MutableLiveData<>();

    private AuthManager authManager;
    private RegisteredProgramsDbRepository registeredProgramsRepository;

    @Inject
    public ResetPasswordViewModel(AuthManager authManager, RegisteredProgramsDbRepository registeredProgramsRepository) {
        this.authManager = authManager;
        this.registeredProgramsRepository = registeredProgramsRepository;
    }

    /**
     * Taps are ignored while a request runs. The token is the one the link carried.
     */
    public void onBtnResetPasswordClicked(String token, String newPassword, String newPasswordAgain) {
        // null or false means no request is running. Example: the first tap sees null and
        // proceeds, and a tap while the request runs sees true and is dropped without clearing any
        // error.
        if (progressBarVisibility.getValue() == null || !progressBarVisibility.getValue()) {
            // Clearing comes first, so a flag from an earlier tap does not stay shown when its
            // rule now passes.
            clearAllErrors();
            if (!isInputValid(newPassword, newPasswordAgain)) {
                return;
            }
            // The token passes through unchecked; only the two password fields are validated here.
            resetPassword(new ResetPasswordModel(token, newPassword, newPasswordAgain));
        }
    }

    private void resetPassword(ResetPasswordModel resetPasswordModel) {
        // Incremented before the asynchronous call so UI tests wait for it; each callback
        // decrements exactly once, which keeps the counter balanced.
        EspressoIdlingResource.increment();
        // Set on the calling thread before the request starts, so a second tap that arrives before
        // any callback is already ignored.
        progressBarVisibility.setValue(true);
        authManager.resetPassword(resetPasswordModel, new AuthManager.ResetPasswordCallback() {
            @Override
            public void onChangePasswordSuccess(String email) {
                // The progress bar is hidden before navigation is posted, so an observer reacting
                // to the email sees the screen as idle.
                progressBarVisibility.setValue(false);
                shouldNavigateToLoginScreen.setValue(email);
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onChangePasswordFailure(ErrorMessage errorMessage) {
                // No error flag is cleared here; the messages set by displayErrorMessage add to
                // whatever validation state the screen already has.
                progressBarVisibility.setValue(false);
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    // Error types: 2 = no internet, 3 = unknown, 1 = server message
    private void displayErrorMessage(ErrorMessage errorMessage) {
        // Any error type other than 1, 2 or 3 falls through all three checks and changes no
        // LiveData.
        if (errorMessage.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        }
        if (errorMessage.getErrorType() == 3) {
            serverErrorMessage.setValue("Something went wrong. Please try again later.");
        }
        if (errorMessage.getErrorType() == 1) {
            serverErrorMessage.setValue(errorMessage.getMessage());
        }
    }

    /**
     * Same rules as the new-password fields of the change-password screen: every rule is checked,
     * and for an empty field the required message is set last.
     */
    private boolean isInputValid(String newPassword, String newPasswordAgain) {
        // Starts true and is only ever turned false, so the checks run independently and every
        // failing rule shows its flag at once.
        boolean result = true;
        // newPassword must be non-null, because equals is called on it. Example: "abc1" and "abc2"
        // set the mismatch flag, and the validity checks below still run.
        if (!newPassword.equals(newPasswordAgain)) {
            shouldShowPassNotMatch.setValue(true);
            result = false;
        }
        if (!ValidationUtils.isPasswordValid(newPassword)) {
            shouldShowInvalidNewPassword.setValue(true);
            result = false;
        }
        if (!ValidationUtils.isPasswordValid(newPasswordAgain)) {
            shouldShowInvalidNewPasswordAgain.setValue(true);
            result = false;
        }
        if (ValidationUtils.isEmpty(newPassword)) {
            shouldShowRequiredNewPassword.setValue(true);
            result = false;
        }
        if (ValidationUtils.isEmpty(newPasswordAgain)) {
            shouldShowRequiredNewPasswordAgain.setValue(true);
            result = false;
        }
        return result;
    }

    /**
     * Only the five field flags are reset; the no-internet flag and the server message keep their
     * values.
     */
    private void clearAllErrors() {
        shouldShowPassNotMatch.setValue(false);
        shouldShowInvalidNewPassword.setValue(false);
        shouldShowInvalidNewPasswordAgain.setValue(false);
        shouldShowRequiredNewPassword.setValue(false);
        shouldShowRequiredNewPasswordAgain.setValue(false);
    }

    /**
     * Getters return the MutableLiveData itself, so observers can write back to it, for example to
     * reset an event after handling it.
     */
    public MutableLiveData<Boolean> getShouldShowPassNotMatch() {
        return shouldShowPassNotMatch;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidNewPassword() {
        return shouldShowInvalidNewPassword;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidNewPasswordAgain() {
        return shouldShowInvalidNewPasswordAgain;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredNewPassword() {
        return shouldShowRequiredNewPassword;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredNewPasswordAgain() {
        return shouldShowRequiredNewPasswordAgain;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<String> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }
}
