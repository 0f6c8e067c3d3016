package com.elranor.tecmark.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.BrandingDetails;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.ProgramInfoDbRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.RoundingUtils;

import javax.inject.Inject;

/**
 * This viewModel is handling all data and logic needed for the remodelled homeScreen,
 * including the user info, the homeScreen logo and branding
 */
public class HomeRemodelledViewModel extends ViewModel {

    /**
     * Set true when an API load starts and back to false on every way that load ends. The cached
     * path in onHomeScreenReady never touches it.
     */
    final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<String> firstName = new MutableLiveData<>();
    private final MutableLiveData<String> totalPoints = new MutableLiveData<>();
    final MutableLiveData<String> programName = new MutableLiveData<>();
    private final MutableLiveData<String> barcodeNumber = new MutableLiveData<>();
    final MutableLiveData<String> logoUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToEditAccountScreen = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    final MutableLiveData<BrandingDetails> userBrandingData = new MutableLiveData<>();

    AuthManager authManager;
    ProgramInfoDbRepository programInfoDbRepository;

    /**
     * This is the class constructor and it initializes some of the necessary objects
     * @param authManager this is the authManager instance
     * @param programInfoDbRepository this is the programInfoRepository instance
     */
    @Inject
    public HomeRemodelledViewModel(AuthManager authManager, ProgramInfoDbRepository programInfoDbRepository) {
        this.authManager = authManager;
        this.programInfoDbRepository = programInfoDbRepository;
    }

