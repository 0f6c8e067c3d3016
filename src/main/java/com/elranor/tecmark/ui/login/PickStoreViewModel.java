/*
 * Drives a rewards-program picking screen and reports every outcome to the view only through
 * LiveData fields. onScreenReady loads the logged-in user, fetches the programs stored for that
 * username, and either publishes them or asks for the login screen. When Continue is pressed with
 * a program chosen, it logs into that program by email or by the user's OAuth provider if the
 * program is already registered for that method. Otherwise it first logs into a program already
 * registered for that method, adds the chosen program, logs into it and marks it registered in the
 * local database. The Espresso idling counter is raised when Continue starts, and the callbacks
 * that end the flow lower it.
 */
package com.elranor.tecmark.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PickStoreViewModel extends ViewModel {

    /**
     * Each field below is observed by the view; a true value or a non-null text is a one-shot
     * signal to navigate, lock the inputs, or show a message.
     */
    private final MutableLiveData<Boolean> shouldNavigateToMainScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldDisablePickStoreFields = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> shouldShowInfoMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressVisibility = new MutableLiveData<>();
    /**
     * Filled only when more than one program was loaded; getDefaultProgram later scans this same
     * list.
     */
    private final MutableLiveData<List<RegisteredProgram>> registeredPrograms = new MutableLiveData<>();
    /**
     * Stays null until onProgramSelected runs; Continue refuses to proceed while it is null.
     */
    private RegisteredProgram selectedRegisteredProgram = null;
    private RegisteredProgramsDbRepository programsRepository;
    private AuthManager authManager;

    @Inject
    public PickStoreViewModel(RegisteredProgramsDbRepository programsRepository, AuthManager authManager) {
        this.programsRepository = programsRepository;
        this.authManager = authManager;
    }

    public void onScreenReady() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // With no user or no access token nothing is published and no navigation happens,
                // so the screen stays as it is.
                if (user != null && user.getUserAccessToken() != null) {
                    programsRepository.getProgramsByUsername(user.getUsername(), registeredPrograms -> {
                        if (registeredPrograms != null) {
                            // Only a real choice is shown: two or more programs are published,
                            // while a list of 0 or 1 sends the user back to login. A null list is
                            // ignored.
                            if (registeredPrograms.size() > 1) {
                                PickStoreViewModel.this.registeredPrograms.setValue(registeredPrograms);
                            } else {
                                //At most one program. Go to login screen.
                                shouldNavigateToLoginScreen.setValue(true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * isSocial picks the OAuth path over the email path. The progress indicator and field lock are
     * set before the asynchronous user lookup, so the user cannot tap again meanwhile.
     */
    public void onBtnContinueClicked(boolean isSocial) {
        if (selectedRegisteredProgram != null) {
            progressVisibility.setValue(true);
            shouldDisablePickStoreFields.setValue(true);
            EspressoIdlingResource.increment();
            authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                @Override
                public void onLoggedUserLoaded(User user) {
                    if(isSocial) {
                        tryToLogIntoProgramOauth(user);
                    } else {
                        tryToLogIntoProgram(user);
                    }
                }

                @Override
                public void onNoLoggedInUserFound() {
                    shouldNavigateToLoginScreen.setValue(true);
                    EspressoIdlingResource.decrement();
                }
            });
        } else {
            shouldShowInfoMessage.setValue("Please select a rewards program.");
        }
    }

    /**
     * The provider name is lower-cased and trimmed before comparing, so " Google " matches. A
     * register flag other than 1 means the program is not yet linked to that provider, which leads
     * to the add-program path.
     */
    private void tryToLogIntoProgramOauth(User user) {
        if(user.getOAuthProvider().toLowerCase().trim().equals("facebook".toLowerCase())) {
            if(selectedRegisteredProgram.getFacebookRegister() != 1) {
                tryToAddNewProgram(user, selectedRegisteredProgram);
            } else {
                logIntoProgramOAuth(user, selectedRegisteredProgram);
            }
        }
        if(user.getOAuthProvider().toLowerCase().trim().equals("google".toLowerCase())) {
            if(selectedRegisteredProgram.getGoogleRegister() != 1) {
                tryToAddNewProgram(user, selectedRegisteredProgram);
            } else {
                logIntoProgramOAuth(user, selectedRegisteredProgram);
            }
        }
    }

    private void logIntoProgramOAuth(User user, RegisteredProgram selectedRegisteredProgram) {
        // The OAuth login sends the user's password field together with the access token. On
        // success the fields are unlocked and the main screen is requested; on failure
        // displayErrorMessage resets the fields and progress.
        authManager.logIntoProgramOAuth(user.getPassword(),
                user.getUserAccessToken(), selectedRegisteredProgram, null,
                new AuthManager.LogIntoProgramCallback() {
                    @Override
                    public void onLogIntoProgramSuccess() {
                        shouldDisablePickStoreFields.setValue(false);
                        shouldNavigateToMainScreen.setValue(true);
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                        displayErrorMessage(errorMessage);
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    private void tryToLogIntoProgram(User user) {
        // An email flag of anything but 1, such as 0, counts as not registered and goes through
        // tryToAddNewProgram.
        if(selectedRegisteredProgram.getEmailRegister() != 1) {
            tryToAddNewProgram(user, selectedRegisteredProgram);
        } else {
            logIntoProgram(user, selectedRegisteredProgram);
        }
    }

    private void logIntoProgram(User user, RegisteredProgram selectedRegisteredProgram) {
        authManager.logIntoProgram(user.getUsername(),
                user.getUserAccessToken(), selectedRegisteredProgram, null,
                new AuthManager.LogIntoProgramCallback() {
                    @Override
                    public void onLogIntoProgramSuccess() {
                        shouldDisablePickStoreFields.setValue(false);
                        shouldNavigateToMainScreen.setValue(true);
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                        displayErrorMessage(errorMessage);
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    /**
     * Adding a program needs an authenticated session. It first logs into a default program
     * already registered for the same sign-in method, and only then adds the chosen one. If no
     * such program exists, a type-1 error shows the generic text below.
     */
    private void tryToAddNewProgram(User user, RegisteredProgram selectedRegisteredProgram) {
        RegisteredProgram defaultProgram = getDefaultProgram(user);
        if (defaultProgram != null) {
            if(user.isLoggedInWithSocialNetwork()) {
                authManager.logIntoProgramOAuth(user.getPassword(),
                        user.getUserAccessToken(), defaultProgram, null,
                        new AuthManager.LogIntoProgramCallback() {
                            @Override
                            public void onLogIntoProgramSuccess() {
                                addNewProgram(selectedRegisteredProgram);
                            }

                            @Override
                            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                                displayErrorMessage(errorMessage);
                                EspressoIdlingResource.decrement();
                            }
                        });
            } else {
                authManager.logIntoProgram(user.getUsername(),
                        user.getUserAccessToken(), defaultProgram, null,
                        new AuthManager.LogIntoProgramCallback() {
                            @Override
                            public void onLogIntoProgramSuccess() {
                                addNewProgram(selectedRegisteredProgram);
                            }

                            @Override
                            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                                displayErrorMessage(errorMessage);
                                EspressoIdlingResource.decrement();
                            }
                        });
            }
        } else {
            displayErrorMessage(new ErrorMessage(1,
                    "Sorry, something wrong happened."));
            EspressoIdlingResource.decrement();
        }
    }

    /**
     * Walks the loaded list in order and returns the first program whose flag for the user's
     * sign-in method equals 1. For example, a Google user with programs whose Google flags are [0,
     * 1, 1] gets the second one. It returns null if the list was never published or nothing
     * matches.
     */
    private RegisteredProgram getDefaultProgram(User user) {
        List<RegisteredProgram> registeredPrograms = this.registeredPrograms.getValue();
        if(registeredPrograms != null) {
            for (RegisteredProgram program : registeredPrograms) {
                if(user.isLoggedInWithSocialNetwork()) {
                    if(user.getOAuthProvider().toLowerCase().trim().equals(
                            "google".toLowerCase())) {
                        if(program.getGoogleRegister() == 1) {
                            return program;
                        }
                    }else if(user.getOAuthProvider().toLowerCase().trim().equals(
                            "facebook".toLowerCase())) {
                        if(program.getFacebookRegister() == 1) {
                            return program;
                        }
                    }
                } else {
                    if(program.getEmailRegister() == 1) {
                        return program;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The logged user is loaded again here rather than reused, and the add call uses that user's
     * selected-program access token together with the chosen program's code.
     */
    private void addNewProgram(RegisteredProgram selectedRegisteredProgram) {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                authManager.addNewProgram(user.getSelectedProgramAccessToken(),
                        selectedRegisteredProgram.getProgramCode(),
                        new AuthManager.AddNewProgramCallback() {
                            @Override
                            public void onProgramAdded(String successMessage) {
                                // After a successful add, login into the chosen program starts,
                                // and the local database update is issued immediately without
                                // waiting for the login result.
                                if(user.isLoggedInWithSocialNetwork()) {
                                    logIntoProgramOAuth(user, selectedRegisteredProgram);
                                } else {
                                    logIntoProgram(user, selectedRegisteredProgram);
                                }
                                updateProgramInfoInDb(user, selectedRegisteredProgram);
                            }

                            @Override
                            public void onProgramAddedFailure(ErrorMessage errorMessage) {
                                displayErrorMessage(errorMessage);
                                EspressoIdlingResource.decrement();
                            }
                        });
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Sets the flag for the user's sign-in method to 1 on the passed program object itself. This
     * is the same object held in selectedRegisteredProgram and in the published list, so a later
     * Continue press takes the direct login path.
     */
    private void updateProgramInfoInDb(User user, RegisteredProgram selectedRegisteredProgram) {
        if(user.isLoggedInWithSocialNetwork()) {
            if(user.getOAuthProvider().toLowerCase().trim().equals(
                    "facebook".toLowerCase())) {
                selectedRegisteredProgram.setFacebookRegister(1);
            }
            if(user.getOAuthProvider().toLowerCase().trim().equals(
                    "google".toLowerCase())) {
                selectedRegisteredProgram.setGoogleRegister(1);
            }
        } else {
            selectedRegisteredProgram.setEmailRegister(1);
        }
        List<RegisteredProgram> registeredProgramList = new ArrayList<>();
        registeredProgramList.add(selectedRegisteredProgram);
        // Saves a one-element list; the completion callback is empty, so save results are not
        // reported to the view.
        programsRepository.saveRegisteredPrograms(registeredProgramList, () -> {
        });
    }

    /**
     * Error type 2 raises the no-internet flag, type 3 shows a fixed text, and type 1 shows the
     * server's message. Any other type shows nothing. Every type unlocks the fields and hides the
     * progress indicator.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
        if(errorMessage.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        }
        if(errorMessage.getErrorType() == 3) {
            shouldShowInfoMessage.setValue("Something went wrong. Please try again later.");
        }
        if(errorMessage.getErrorType() == 1) {
            shouldShowInfoMessage.setValue(errorMessage.getMessage());
        }
        shouldDisablePickStoreFields.setValue(false);
        progressVisibility.setValue(false);
    }

    /**
     * Passing null clears the selection, so the next Continue press shows the select-a-program
     * message.
     */
    public void onProgramSelected(RegisteredProgram item) {
        selectedRegisteredProgram = item;
    }

    /**
     * The getters return the mutable LiveData objects themselves, so observers attach to the same
     * instances the view model writes to.
     */
    public MutableLiveData<Boolean> getShouldNavigateToMainScreen() { return shouldNavigateToMainScreen; }

    public MutableLiveData<Boolean> getProgressVisibility() { return progressVisibility; }

    public MutableLiveData<List<RegisteredProgram>> getRegisteredPrograms() { return registeredPrograms; }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() { return shouldNavigateToLoginScreen; }

    public MutableLiveData<Boolean> getShouldDisablePickStoreFields() { return shouldDisablePickStoreFields; }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() { return shouldShowNoInternetError; }

    public MutableLiveData<String> getShouldShowInfoMessage() { return shouldShowInfoMessage; }
}
