/*
 * Validates the three password inputs and, when they pass, sends a change-password request for the
 * logged-in user. Every outcome is exposed as a MutableLiveData that the activity observes.
 * onBtnDoneClicked is the entry point: it clears the field-error flags, runs isInputValid, then
 * calls changePassword. changePassword loads the user, sends the request with the user's program
 * access token and maps each callback to navigation, progress or error flags.
 * progressBarVisibility doubles as a busy flag, so taps do nothing until a request ends.
 */
package com.elranor.tecmark.ui.account.changepass;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.ValidationUtils;

import javax.inject.Inject;

public class ChangePasswordViewModel extends ViewModel {

    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<User> accountInfo = new MutableLiveData<>();
    /**
     * Field-error flags: true shows a message on the matching field and false clears it.
     * clearAllErrors resets all of them together.
     */
    private final MutableLiveData<Boolean> shouldShowInvalidOldPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredOldPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowPassNotMatch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidNewPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidNewPasswordAgain = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredNewPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredNewPasswordAgain = new MutableLiveData<>();
    /**
     * Event flags that the activity resets to false once it has acted on them.
     */
    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    /**
     * Null until the first request, which onBtnDoneClicked treats the same as false (not busy).
     */
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();

    private AuthManager authManager;

    @Inject
    public ChangePasswordViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    public void onBtnDoneClicked(String oldPassword, String newPassword, String newPasswordAgain) {
        // While a request is in flight the value is true and the tap is ignored. For example, with
        // two quick taps, the first sets true synchronously in changePassword, so the second
        // returns without sending.
        if (progressBarVisibility.getValue() == null || !progressBarVisibility.getValue().booleanValue()) {
            // Clearing first ensures only the current attempt's messages remain on the form.
            clearAllErrors();
            boolean isInputValid = isInputValid(oldPassword, newPassword, newPasswordAgain);
            if (!isInputValid) {
                return;
            }
            changePassword(oldPassword, newPassword, newPasswordAgain);
        }
    }

    private void changePassword(String oldPassword, String newPassword, String newPasswordAgain) {
        // Incremented once per request and decremented in every callback that ends it, so
        // Espresso waits for the call to finish.
        EspressoIdlingResource.increment();
        // Set synchronously, before the asynchronous user load, so the guard in onBtnDoneClicked
        // already sees the request as busy.
        progressBarVisibility.setValue(true);
        ChangePasswordModel changePasswordModel = new ChangePasswordModel(oldPassword, newPassword, newPasswordAgain);
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // The request is authorized with the access token of the user's selected program.
                authManager.changePassword(changePasswordModel, user.getSelectedProgramAccessToken(), new AuthManager.ChangePasswordCallback() {

                    @Override
                    public void onChangePasswordSuccess() {
                        // Navigation is raised before the progress bar is hidden. Each of the
                        // three ending callbacks lowers the idling counter once.
                        shouldNavigateToPreviousScreen.setValue(true);
                        progressBarVisibility.setValue(false);
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onChangePasswordFailure(ErrorMessage errorMessage) {
                        progressBarVisibility.setValue(false);
                        // The progress bar is hidden first, then the error type is turned into a
                        // flag the activity shows.
                        displayErrorMessage(errorMessage);
                        EspressoIdlingResource.decrement();
                    }
                });
            }

            @Override
            public void onNoLoggedInUserFound() {
                // Without a logged user the request is never sent: progress is hidden and the
                // activity is sent to the login screen.
                progressBarVisibility.setValue(false);
                shouldNavigateToLoginScreen.setValue(true);
                EspressoIdlingResource.decrement();
            }
        });
    }

    // Error types: 2 = no internet, 3 = unknown, 1 = server message
    private void displayErrorMessage(ErrorMessage errorMessage) {
        // Any type other than the three listed sets no flag, so the only visible change is the
        // progress bar disappearing. A type 1 error with an empty message is also dropped by the
        // activity's length check.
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

    private boolean isInputValid(String oldPassword, String newPassword, String newPasswordAgain) {
        // Every check runs with no early exit, so all failing fields are flagged in one pass.
        boolean result = true;
        if (!ValidationUtils.isPasswordValid(oldPassword)) {
            shouldShowInvalidOldPassword.setValue(true);
            result = false;
        }

        // Placed after the validity check: when both flags are raised for the old password, the
        // required message is set later and is the one left on the field. New password (403 then
        // 413) and confirmation (398, 408, 418) follow the same last-set-wins order.
        if (ValidationUtils.isEmpty(oldPassword)) {
            shouldShowRequiredOldPassword.setValue(true);
            result = false;
        }

        // newPassword must be non-null for equals. For example, "abc1" versus "abc2" raises the
        // mismatch flag and makes the result false whatever the other checks find.
        if(!newPassword.equals(newPasswordAgain)){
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
     * Each false value makes the activity clear that field's error. The event flags, server
     * message and progress bar are left untouched.
     */
    private void clearAllErrors() {
        shouldShowInvalidOldPassword.setValue(false);
        shouldShowRequiredOldPassword.setValue(false);
        shouldShowPassNotMatch.setValue(false);
        shouldShowInvalidNewPassword.setValue(false);
        shouldShowInvalidNewPasswordAgain.setValue(false);
        shouldShowRequiredNewPassword.setValue(false);
        shouldShowRequiredNewPasswordAgain.setValue(false);
    }

    /**
     * The getters return the mutable LiveData so the activity can reset one-shot events after
     * consuming them.
     */
    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<User> getAccountInfo() {
        return accountInfo;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidOldPassword() {
        return shouldShowInvalidOldPassword;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredOldPassword() {
        return shouldShowRequiredOldPassword;
    }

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

    public MutableLiveData<Boolean> getShouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
    }

    public MutableLiveData<Boolean> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }
}
