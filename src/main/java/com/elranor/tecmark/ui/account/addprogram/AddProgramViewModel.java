/*
 * Sends a program code for the logged user and reports every outcome through LiveData that
 * AddProgramActivity observes. A press checks the code, turns progress on, loads the logged user
 * and calls AuthManager.addNewProgram with the user's selected-program access token. On success
 * the stored registered programs are deleted, and only then is going back signalled. On failure
 * the error type is mapped to a UI flag, and with no user the login screen is signalled. Each
 * branch that follows a sent request turns progress off again.
 */
package com.elranor.tecmark.ui.account.addprogram;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import javax.inject.Inject;

/**
 * Adds a rewards program to the member by its code. Once the server has added it, the stored list
 * of registered programs is dropped, so the switch-program screen loads the new list.
 */
public class AddProgramViewModel extends ViewModel {

    /**
     * The getters expose these as mutable, because the activity resets the one-shot flags (no
     * internet, server error, login) after acting on them.
     */
    private final MutableLiveData<Boolean> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredProgramCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();

    private AuthManager authManager;
    private RegisteredProgramsDbRepository programsRepository;

    @Inject
    public AddProgramViewModel(AuthManager authManager, RegisteredProgramsDbRepository programsRepository) {
        this.authManager = authManager;
        this.programsRepository = programsRepository;
    }

    /**
     * A blank code only shows the required message; nothing is sent.
     */
    public void onBtnDonePressed(String programCode) {
        // For example, "   " is blank, so the required error shows and nothing is sent; " AB1 " is
        // not blank and is sent as "AB1".
        boolean isCodeBlank = programCode == null || programCode.trim().length() == 0;
        // Set on every press, so a valid code clears an error left by an earlier blank press.
        shouldShowRequiredProgramCode.setValue(isCodeBlank);
        if (isCodeBlank) {
            return;
        }

        progressVisibility.setValue(true);
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                authManager.addNewProgram(user.getSelectedProgramAccessToken(), programCode.trim(), new AuthManager.AddNewProgramCallback() {
                    @Override
                    public void onProgramAdded(String programName) {
                        // Progress stays on and navigation waits for the delete callback, so the
                        // previous screen never reads the old list.
                        programsRepository.deleteRegisteredPrograms(() -> {
                            progressVisibility.setValue(false);
                            shouldNavigateToPreviousScreen.setValue(true);
                        });
                    }

                    @Override
                    public void onProgramAddedFailure(ErrorMessage errorMessage) {
                        progressVisibility.setValue(false);
                        displayErrorMessage(errorMessage);
                    }
                });
            }

            @Override
            public void onNoLoggedInUserFound() {
                progressVisibility.setValue(false);
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Type 2 raises the no-internet flag, type 3 shows a fixed generic text, and type 1 shows the
     * server's own message.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
        // The three checks are independent; any type other than 1, 2 or 3 shows nothing, and the
        // user sees only the progress ending.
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

    public MutableLiveData<Boolean> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredProgramCode() {
        return shouldShowRequiredProgramCode;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }
}
