/*
 * onScreenReady loads the logged user once to prefill the form and to decide whether the
 * change-password option is available. onBtnDonePressed checks the UpdateMemberModel field by
 * field. The year-of-birth check does not read the model: it relies on isYearRequired and
 * isYearEmpty, which the screen must set through the setters before the press. A send loads the
 * user again, stamps the selected program id on the model, sends it with that program's access
 * token, and on success copies the fields into the same user object before saving it. After a
 * server success the screen is told to go back whether the local save works or fails.
 */
package com.elranor.tecmark.ui.account.info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.UpdateMemberModel;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.CalendarUtils;
import com.elranor.tecmark.util.ValidationUtils;

import javax.inject.Inject;

/**
 * Holds the edit-account form's state for EditAccountInfoActivity: the stored member to prefill,
 * the validation flags, progress, errors and the way back. A valid form is sent with
 * AuthManager.updateMemberInfo, and on success the stored user is updated to match.
 */
public class EditAccountInfoViewModel extends ViewModel {

    /**
     * Set once per onScreenReady call with the stored user object.
     */
    private final MutableLiveData<User> accountInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPreviousScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressBarVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredFirstName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredLastName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidPhone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredPhone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredYear = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldDisableChangePassOption = new MutableLiveData<>();

    private AuthManager authManager;
    private String monthOfBirth;
    private String birthDate;
    /**
     * A Boolean, so null is possible; the year check treats null as not required.
     */
    private Boolean isYearRequired = false;
    private boolean isYearEmpty = false;

    @Inject
    public EditAccountInfoViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * Publishes the stored user for the form. A member who signed in with a social network has no
     * password here, so the change-password option is turned off for them.
     */
    public void onScreenReady() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // True for a member who signed in with a social network, which turns the
                // change-password option off.
                shouldDisableChangePassOption.setValue(user.isLoggedInWithSocialNetwork());
                accountInfo.setValue(user);
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    /**
     * Every check runs, so all errors show at once. The invalid flags are set before the required
     * ones; each pair shares one input, so an empty field ends with the required message.
     */
    public void onBtnDonePressed(UpdateMemberModel model) {
        // Every flag goes back to false first, so an error from an earlier press is cleared once
        // that field passes.
        clearAllErrors();

        boolean isFormValid = true;
        if (isBlank(model.getFirstName())) {
            shouldShowRequiredFirstName.setValue(true);
            isFormValid = false;
        }

        if (isBlank(model.getLastName())) {
            shouldShowRequiredLastName.setValue(true);
            isFormValid = false;
        }

        if (!ValidationUtils.isValidPhoneNumber(model.getPhoneNumber())) {
            shouldShowInvalidPhone.setValue(true);
            isFormValid = false;
        }

        if (ValidationUtils.isEmpty(model.getPhoneNumber())) {
            shouldShowRequiredPhone.setValue(true);
            isFormValid = false;
        }

        // Example: required true and empty true gives the year error; required true and empty
        // false passes; required null or false always passes.
        if (isYearRequired != null && isYearRequired && isYearEmpty) {
            shouldShowRequiredYear.setValue(true);
            isFormValid = false;
        }

        if (!ValidationUtils.isEmailValid(model.getEmail())) {
            shouldShowInvalidEmail.setValue(true);
            isFormValid = false;
        }

        if (ValidationUtils.isEmpty(model.getEmail())) {
            shouldShowRequiredEmail.setValue(true);
            isFormValid = false;
        }

        // Nothing is sent unless every check passed.
        if (isFormValid) {
            updateMemberInfo(model);
        }
    }

