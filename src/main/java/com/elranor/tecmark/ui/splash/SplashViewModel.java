/*
 * Decides where the app goes after the splash delay or after a deep link arrives, and posts each
 * decision into a LiveData that the screen observes. onSplashScreenDelayPassed loads program
 * branding first in white-label builds, then hands off to attemptLoginUser. attemptLoginUser loads
 * the stored user, applies its banner colours app-wide, and routes by which access tokens are
 * present. onDeepLinkReady runs the same token checks, but may first log into the program named by
 * the link before navigateToScreen turns the link into a screen signal. Any failure reported by
 * AuthManager goes through displayErrorMessage. LiveData.setValue must run on the main thread, so
 * these callbacks have to arrive there.
 */
package com.elranor.tecmark.ui.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.api.models.BrandingDetails;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {

    /**
     * Each navigation LiveData works as a one-shot signal: the only value ever posted is true, and
     * observers react to the change rather than to the value.
     */
    final MutableLiveData<Boolean> shouldNavigateToWelcomeScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToOffersScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToRewardsScreen = new MutableLiveData<>();
    /**
     * Carries the text to show rather than a flag, filled by displayErrorMessage with either a
     * fixed message or the server's own.
     */
    private final MutableLiveData<String> shouldShowServerError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToAccountScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToMainScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToEditAccountScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToPickStoreScreen = new MutableLiveData<>();
    /**
     * Both collaborators come from the injected constructor and are not reassigned anywhere in
     * this class.
     */
    AuthManager authManager;
    RegisteredProgramsDbRepository programsDbRepository;

    @Inject
    public SplashViewModel(AuthManager authManager,
                           RegisteredProgramsDbRepository programsDbRepository) {
        this.authManager = authManager;
        this.programsDbRepository = programsDbRepository;
    }

    /**
     * In white-label builds, login waits until program branding has loaded, and a branding failure
     * shows an error instead of continuing to login.
     */
    public void onSplashScreenDelayPassed() {

        if (FlavorAppType.TYPE.isWhiteLabel()) {
            authManager.getBrandingForProgramInfo(new AuthManager.BrandingInfoCallback() {
                @Override
                public void onBrandingInfoLoaded(BrandingDetails brandingDetails) {
                    attemptLoginUser();
                }

                @Override
                public void onBrandingInfoFailure(ErrorMessage errorMessage) {
                    displayErrorMessage(errorMessage);
                }
            });
        } else {
            attemptLoginUser();
        }
    }

    /**
     * No stored user or no user token leads to welcome. A user token plus a selected-program token
     * leads to main. A user token alone leads to the store picker when the username has more than
     * one stored program in a non-white-label build, and to welcome otherwise.
     */
    public void attemptLoginUser() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // Banner colours are applied before any routing check, so they are set even when
                // the user ends up on the welcome screen.
                TecmarkApp.setBrandingAppMainColor(user.getBannerColor());
                TecmarkApp.setBrandingAppTextColor(user.getBannerFontColor());
                if (user.getUserAccessToken() != null &&
                        user.getUserAccessToken().length() > 0) {
                    if (user.getSelectedProgramAccessToken() != null &&
                            user.getSelectedProgramAccessToken().length() > 0) {
                        // White-label builds already loaded branding in onSplashScreenDelayPassed,
                        // so only other builds fetch it here with the selected program's token.
                        if (!FlavorAppType.TYPE.isWhiteLabel()) {
                            // Load branding for the selected program
                            String accessToken = user.getSelectedProgramAccessToken();
                            authManager.getBrandingInfo(accessToken, new AuthManager.BrandingInfoCallback() {
                                @Override
                                public void onBrandingInfoLoaded(BrandingDetails brandingDetails) {
                                }

                                @Override
                                public void onBrandingInfoFailure(ErrorMessage errorMessage) {
                                    displayErrorMessage(errorMessage);
                                }
                            });
                        }
                        // This runs straight away, not inside the branding callback, so main is
                        // signalled while the branding request may still be running, and a later
                        // failure still posts an error.
                        shouldNavigateToMainScreen.setValue(true);
                    } else {
                        programsDbRepository.getProgramsByUsername(user.getUsername(), programs -> {
                            // Example: two stored programs in a non-white-label build give the
                            // picker, while one, zero or a null list give welcome.
                            if (programs != null && programs.size() > 1 &&
                                    !FlavorAppType.TYPE.isWhiteLabel()) {
                                shouldNavigateToPickStoreScreen.setValue(true);
                            } else {
                                shouldNavigateToWelcomeScreen.setValue(true);
                            }
                        });
                    }
                } else {
                    shouldNavigateToWelcomeScreen.setValue(true);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToWelcomeScreen.setValue(true);
            }
        });
    }

    /**
     * Handles a link aimed at a program id. Without a user token or a selected-program token it
     * sends the user to welcome and ignores the link, just as attemptLoginUser would.
     */
    public void onDeepLinkReady(String deepLinkProgramId, String deepLink) {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                TecmarkApp.setBrandingAppMainColor(user.getBannerColor());
                TecmarkApp.setBrandingAppTextColor(user.getBannerFontColor());
                if (user.getUserAccessToken() != null &&
                        user.getUserAccessToken().length() > 0) {
                    if (user.getSelectedProgramAccessToken() != null &&
                            user.getSelectedProgramAccessToken().length() > 0) {

                        //Check if the deep link server's program id is the same as the logged user's
                        //If it is navigate to the destination directly
                        if (user.getSelectedProgramId().equals(deepLinkProgramId)) {
                            navigateToScreen(deepLink);
                        } else {
                            // The link names another program, so the user's stored programs are
                            // searched for that id and the matching one is logged into before the
                            // link is followed.
                            programsDbRepository.getProgramsByUsername(user.getUsername(), programs -> {
                                boolean foundProgramMatchingDeepLink = false;
                                if (programs != null)
                                for (RegisteredProgram program : programs) {
                                    if (program.getProgramId().equals(deepLinkProgramId)) {
                                        foundProgramMatchingDeepLink = true;
                                        // An emailRegister value of 1 selects the username-based
                                        // login; any other value uses the OAuth call, which gets
                                        // the stored password instead of the username.
                                        if (program.getEmailRegister() == 1) {
                                            authManager.logIntoProgram(user.getUsername(), user.getUserAccessToken(), program,
                                                    null, new AuthManager.LogIntoProgramCallback() {
                                                        @Override
                                                        public void onLogIntoProgramSuccess() {
                                                            navigateToScreen(deepLink);
                                                        }

                                                        @Override
                                                        public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                                                            displayErrorMessage(errorMessage);
                                                        }
                                                    });
                                        } else {
                                            authManager.logIntoProgramOAuth(user.getPassword(), user.getUserAccessToken(),
                                                    program, null, new AuthManager.LogIntoProgramCallback() {
                                                        @Override
                                                        public void onLogIntoProgramSuccess() {
                                                            navigateToScreen(deepLink);
                                                        }

                                                        @Override
                                                        public void onLogIntoProgramFailure(ErrorMessage errorMessage) {
                                                            displayErrorMessage(errorMessage);
                                                        }
                                                    });
                                        }
                                        // Stops at the first program whose id matches, so at most
                                        // one login request is made.
                                        break;
                                    }
                                }

                                // No stored program has the link's id, so the link is followed
                                // without any program login.
                                if (!foundProgramMatchingDeepLink) {
                                    navigateToScreen(deepLink);
                                }
                            });
                        }
                    } else {
                        shouldNavigateToWelcomeScreen.setValue(true);
                    }
                } else {
                    shouldNavigateToWelcomeScreen.setValue(true);
                }
            }
            @Override
            public void onNoLoggedInUserFound() {
                shouldNavigateToWelcomeScreen.setValue(true);
            }
        });
    }

    /**
     * Type 2 raises the no-internet flag and type 3 posts a fixed generic text; every other type,
     * including 1, posts the message carried by the error.
     */
    final void displayErrorMessage(ErrorMessage errorMessage) {

        if (errorMessage.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        } else if (errorMessage.getErrorType() == 3) {
            shouldShowServerError.setValue("Something went wrong. Please try again later.");
        } else if (errorMessage.getErrorType() == 1) {
            shouldShowServerError.setValue(errorMessage.getMessage());
        } else {
            shouldShowServerError.setValue(errorMessage.getMessage());
        }
    }

    final void navigateToScreen(String deepLink) {
        // Replace the trailing id segment with a placeholder to match the route
        int lastSlashIndex = deepLink.lastIndexOf('/');
        String deepLinkWithoutIDParam =  deepLink.substring(0, lastSlashIndex);
        deepLinkWithoutIDParam += "/{id}";
        switch (deepLinkWithoutIDParam) {
            case "shortstop://home/{id}":
                shouldNavigateToMainScreen.setValue(true);
                break;
            case "shortstop://myOffers/{id}":
                shouldNavigateToOffersScreen.setValue(true);
                break;
            case "shortstop://rewards/{id}":
                shouldNavigateToRewardsScreen.setValue(true);
                break;
            case "shortstop://account/{id}":
                shouldNavigateToAccountScreen.setValue(true);
                break;
        }
    }

    /**
     * The getters hand out the mutable LiveData itself, so callers can both observe it and post
     * values to it.
     */
    public MutableLiveData<Boolean> getShouldNavigateToWelcomeScreen() {
        return shouldNavigateToWelcomeScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToMainScreen() {
        return shouldNavigateToMainScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToPickStoreScreen() {
        return shouldNavigateToPickStoreScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToOffersScreen() {
        return shouldNavigateToOffersScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToRewardsScreen() {
        return shouldNavigateToRewardsScreen;
    }

    public MutableLiveData<Boolean> getShouldNavigateToAccountScreen() {
        return shouldNavigateToAccountScreen;
    }

    public MutableLiveData<String> getShouldShowServerError() {
        return shouldShowServerError;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }
}
