/*
 * Drives a screen where the logged-in user picks one of their registered rewards programs and
 * switches to it, exposing every UI signal as LiveData that the view observes. onScreenReady loads
 * the user and reads cached programs from the local repository. It uses them only if the first row
 * was stamped within the last minute; otherwise it fetches from the API, stamps the rows, replaces
 * the cached rows and publishes them. onProgramSelected stores the choice in
 * selectedRegisteredProgram. onBtnDonePressed later reads that field and either returns, or
 * registers the user to the program when needed and then logs into it with email or OAuth
 * credentials. Asynchronous steps are bracketed with EspressoIdlingResource increment and
 * decrement calls so UI tests wait for them.
 */
package com.elranor.tecmark.ui.account.switchprogram;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetRegisteredProgramsModel;
import com.elranor.tecmark.api.models.RegisterProgram;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.RegisteredProgramsResponse;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SwitchProgramViewModel extends ViewModel {

    /**
     * Set to true whenever no usable logged-in user is found, either by onScreenReady,
     * onRefreshTriggered or onBtnDonePressed.
     */
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();

    /**
     * Progress for the switch-and-login chain, kept apart from programsProgressVisibility, which
     * only covers loading the program list.
     */
    private final MutableLiveData<Boolean> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> programsProgressVisibility = new MutableLiveData<>();
    /**
     * True while a switch request is in flight; reset to false on login success or by
     * displayErrorMessage on any failure.
     */
    private final MutableLiveData<Boolean> shouldDisablePickStoreFields = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    /**
     * Carries user-facing text: either a fixed message or, for error type 1, the message returned
     * in the ErrorMessage.
     */
    private final MutableLiveData<String> shouldShowInfoMessage = new MutableLiveData<>();
    private final MutableLiveData<List<RegisteredProgram>> registeredPrograms = new MutableLiveData<>();
    /**
     * Holds the program name when the list has exactly one entry and null otherwise;
     * onBtnDonePressed treats a one-entry list as nothing to switch.
     */
    private final MutableLiveData<String> onlyOneProgramText = new MutableLiveData<>();

    /**
     * Shared by populatePrograms, onProgramSelected and the login chain; null means nothing is
     * chosen. The login helpers dereference it without checks, so they are only reached after
     * onBtnDonePressed has found it non-null.
     */
    private RegisteredProgram selectedRegisteredProgram = null;

    private RegisteredProgramsDbRepository programsRepository;
    private AuthManager authManager;

    @Inject
    public SwitchProgramViewModel(RegisteredProgramsDbRepository programsRepository, AuthManager authManager) {
        this.programsRepository = programsRepository;
        this.authManager = authManager;
    }

    /**
     * A user without an access token is handled like no user. The cache check looks only at the
     * first row's timestamp, which is enough because loadProgramsFromApi stamps every row with one
     * shared timestamp. A null list from the repository leads to no further action.
     */
    public void onScreenReady() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                if (loggedUser != null && loggedUser.getUserAccessToken() != null) {
                    programsRepository.getProgramsByUsername(loggedUser.getUsername(), registeredPrograms -> {
                        if (registeredPrograms != null) {
                            // An empty cache is handled like stale data and goes to the API.
                            if (registeredPrograms.size() > 0) {
                                RegisteredProgram program = registeredPrograms.get(0);
                                if (isDataFresh(program.getLastUpdatedAt())) {
                                    populatePrograms(registeredPrograms, loggedUser);
                                } else {
                                    loadProgramsFromApi(loggedUser);
                                }
                            } else {
                                loadProgramsFromApi(loggedUser);
                            }
                        }
                    });
                } else {
                    shouldNavigateToLoginScreen.setValue(true);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * With one program it is auto-selected. With more, the entry whose id equals the user's
     * selectedProgramId is preselected; for example, ids A, B, C with stored id B selects B. If
     * none matches, or the list is empty, the previous selection stays. The list is published
     * last, so observers see the selection already set.
     */
    private void populatePrograms(List<RegisteredProgram> registeredPrograms, User loggedUser) {
        programsProgressVisibility.setValue(false);
        if (registeredPrograms.size() == 1) {
            onlyOneProgramText.setValue(registeredPrograms.get(0).getProgramName());
            selectedRegisteredProgram = registeredPrograms.get(0);
        } else {
            onlyOneProgramText.setValue(null);
            if (registeredPrograms.size() > 1) {
                for (int i = 0; i < registeredPrograms.size(); i++) {
                    if (registeredPrograms.get(i).getProgramId().equals(loggedUser.getSelectedProgramId())) {
                        selectedRegisteredProgram = registeredPrograms.get(i);
                        break;
                    }
                }
            }
        }
        this.registeredPrograms.setValue(registeredPrograms);
    }

    /**
     * Requests the programs for the user's email, authorised with the access token of the user's
     * current program.
     */
    private void loadProgramsFromApi(User loggedUser) {
        programsProgressVisibility.setValue(true);
        GetRegisteredProgramsModel requestModel = new GetRegisteredProgramsModel();
        requestModel.setEmail(loggedUser.getUsername());

        EspressoIdlingResource.increment();
        authManager.getRegisteredPrograms(loggedUser.getSelectedProgramAccessToken(), requestModel, new AuthManager.RegisteredProgramsInfoCallback() {
            @Override
            public void onRegisteredProgramsInfoLoaded(RegisteredProgramsResponse registeredProgramsResponse) {
                programsProgressVisibility.setValue(false);
                if (registeredProgramsResponse != null && registeredProgramsResponse.getRegisteredPrograms() != null) {
                    // One timestamp is shared by all rows, and the username is set on each row, so
                    // getProgramsByUsername finds them later and isDataFresh can judge the whole
                    // set from the first row.
                    long currentTimestamp = getCurrentTimestamp();
                    for (int i = 0; i < registeredProgramsResponse.getRegisteredPrograms().size(); i++) {
                        registeredProgramsResponse.getRegisteredPrograms().get(i).setLastUpdatedAt(currentTimestamp);
                        registeredProgramsResponse.getRegisteredPrograms().get(i).setUsername(loggedUser.getUsername());
                    }
                    // Saving runs inside the delete callback so the new rows are written only
                    // after the old ones are removed. The list is published only once the save
                    // completes.
                    programsRepository.deleteRegisteredPrograms(() -> {
                        List<RegisteredProgram> programs = new ArrayList<>();
                        for (RegisterProgram program : registeredProgramsResponse.getRegisteredPrograms()) {
                            programs.add(program.buildModel());
                        }
                        programsRepository.saveRegisteredPrograms(programs, () -> populatePrograms(programs, loggedUser));
                    });
                }
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onRegisteredProgramsInfoFailure(ErrorMessage errorMessage) {
                programsProgressVisibility.setValue(false);
                if (errorMessage.getErrorType() == 2) {
                    shouldShowNoInternetError.setValue(true);
                }

                if (errorMessage.getErrorType() == 3) {
                    shouldShowInfoMessage.setValue("Something went wrong. Please try again later.");
                }

                if (errorMessage.getErrorType() == 1) {
                    shouldShowInfoMessage.setValue(errorMessage.getMessage());
                }

                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Increments the idling counter once, and the callback that ends each attempt decrements it.
     * Without a selection, a one-entry list simply returns to the previous screen; otherwise the
     * user is prompted to pick a program.
     */
    public void onBtnDonePressed() {
        if (selectedRegisteredProgram != null) {
            EspressoIdlingResource.increment();
            authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                @Override
                public void onLoggedUserLoaded(User loggedUser) {

                    // Matching the stored selected id means no switch is needed.
                    if (selectedRegisteredProgram.getProgramId().equals(loggedUser.getSelectedProgramId())) {
                        // same program selected, navigate to previous screen
                        shouldNavigateToPreviousScreen.setValue(true);
                        EspressoIdlingResource.decrement();

                    } else {
                        // new program selected, try to log into it
                        progressVisibility.setValue(true);
                        shouldDisablePickStoreFields.setValue(true);
                        // Social-network users take the OAuth path and the rest take the email
                        // path; both may register to the program first.
                        if (loggedUser.isLoggedInWithSocialNetwork()) {
                            tryToLogIntoProgramOauth(loggedUser);
                        } else {
                            tryToLogIntoProgram(loggedUser);
                        }
                    }
                }

                @Override
                public void onNoLoggedInUserFound() {
                    shouldNavigateToLoginScreen.setValue(true);
                    EspressoIdlingResource.decrement();
                }
            });

        } else {
            if (registeredPrograms.getValue() != null && registeredPrograms.getValue().size() == 1) {
                // only one program, navigate to previous screen
                shouldNavigateToPreviousScreen.setValue(true);
            } else {
                shouldShowInfoMessage.setValue("Please select a rewards program.");
            }
        }
    }

    // for email: adds the program first if the user is not yet registered to it
    private void tryToLogIntoProgram(User loggedUser) {
        // Any flag value other than 1 sends the user through addNewProgram, which logs in after
        // registration succeeds.
        if (selectedRegisteredProgram.getEmailRegister() != 1) {
            addNewProgram(loggedUser, selectedRegisteredProgram);
        } else {
            logIntoProgram(loggedUser);
        }
    }

    // for email
    private void logIntoProgram(User user) {
        authManager.logIntoProgram(user.getUsername(), user.getUserAccessToken(), selectedRegisteredProgram, null, new AuthManager.LogIntoProgramCallback() {
            @Override
            public void onLogIntoProgramSuccess() {
                shouldDisablePickStoreFields.setValue(false);
                shouldNavigateToPreviousScreen.setValue(true);
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    // for social networks
    private void tryToLogIntoProgramOauth(User user) {
        // The provider is compared after lowercasing and trimming, so " Google " matches google. A
        // provider matching neither name sends no request.
        if (user.getOAuthProvider().toLowerCase().trim().equals("facebook".toLowerCase())) {
            if (selectedRegisteredProgram.getFacebookRegister() != 1) {
                addNewProgram(user, selectedRegisteredProgram);
            } else {
                logIntoProgramOauth(user);
            }
        }
        if (user.getOAuthProvider().toLowerCase().trim().equals("google".toLowerCase())) {
            if (selectedRegisteredProgram.getGoogleRegister() != 1) {
                addNewProgram(user, selectedRegisteredProgram);
            } else {
                logIntoProgramOauth(user);
            }
        }
    }

    // for social networks
    private void logIntoProgramOauth(User user) {
        // Passes user.getPassword() as the first argument where the email path passes the
        // username; success and failure handling are identical to logIntoProgram.
        authManager.logIntoProgramOAuth(user.getPassword(), user.getUserAccessToken(), selectedRegisteredProgram, null, new AuthManager.LogIntoProgramCallback() {
            @Override
            public void onLogIntoProgramSuccess() {
                shouldDisablePickStoreFields.setValue(false);
                shouldNavigateToPreviousScreen.setValue(true);
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    // for both
    private void addNewProgram(User user, RegisteredProgram selectedRegisteredProgram) {
        // Registers the user to the program by its program code, authorised with the current
        // program's access token. On success the matching login releases the idling counter, so
        // only the failure branch decrements here.
        authManager.addNewProgram(user.getSelectedProgramAccessToken(), selectedRegisteredProgram.getProgramCode(), new AuthManager.AddNewProgramCallback() {
            @Override
            public void onProgramAdded(String programId) {
                if (user.isLoggedInWithSocialNetwork()) {
                    logIntoProgramOauth(user);
                } else {
                    logIntoProgram(user);
                }
                // Started right after the login request is issued, without waiting for its result.
                updateProgramInfoInDb(user, selectedRegisteredProgram);
            }

            @Override
            public void onProgramAddedFailure(ErrorMessage errorMessage) {
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Sets the flag for the sign-in method to 1, so tryToLogIntoProgram and
     * tryToLogIntoProgramOauth go straight to login for this program once the row is read back.
     * The save's completion callback does nothing.
     */
    private void updateProgramInfoInDb(User loggedUser, RegisteredProgram registeredProgram) {
        if (loggedUser.isLoggedInWithSocialNetwork()) {
            if (loggedUser.getOAuthProvider().toLowerCase().trim().equals("facebook".toLowerCase())) {
                registeredProgram.setFacebookRegister(1);
            }
            if (loggedUser.getOAuthProvider().toLowerCase().trim().equals("google".toLowerCase())) {
                registeredProgram.setGoogleRegister(1);
            }
        } else {
            registeredProgram.setEmailRegister(1);
        }
        List<RegisteredProgram> programs = new ArrayList<>();
        programs.add(registeredProgram);
        programsRepository.saveRegisteredPrograms(programs, () -> {
        });
    }

    /**
     * Shared failure handler for the switch chain: it re-enables the fields and hides progress,
     * then maps the error type as the list load does. It leaves the idling counter to its callers.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
        shouldDisablePickStoreFields.setValue(false);
        progressVisibility.setValue(false);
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

    /**
     * Always fetches from the API, skipping the cache freshness check. Unlike onScreenReady, it
     * does not check the user's access token.
     */
    public void onRefreshTriggered() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                loadProgramsFromApi(loggedUser);
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Window of 60,000 ms. For example, a row stamped at 1,000,000 and read at 1,045,000 gives
     * 45,000, which is fresh; read at 1,070,000 it gives 70,000, which is stale. Exactly 60,000
     * still counts as fresh.
     */
    private boolean isDataFresh(long dataLastUpdatedAt) {
        long currentTimestamp = getCurrentTimestamp();
        return currentTimestamp - dataLastUpdatedAt <= 60000L;
    }

    private long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Only records the choice; nothing is sent until onBtnDonePressed.
     */
    public void onProgramSelected(RegisteredProgram program) {
        selectedRegisteredProgram = program;
    }

    /**
     * The getters return the mutable LiveData objects themselves, so the view observes the same
     * instances this class updates.
     */
    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<List<RegisteredProgram>> getRegisteredPrograms() {
        return registeredPrograms;
    }

    public MutableLiveData<String> getOnlyOneProgramText() {
        return onlyOneProgramText;
    }

    public RegisteredProgram getSelectedRegisteredProgram() {
        return selectedRegisteredProgram;
    }

    public MutableLiveData<Boolean> getShouldDisablePickStoreFields() {
        return shouldDisablePickStoreFields;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getShouldShowInfoMessage() {
        return shouldShowInfoMessage;
    }

    public MutableLiveData<Boolean> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Boolean> getProgramsProgressVisibility() {
        return programsProgressVisibility;
    }
}