    private void updateMemberInfo(UpdateMemberModel model) {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // Progress turns on only after the user loads; with no logged user it is never
                // shown.
                progressBarVisibility.setValue(true);
                // This changes the caller's model in place before it is sent.
                model.setProgramId(user.getSelectedProgramId());
                authManager.updateMemberInfo(model, user.getSelectedProgramAccessToken(), new AuthManager.UpdateMemberInfoCallback() {
                    @Override
                    public void onUpdateMemberInfoSuccess() {
                        // The stored user follows the server only once the server has accepted
                        // the change.
                        copyToUser(model, user);
                        // The user from getLoggedUser is changed in place by copyToUser and then
                        // saved.
                        authManager.updateUser(user, new AuthManager.UpdateUserInfoCallback() {
                            @Override
                            public void onInfoUpdated(User updatedUser) {
                                progressBarVisibility.setValue(false);
                                shouldNavigateToPreviousScreen.setValue(true);
                            }

                            // The server already holds the change, so a failed local save still
                            // closes the form, without showing an error.
                            @Override
                            public void onInfoUpdateFailure(ErrorMessage errorMessage) {
                                progressBarVisibility.setValue(false);
                                shouldNavigateToPreviousScreen.setValue(true);
                            }
                        });
                    }

                    @Override
                    public void onUpdateMemberInfoFailure(ErrorMessage errorMessage) {
                        progressBarVisibility.setValue(false);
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

    private void copyToUser(UpdateMemberModel model, User user) {
        user.setFirstName(model.getFirstName());
        user.setLastName(model.getLastName());
        // Built as first name, one space, last name; for example "Jane" and "Doe" give "Jane Doe".
        user.setFullName(model.getFirstName() + " " + model.getLastName());
        // The email is stored as the username, which the account screen shows in its email row.
        user.setUsername(model.getEmail());
        user.setPhoneNumber(model.getPhoneNumber());
        user.setAddress(model.getAddressLine());
        user.setCity(model.getCity());
        user.setState(model.getState());
        user.setZip(model.getZipCode());
        user.setCountry(model.getCountry());
        // A null birth date keeps the stored one; otherwise the server-format date is converted
        // with CalendarUtils before it is stored.
        if (model.getBirthDate() != null) {
            user.setBirthDate(CalendarUtils.convertServerToUserDate(model.getBirthDate()));
        }
    }

    /**
     * Type 2 raises the no-internet flag, type 3 shows a fixed generic text, and type 1 shows the
     * server's own message.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
        // The three checks are independent; any type other than 1, 2 or 3 shows nothing, and only
        // progress ends.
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
     * Only the validation flags are reset; progress, the no-internet flag and the server error are
     * left as they are.
     */
    private void clearAllErrors() {
        shouldShowRequiredFirstName.setValue(false);
        shouldShowRequiredLastName.setValue(false);
        shouldShowInvalidPhone.setValue(false);
        shouldShowRequiredPhone.setValue(false);
        shouldShowRequiredYear.setValue(false);
        shouldShowInvalidEmail.setValue(false);
        shouldShowRequiredEmail.setValue(false);
    }

    /**
     * Whitespace-only text counts as blank, the same rule used for the first and last names.
     */
    private boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public String getMonthOfBirth() {
        return monthOfBirth;
    }

    public void setMonthOfBirth(String monthOfBirth) {
        this.monthOfBirth = monthOfBirth;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setYearRequired(Boolean yearRequired) {
        isYearRequired = yearRequired;
    }

    public void setYearEmpty(boolean yearEmpty) {
        isYearEmpty = yearEmpty;
    }

    public MutableLiveData<User> getAccountInfo() {
        return accountInfo;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPreviousScreen() {
        return shouldNavigateToPreviousScreen;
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

    public MutableLiveData<Boolean> getShouldShowRequiredFirstName() {
        return shouldShowRequiredFirstName;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredLastName() {
        return shouldShowRequiredLastName;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidPhone() {
        return shouldShowInvalidPhone;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredPhone() {
        return shouldShowRequiredPhone;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredYear() {
        return shouldShowRequiredYear;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidEmail() {
        return shouldShowInvalidEmail;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredEmail() {
        return shouldShowRequiredEmail;
    }

    public MutableLiveData<Boolean> getShouldDisableChangePassOption() {
        return shouldDisableChangePassOption;
    }
}
