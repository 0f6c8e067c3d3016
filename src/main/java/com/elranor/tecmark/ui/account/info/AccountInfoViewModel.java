/*
 * Holds the account screen's state in LiveData fields that the screen observes, and turns user
 * actions into AuthManager calls. When the screen is ready it loads the logged user and publishes
 * it at once, then refreshes from the server if the stored member info is more than five seconds
 * old. SMS and email opt-in changes send a full member update built from the stored user, then
 * save the changed flag locally. Alcohol and tobacco toggles send both age flags together, kept in
 * two nullable fields. Each request raises its own progress flag and clears it in both callbacks;
 * on failure the prior user is republished and the error is mapped to a no-internet flag or a
 * message.
 */
package com.elranor.tecmark.ui.account.info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;
import com.elranor.tecmark.api.models.UpdateMemberModel;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.EspressoIdlingResource;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AccountInfoViewModel extends ViewModel {

    /**
     * User shown on screen: set from the loaded user, from a refresh result, from an age opt-in
     * result, or republished unchanged to revert a toggle after a failed request.
     */
    private final MutableLiveData<User> accountInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToWelcomeScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> smsOptInProgressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emailOptInProgressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> alcoholOptInProgressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tobaccoOptInProgressVisibility = new MutableLiveData<>();

    private final MutableLiveData<Boolean> shouldNavigateToEditAccountInfoScreen = new MutableLiveData<>();

    private AuthManager authManager;
    private boolean isAgeGateFlowActive = false;

    /**
     * Both flags are null until a toggle or setter assigns them; onToggleOptInChange turns a null
     * partner into false, so building the request never unboxes null.
     */
    private Boolean isTobaccoChecked = null;
    private Boolean isAlcoholChecked = null;

    @Inject
    public AccountInfoViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * Publishes the cached user before any network call, so stored data shows at once. Example:
     * last update at t and now t+6000 ms gives 6000 > 5000, so a refresh runs; at t+5000 the data
     * counts as fresh.
     */
    public void onInfoScreenReady() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                accountInfo.setValue(user);
                if (!isDataFresh(user.getMemberInfoLastUpdatedAt())) {
                    updateAccountInfo();
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Does nothing until a user is published and its age gate flag is true. A null isChecked
     * counts as false. The untouched flag keeps its last value, or false if it was never set.
     * Example: the first alcohol toggle set to true with tobacco never set sends tobacco 0 and
     * alcohol 1.
     */
    public void onToggleOptInChange(Boolean isChecked, boolean isAlcohol) {
        User user = accountInfo.getValue();
        if (user == null || user.getAgeGateEnabled() == null) {
            return;
        }
        if (!user.getAgeGateEnabled()) {
            // If user is trying to change age gate restriction but age gate is not enabled for
            // current program
            return;
        }

        if (isAlcohol) {
            // The null branch stores false, and the next assignment stores that same false again,
            // so a null input leaves the alcohol flag false.
            if (isChecked == null) {
                isAlcoholChecked = false;
                isChecked = isAlcoholChecked;
            }
            isAlcoholChecked = isChecked;
            if (isTobaccoChecked == null) {
                isTobaccoChecked = false;
            }
        } else {
            if (isChecked == null) {
                isTobaccoChecked = false;
                isChecked = isTobaccoChecked;
            }
            isTobaccoChecked = isChecked;
            if (isAlcoholChecked == null) {
                isAlcoholChecked = false;
            }
        }


        if (isAlcohol) {
            alcoholOptInProgressVisibility.setValue(true);
        } else {
            tobaccoOptInProgressVisibility.setValue(true);
        }

        // The member id becomes a string by concatenation, and the flags are sent as 1 or 0 from
        // both fields, so the server always receives the full pair.
        UpdateAgeOptInRequest request = new UpdateAgeOptInRequest(
                user.getMemberSysId() + "",
                isTobaccoChecked ? 1 : 0,
                isAlcoholChecked ? 1 : 0,
                FlavorAppType.TYPE.getClientId()
        );
        // accountInfo takes the saved user on success. On failure the last user is republished,
        // so observers flip the toggle and the flags back, and the error is shown.
        authManager.updateUserAgeGateRestriction(request, new AuthManager.UpdateUserInfoCallback() {
            // isAlcohol is never reassigned, so the callbacks can capture it and clear the same
            // progress flag that the request raised.
            @Override
            public void onInfoUpdated(User updatedUser) {
                if (isAlcohol) {
                    alcoholOptInProgressVisibility.setValue(false);
                } else {
                    tobaccoOptInProgressVisibility.setValue(false);
                }
                accountInfo.setValue(updatedUser);
            }

            @Override
            public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                if (isAlcohol) {
                    alcoholOptInProgressVisibility.setValue(false);
                } else {
                    tobaccoOptInProgressVisibility.setValue(false);
                }
                accountInfo.setValue(user); // Reset to original value
                displayErrorMessage(errorMessage);
            }
        });
    }

    /**
     * Reloads the logged user instead of reading accountInfo. It resends every profile field from
     * that user, with the new SMS value, under the selected program's access token. After the
     * server accepts, the flag is written to the user and saved locally. The progress flag clears
     * whether or not the local save succeeds, and accountInfo is not republished on success.
     */
    public void onTextOptInChange(boolean isChecked) {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                UpdateMemberModel model = buildUpdateModel(user);
                model.setSmsOptIn(isChecked ? 1 : 0);
                smsOptInProgressVisibility.setValue(true);
                authManager.updateMemberInfo(model, user.getSelectedProgramAccessToken(), new AuthManager.UpdateMemberInfoCallback() {
                    @Override
                    public void onUpdateMemberInfoSuccess() {
                        // The local copy changes only after the server has accepted, so a server
                        // failure leaves the stored user untouched.
                        user.setSmsOptIn(isChecked);
                        authManager.updateUser(user, new AuthManager.UpdateUserInfoCallback() {
                            @Override
                            public void onInfoUpdated(User updatedUser) {
                                smsOptInProgressVisibility.setValue(false);
                            }

                            @Override
                            public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                smsOptInProgressVisibility.setValue(false);
                            }
                        });
                    }

                    @Override
                    public void onUpdateMemberInfoFailure(ErrorMessage errorMessage) {
                        smsOptInProgressVisibility.setValue(false);
                        // The user has not been changed on this path, so republishing it returns
                        // the observed SMS toggle to its stored value.
                        accountInfo.setValue(user); // Reset to original value
                        displayErrorMessage(errorMessage);
                    }
                });
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Same flow as onTextOptInChange, applied to the email flag and its own progress indicator.
     */
    public void onEmailOptInChange(boolean isChecked) {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                UpdateMemberModel model = buildUpdateModel(user);
                model.setEmailOptIn(isChecked ? 1 : 0);
                emailOptInProgressVisibility.setValue(true);
                authManager.updateMemberInfo(model, user.getSelectedProgramAccessToken(), new AuthManager.UpdateMemberInfoCallback() {
                    @Override
                    public void onUpdateMemberInfoSuccess() {
                        user.setEmailOptIn(isChecked);
                        authManager.updateUser(user, new AuthManager.UpdateUserInfoCallback() {
                            @Override
                            public void onInfoUpdated(User updatedUser) {
                                emailOptInProgressVisibility.setValue(false);
                            }

                            @Override
                            public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                emailOptInProgressVisibility.setValue(false);
                            }
                        });
                    }

                    @Override
                    public void onUpdateMemberInfoFailure(ErrorMessage errorMessage) {
                        accountInfo.setValue(user); // Reset to original value
                        emailOptInProgressVisibility.setValue(false);
                        displayErrorMessage(errorMessage);
                    }
                });
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Raises isRefreshing before the call, and both callbacks lower it. On failure the current
     * user stays published and only the error is surfaced.
     */
    private void updateAccountInfo() {
        isRefreshing.setValue(true);
        authManager.updateUserExtraInfo(new AuthManager.UpdateUserInfoCallback() {
            @Override
            public void onInfoUpdated(User updatedUser) {
                accountInfo.setValue(updatedUser);
                isRefreshing.setValue(false);
            }

            @Override
            public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                isRefreshing.setValue(false);
                displayErrorMessage(errorMessage);
            }
        });
    }

    /**
     * Refreshes without the freshness check that onInfoScreenReady applies.
     */
    public void onRefreshTriggered() {
        updateAccountInfo();
    }

    /**
     * Error type 2 sets the no-internet flag, type 3 shows a fixed generic text, and type 1 shows
     * the message the server sent. Any other type publishes nothing.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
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

    public void onEditAccountInfoPressed() {
        shouldNavigateToEditAccountInfoScreen.setValue(true);
    }

    /**
     * The timestamp is compared in the same epoch-millisecond units as System.currentTimeMillis. A
     * timestamp later than now gives a negative difference and counts as fresh.
     */
    private boolean isDataFresh(long timestamp) {
        final int MAX_AGE = 5 * 1000;
        return getCurrentTimestamp() - timestamp <= MAX_AGE;
    }

    private long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * The idling counter goes up before any asynchronous work, and each of the three outcomes
     * lowers it exactly once before publishing navigation. This lets Espresso tests wait for the
     * logout to finish. A logged user leads to the welcome screen once logout completes; a null
     * user or no user leads to the login screen.
     */
    public void onBtnLogoutPressed() {
        EspressoIdlingResource.increment();
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                if (user != null) {
                    authManager.logout(() -> {
                          EspressoIdlingResource.decrement();
                          shouldNavigateToWelcomeScreen.setValue(true);
                      });
                } else {
                    EspressoIdlingResource.decrement();
                    shouldNavigateToLoginScreen.setValue(true);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                EspressoIdlingResource.decrement();
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Copies the current profile values so that a member update resends them unchanged. The email
     * comes from the username. The opt-in fields are left for the caller to set.
     */
    private UpdateMemberModel buildUpdateModel(User user) {
        UpdateMemberModel model = new UpdateMemberModel();
        model.setAddressLine(user.getAddress());
        model.setCity(user.getCity());
        model.setCountry(user.getCountry());
        model.setFirstName(user.getFirstName());
        model.setLastName(user.getLastName());
        model.setEmail(user.getUsername());
        model.setPhoneNumber(user.getPhoneNumber());
        model.setState(user.getState());
        model.setZipCode(user.getZip());
        model.setSiteNumber("999");
        model.setProgramId(user.getSelectedProgramId());
        String currentDate = getCurrentDate();
        model.setTerminalDateTime(currentDate);
        return model;
    }

    /**
     * Uses the device's default time zone and a 24-hour clock, with a two-digit month, a two-digit
     * day, a four-digit year, then hours, minutes and seconds.
     */
    private String getCurrentDate() {
        DateTimeFormatter formatter =  DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
        DateTime now = DateTime.now();
        return formatter.print(now);
    }

    /**
     * The getters return MutableLiveData, so callers can write these values as well as observe
     * them.
     */
    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<User> getAccountInfo() {
        return accountInfo;
    }

    public MutableLiveData<Boolean> isRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }

    public MutableLiveData<Boolean> getShouldNavigateToEditAccountInfoScreen() {
        return shouldNavigateToEditAccountInfoScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToWelcomeScreen() {
        return shouldNavigateToWelcomeScreen;
    }

    public MutableLiveData<Boolean> getSmsOptInProgressVisibility() {
        return smsOptInProgressVisibility;
    }

    public MutableLiveData<Boolean> getEmailOptInProgressVisibility() {
        return emailOptInProgressVisibility;
    }

    /**
     * This flag is set and read only through these two accessors; nothing else in this class uses
     * it.
     */
    public boolean isAgeGateFlowActive() {
        return isAgeGateFlowActive;
    }

    public void setAgeGateFlowActive(boolean ageGateFlowActive) {
        isAgeGateFlowActive = ageGateFlowActive;
    }

    public MutableLiveData<Boolean> getAlcoholOptInProgressVisibility() {
        return alcoholOptInProgressVisibility;
    }

    public MutableLiveData<Boolean> getTobaccoOptInProgressVisibility() {
        return tobaccoOptInProgressVisibility;
    }

    /**
     * Returns null if neither a toggle nor the setter has assigned the flag yet.
     */
    public Boolean getTobaccoChecked() {
        return isTobaccoChecked;
    }

    public Boolean getAlcoholChecked() {
        return isAlcoholChecked;
    }

    /**
     * If a flag is set before the first toggle, onToggleOptInChange sends that value for the
     * untouched flag instead of false.
     */
    public void setTobaccoChecked(Boolean tobaccoChecked) {
        isTobaccoChecked = tobaccoChecked;
    }

    public void setAlcoholChecked(Boolean alcoholChecked) {
        isAlcoholChecked = alcoholChecked;
    }
}
