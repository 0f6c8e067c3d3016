/*
 * Decides whether the purchase-history entry should appear. It loads the logged user through
 * AuthManager and publishes a Boolean that MoreFragment observes.
 */
package com.elranor.tecmark.ui.more;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;

import javax.inject.Inject;

public class MoreViewModel extends ViewModel {
    private AuthManager authManager;

    private final MutableLiveData<Boolean> shouldShowPurchases = new MutableLiveData<>();

    @Inject
    public MoreViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    public void onMoreScreenReady() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // Publishes true only when the branding flag equals "1". Any other string gives
                // false, and with no user nothing is published. setValue throws off the main
                // thread, so this relies on the callback arriving there.
                if (user != null) {
                    shouldShowPurchases.setValue(user.getBrandingDetails().getIsTransactionEnabled().equals("1"));
                }
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });
    }

    public MutableLiveData<Boolean> getShouldShowPurchases() {
        return shouldShowPurchases;
    }
}
