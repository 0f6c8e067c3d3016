/*
 * View model behind the FAQ screen. A load first resolves the logged-in user through AuthManager,
 * publishes that user's program image as the logo, then requests the FAQ with the user's selected
 * program access token. Results and failures are exposed as separate LiveData fields that the
 * fragment observes, and isRefreshing is set to true when a load starts and back to false when the
 * FAQ request succeeds or fails. With no logged-in user, the load only signals navigation to
 * login.
 */
package com.elranor.tecmark.ui.faq;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.FAQModel;
import com.elranor.tecmark.api.models.FAQResponse;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class FAQViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<String> logoUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noFAQItemsLabelVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();

    /**
     * Replaced only when the response has at least one entry. An empty or null response leaves the
     * previous list in place and shows the no-items label instead.
     */
    private final MutableLiveData<ArrayList<FAQModel>> faqList = new MutableLiveData<>();


    private AuthManager authManager;

    @Inject
    public FAQViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    /**
     * Screen start and pull-to-refresh take the same load path, so each call issues a new request.
     */
    public void onScreenReady() {
        loadFAQDataFromTheApi();
    }

    public void onRefreshTriggered() {
        loadFAQDataFromTheApi();
    }

    private void loadFAQDataFromTheApi() {
        // Set before the user lookup so the spinner shows for the whole chain; both FAQ callbacks
        // set it back to false.
        isRefreshing.setValue(true);
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                FAQViewModel.this.logoUrl.setValue(loggedUser.getProgramImage());

                authManager.getFAQ(loggedUser.getSelectedProgramAccessToken(),
                        new AuthManager.FAQInfoCallback() {
                            @Override
                            public void onFAQInfoLoaded(FAQResponse faqResponse) {
                                // For example, a response with 5 entries hides the label and
                                // publishes the list, while 0 entries or a null list shows the
                                // label.
                                if (faqResponse.getFAQList() != null && faqResponse.getFAQList().size() > 0) {

                                    FAQViewModel.this.noFAQItemsLabelVisibility.setValue(false);

                                    FAQViewModel.this.faqList.setValue(faqResponse.getFAQList());
                                } else {
                                    FAQViewModel.this.noFAQItemsLabelVisibility.setValue(true);
                                }
                                FAQViewModel.this.isRefreshing.setValue(false);
                            }

                            @Override
                            public void onFAQInfoFailure(ErrorMessage errorMessage) {
                                // The error is mapped to a UI signal first, then the spinner
                                // stops.
                                displayErrorMessage(errorMessage);
                                FAQViewModel.this.isRefreshing.setValue(false);
                            }
                        });
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    private void displayErrorMessage(ErrorMessage errorMessage) {
        // Error types map as follows: 2 to the no-internet snackbar, 3 to a fixed generic message,
        // and 1 to the error's own message. Any other type shows nothing, though the caller still
        // stops refreshing.
        if (errorMessage.getErrorType() == 2) {
            this.shouldShowNoInternetError.setValue(true);
        }

        if (errorMessage.getErrorType() == 3) {
            this.serverErrorMessage.setValue("Something went wrong. Please try again later.");
        }

        if (errorMessage.getErrorType() == 1) {
            this.serverErrorMessage.setValue(errorMessage.getMessage());
        }
    }


    /**
     * The getters return the mutable LiveData so the fragment can reset one-shot values after
     * handling them.
     */
    public MutableLiveData<Boolean> getIsRefreshing() {
        return isRefreshing;
    }


    public MutableLiveData<String> getLogoUrl() {
        return logoUrl;
    }


    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }

    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }

    public MutableLiveData<Boolean> getNoFAQItemsLabelVisibility() {
        return noFAQItemsLabelVisibility;
    }

    public MutableLiveData<ArrayList<FAQModel>> getFaqList() {
        return faqList;
    }
}
