/*
 * Holds the feedback screen's state as LiveData and runs the send flow. It validates subject,
 * description and email, then looks up the logged user and sends the request with that user's
 * selected program access token through AuthManager. The outcome is mapped to progress, navigation
 * or error values. The fragment observes every LiveData here and resets the one-shot ones itself
 * after handling them. All values are set with setValue, so the AuthManager callbacks must arrive
 * on the main thread.
 */
package com.elranor.tecmark.ui.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.FeedbackRequest;
import com.elranor.tecmark.api.models.FeedbackResponse;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FeedbackViewModel extends ViewModel {

    private AuthManager authManager;
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToHomeScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredSubject = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredDescription = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowRequiredEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowInvalidEmail = new MutableLiveData<>();
    /**
     * Only false is ever set here, as a request to hide the keyboard.
     */
    private MutableLiveData<Boolean> keyboardVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> userEmail = new MutableLiveData<>();
    private MutableLiveData<Boolean> bottomNavigationVisibility = new MutableLiveData<>();

    public void onScreenReady() {

        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
               // The user name is used as the email prefill.
               userEmail.setValue(loggedUser.getUsername());
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    public void onBtnSendFeedbackPressed(String subject, String description, String email) {

        // Hiding the keyboard and clearing old errors first means each press shows only the
        // current problems.
        keyboardVisibility.setValue(false);
        clearAllErrors();

        // Every check runs instead of stopping at the first failure, so all empty fields are
        // flagged at once.
        boolean isFormValid = true;
        if(isEmpty(subject)) {
            shouldShowRequiredSubject.setValue(true);
            isFormValid = false;
        }

        if(isEmpty(description)) {
            shouldShowRequiredDescription.setValue(true);
            isFormValid = false;
        }

        // isEmailValid returns false for an empty value too, so an empty email sets both flags.
        // Required is set second, and its message replaces the invalid one in the shared error
        // field.
        if(!isEmailValid(email)) {
            shouldShowInvalidEmail.setValue(true);
            isFormValid = false;
        }

        if(isEmpty(email)) {
            shouldShowRequiredEmail.setValue(true);
            isFormValid = false;
        }

        if(isFormValid) {
            // Progress is shown before the asynchronous lookup. The branches below turn it off
            // again, except the no-user branch, which goes to login.
            progressVisibility.setValue(true);
            // The request takes the email first, while this method receives it last.
            FeedbackRequest request = new FeedbackRequest(email, subject, description);
            sendFeedback(request);
        }
    }

    private void sendFeedback(FeedbackRequest feedbackRequest) {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                // Without a user or a selected program access token, no request is sent and the
                // generic message is shown.
                if(loggedUser != null && loggedUser.getSelectedProgramAccessToken() != null) {
                    authManager.sendFeedback(loggedUser.getSelectedProgramAccessToken(), feedbackRequest,
                            new AuthManager.FeedbackCallback() {
                                @Override
                                public void onFeedbackSentSuccess(FeedbackResponse feedbackResponse) {
                                   progressVisibility.setValue(false);
                                   shouldNavigateToHomeScreen.setValue(true);
                                }

                                @Override
                                public void onFeedbackSentFailure(ErrorMessage errorMessage) {
                                    displayErrorMessage(errorMessage);
                                    progressVisibility.setValue(false);
                                }
                            });
                } else {
                    serverErrorMessage.setValue("Something went wrong. Please try again later.");
                    progressVisibility.setValue(false);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    private void displayErrorMessage(ErrorMessage errorMessage) {

        // Error type 2 shows the no-internet snackbar, type 3 shows a generic message, and type 1
        // shows the server's own message. Any other type sets nothing, though the caller still
        // hides progress.
        if(errorMessage.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        } else if(errorMessage.getErrorType() == 3) {
            serverErrorMessage.setValue("Something went wrong. Please try again later.");
        } else if(errorMessage.getErrorType() == 1) {
            serverErrorMessage.setValue(errorMessage.getMessage());
        }
    }

    private void clearAllErrors() {
        // Both email flags drive the same field error, so both are reset.
        shouldShowRequiredEmail.setValue(false);
        shouldShowInvalidEmail.setValue(false);
        shouldShowRequiredDescription.setValue(false);
        shouldShowRequiredSubject.setValue(false);
    }

    private boolean isEmailValid(String target) {
        if (isEmpty(target)) {
            return false;
        } else {
            String regExpn =
                    "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

            CharSequence inputStr = target;

            Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(inputStr);

            return matcher.find();
        }
    }

    public void onKeyboardVisibilityChange(boolean isOpen) {
        bottomNavigationVisibility.setValue(!isOpen);
    }

    private boolean isEmpty(String text) {
        // Whitespace-only text such as "   " counts as empty after trim.
        return text == null || text.trim().length() == 0;
    }

    /**
     * There is no no-argument constructor, so ViewModelProvider needs the injected factory to
     * supply AuthManager.
     */
    @Inject
    public FeedbackViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * The getters return the mutable LiveData itself, which lets the fragment reset one-shot
     * values directly.
     */
    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<Boolean> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Boolean> getShouldNavigateToHomeScreen() {
        return shouldNavigateToHomeScreen;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredSubject() {
        return shouldShowRequiredSubject;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredDescription() {
        return shouldShowRequiredDescription;
    }

    public MutableLiveData<Boolean> getShouldShowRequiredEmail() {
        return shouldShowRequiredEmail;
    }

    public MutableLiveData<Boolean> getShouldShowInvalidEmail() {
        return shouldShowInvalidEmail;
    }

    public MutableLiveData<String> getUserEmail() {
        return userEmail;
    }

    public MutableLiveData<Boolean> getKeyboardVisibility() {
        return keyboardVisibility;
    }

    public MutableLiveData<Boolean> getBottomNavigationVisibility() {
        return bottomNavigationVisibility;
    }
}