    /**
     * This method is called when the homeScreen is ready to be displayed.
     * It first checks if we have a logged user. If not, it navigates to the login screen., If there
     * is a logged user, it checks if the user's data (firstName, memberNumber, programName, logo and branding details ) is fresh.
     * If the data is fresh, it updates the UI with the user's first name, member number, total points, program name logo
     * and branding details. If the data is not fresh, it calls loadDataFromApi to fetch the data
     * from the server.
     */
    public void onHomeScreenReady() {
        // Every setValue below relies on AuthManager delivering its callbacks on the main thread,
        // because LiveData.setValue throws on any other thread.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // A null user goes to the API load, not to login. Only onNoLoggedInUserFound opens
                // the login screen. Data older than one minute is reloaded as well.
                if (user == null || !isDataFresh(user.getMemberInfoLastUpdatedAt())) {
                    loadDataFromApi();
                } else {
                    // On the cached path the age-gate check does not run. It runs only after an
                    // API load.
                    updateUserInfo(user);
                    programName.setValue(user.getProgramName());
                    logoUrl.setValue(user.getProgramImage());
                    userBrandingData.setValue(user.getBrandingDetails());
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    private void loadDataFromApi() {
        // Marks the app busy for Espresso. Each of the four ending callbacks decrements exactly
        // once. Any new exit path must also decrement, or UI tests keep waiting.
        EspressoIdlingResource.increment();
        isRefreshing.setValue(true);
        authManager.updateUserExtraInfo(new AuthManager.UpdateUserInfoCallback() {
            @Override
            public void onInfoUpdated(User user) {
                authManager.getRewardsProgramInfo(user.getProgramCode(),
                        new AuthManager.LoadProgramInfoCallback() {
                            @Override
                            public void onProgramInfoLoaded(ProgramInfo programInfo) {
                                // The program info is saved first. Only in its completion are the
                                // program name, points flag and image copied onto the user and
                                // persisted, so a later cached load can read them from the user.
                                programInfoDbRepository.saveProgramInfo(programInfo, () -> {
                                    user.setProgramName(programInfo.getProgramName());
                                    user.setProgramIsPointsBased(programInfo.isPointsBased());
                                    user.setProgramImage(programInfo.getProgramImage());
                                    // The callback's user parameter shadows the outer one, so from
                                    // here on the persisted copy is used.
                                    authManager.updateUser(user, new AuthManager.UpdateUserInfoCallback() {
                                        @Override
                                        public void onInfoUpdated(User user) {
                                            updateUserInfo(user);
                                            // The program name is taken from the response, not
                                            // from the persisted user.
                                            programName.setValue(programInfo.getProgramName());
                                            isRefreshing.setValue(false);
                                            logoUrl.setValue(user.getProgramImage());
                                            userBrandingData.setValue(user.getBrandingDetails());
                                            // Runs after the home data is set, so navigation to
                                            // edit account may follow right after it is shown.
                                            checkIfUserIsAgeGated(user);
                                            EspressoIdlingResource.decrement();
                                        }

                                        @Override
                                        public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                            displayErrorMessage(errorMessage);
                                            isRefreshing.setValue(false);
                                            EspressoIdlingResource.decrement();
                                        }
                                    });
                                });
                            }

                            @Override
                            public void onProgramInfoFailure(ErrorMessage errorMessage) {
                                // A failed program lookup still shows name, barcode and points
                                // from the updated user. It leaves program name, logo and branding
                                // as they were and raises no error message.
                                updateUserInfo(user);
                                isRefreshing.setValue(false);
                                EspressoIdlingResource.decrement();
                            }
                        });
            }

            @Override
            public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                displayErrorMessage(errorMessage);
                isRefreshing.setValue(false);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * It navigates to the edit account screen when the age gate is enabled and the user
     * has not yet answered the tobacco or alcohol opt-in.
     */
    final void checkIfUserIsAgeGated(User user) {
        // getAgeGateEnabled is a Boolean. The null check guards the unboxing, and null counts as
        // disabled.
        if (user.getAgeGateEnabled() != null && user.getAgeGateEnabled()) {
            // Either opt-in still null is enough. Once both are answered, whatever the answers,
            // nothing happens.
            if (user.getTobaccoOptIn() == null || user.getAlcoholOptIn() == null) {
                shouldNavigateToEditAccountScreen.setValue(true);
            }
        }
    }

    /**
     * It is called when an error occurs during the data loading process.
     * It determines the type of error and updates the corresponding MutableLiveData
     * @param errorMessage the error describing what went wrong
     */
    final void displayErrorMessage(ErrorMessage errorMessage) {
        // 2: no internet
        if (errorMessage.getErrorType() == 2) {
            // Error types other than 1, 2 and 3 change nothing. This flag is only ever set true;
            // nothing in this class clears it.
            shouldShowNoInternetError.setValue(true);
        }

        // 3: generic failure
        if (errorMessage.getErrorType() == 3) {
            // Type 3 always shows this fixed text, never the server's message.
            serverErrorMessage.setValue("Something went wrong. Please try again later.");
        }

        // 1: server error with its own message
        if (errorMessage.getErrorType() == 1) {
            serverErrorMessage.setValue(errorMessage.getMessage());
        }
    }


    /**
     * It reloads the data from the API.
     */
    public void onRefreshTriggered() {
        // Always goes to the API and ignores the one-minute freshness window.
        loadDataFromApi();
    }

    /**
     * It updates the UI with user info.
     * @param user the user data retrieved
     */
    final void updateUserInfo(User user) {
        firstName.setValue(user.getFirstName());

        barcodeNumber.setValue(user.getMemberNumber());

        // For a program that is not points based, the value is set to null so an earlier total is
        // not left showing.
        if (user.getProgramIsPointsBased()) {
            totalPoints.setValue(RoundingUtils.roundPointsToString(user.getLifeTimePoints()));
        } else {
            totalPoints.setValue(null);
        }
    }

    /**
     * It checks if the user data is fresh, meaning it was updated within the last minute.
     * @param lastUpdatedAt the timestamp for when user data was last updated
     * @return true if data is fresh, false if otherwise
     */
    private boolean isDataFresh(long lastUpdatedAt) {
        // This is an inclusive one-minute window in milliseconds. Last update at 1,000,000 and now
        // at 1,060,000 gives 60,000, still fresh; at 1,060,001 it is stale. A timestamp in the
        // future gives a negative difference and counts as fresh.
        return getCurrentTimestamp() - lastUpdatedAt <= 60 * 1000L;
    }

    /**
     * It returns the current timestamp
     * @return the current timestamp
     */
    private long getCurrentTimestamp() {
        // This is the only time source used by isDataFresh.
        return System.currentTimeMillis();
    }

    /**
     * It returns the isRefreshing variable. This variable is true if data is being loaded.
     * @return isRefreshing LiveData
     */
    public MutableLiveData<Boolean> getIsRefreshing() {
        // These getters return MutableLiveData, so callers can write to the values as well as
        // observe them.
        return isRefreshing;
    }

    /**
     * It returns the firstName of the user.
     * @return firstName
     */
    public MutableLiveData<String> getFirstName() {
        return firstName;
    }

    /**
     * It returns the total points of the user.
     * @return totalPoints
     */
    public MutableLiveData<String> getTotalPoints() {
        return totalPoints;
    }

    /**
     * It returns the name of the rewards program the user is in.
     * @return programName
     */
    public MutableLiveData<String> getProgramName() {
        return programName;
    }

    /**
     * It returns a LiveData boolean indicating whether to show the no-internet message or not
     * @return shouldShowNoInternetError
     */
    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    /**
     * It returns a LiveData boolean indicating whether to navigate to the login screen or not
     * @return shouldNavigateToLoginScreen
     */
    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    /**
     * It returns a LiveData boolean indicating whether to navigate to the edit account screen or not
     * @return shouldNavigateToEditAccountScreen
     */
    public MutableLiveData<Boolean> getShouldNavigateToEditAccountScreen() {
        return shouldNavigateToEditAccountScreen;
    }

    /**
     * It returns a LiveData string containing the error message from the server
     * @return serverErrorMessage
     */
    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }

    /**
     * It returns the reward program's logo url as a string
     * @return logoUrl
     */
    public MutableLiveData<String> getLogoUrl() {
        return logoUrl;
    }

    /**
     * It returns the user's member number shown as barcode.
     * @return barcodeNumber
     */
    public MutableLiveData<String> getBarcodeNumber() {
        return barcodeNumber;
    }

    /**
     * It retrieves the LiveData object of the user's branding details.
     * @return userBrandingData
     */
    public MutableLiveData<BrandingDetails> getUserBrandingData() {
        return userBrandingData;
    }

}
