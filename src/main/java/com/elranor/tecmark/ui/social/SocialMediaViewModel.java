/*
 * Loads the logged-in user through AuthManager, publishes that user's three social URLs as
 * LiveData, and then sets allDataIsSet to true. If no user is logged in,
 * shouldNavigateToLoginScreen becomes true instead, and the URLs and allDataIsSet keep their
 * earlier values. Loading starts only when onSocialMediaScreenReady is called, and each call loads
 * the user again.
 */
package com.elranor.tecmark.ui.social;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;

import javax.inject.Inject;

public class SocialMediaViewModel extends ViewModel {
    private final MutableLiveData<String> facebookUrl = new MutableLiveData<>();
    private final MutableLiveData<String> twitterUrl = new MutableLiveData<>();
    private final MutableLiveData<String> websiteUrl = new MutableLiveData<>();
    private final MutableLiveData<Boolean> allDataIsSet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private AuthManager authManager;

    @Inject
    public SocialMediaViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    public void onSocialMediaScreenReady() {
        // MutableLiveData.setValue throws off the main thread, so these callbacks must be
        // delivered on the main thread.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                // A null user passed to onLoggedUserLoaded sets nothing, so observers get neither
                // URLs nor the flag.
                if (loggedUser != null) {
                    facebookUrl.setValue(loggedUser.getSocialFacebookURL());
                    twitterUrl.setValue(loggedUser.getSocialTwitterURL());
                    websiteUrl.setValue(loggedUser.getSocialWebsiteURL());
                    // Set after the three URLs so that any observer reacting to the flag reads
                    // complete data.
                    allDataIsSet.setValue(true);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    public MutableLiveData<String> getFacebookUrl() {
        return facebookUrl;
    }

    public MutableLiveData<String> getTwitterUrl() {
        return twitterUrl;
    }

    public MutableLiveData<String> getWebsiteUrl() {
        return websiteUrl;
    }

    public MutableLiveData<Boolean> getAllDataIsSet() {
        return allDataIsSet;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }
}
