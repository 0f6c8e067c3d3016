/*
 * Feeds the rewards info screen's LiveData. onScreenReady loads the logged-in user, and with no
 * user it raises the navigate-to-login flag. With a user it looks up stored program info by the
 * user's selected program id. If that finds nothing, the info is fetched from the server by the
 * user's program code, so the two lookups use different keys. progressVisibility is true only
 * during a server fetch, and failures map to the no-internet flag or the server message by error
 * type.
 */
package com.elranor.tecmark.ui.rewards;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.ProgramInfoDbRepository;

import javax.inject.Inject;

/**
 * The reward information of the member's program: its text and the program image. The stored
 * program info is used when there is one; otherwise it is loaded from the server and stored.
 */
public class RewardsInfoViewModel extends ViewModel {

    private final MutableLiveData<String> rewardsInfoText = new MutableLiveData<>();
    private final MutableLiveData<String> programImage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> progressVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();

    private AuthManager authManager;
    private ProgramInfoDbRepository programInfoDbRepository;

    @Inject
    public RewardsInfoViewModel(AuthManager authManager, ProgramInfoDbRepository programInfoDbRepository) {
        this.authManager = authManager;
        this.programInfoDbRepository = programInfoDbRepository;
    }

    public void onScreenReady() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                // The repository answers through a callback, and a null result is what sends the
                // flow to the server.
                programInfoDbRepository.getProgramInfoByProgramId(user.getSelectedProgramId(), programInfo -> {
                    if (programInfo != null) {
                        showRewardsInfo(user, programInfo);
                    } else {
                        loadProgramInfoFromApi(user);
                    }
                });
            }

            @Override
            public void onNoLoggedInUserFound() {
                // Only this flag is set here; no text, image or progress value is posted when no
                // user is logged in.
                shouldNavigateToLoginScreen.setValue(true);
            }
        });
    }

    private void loadProgramInfoFromApi(User user) {
        // Only the server path shows progress; a stored record is shown without touching
        // progressVisibility.
        progressVisibility.setValue(true);
        authManager.getRewardsProgramInfo(user.getProgramCode(), new AuthManager.LoadProgramInfoCallback() {
            @Override
            public void onProgramInfoLoaded(ProgramInfo programInfo) {
                // Progress is hidden and the info shown only after the save reports completion, so
                // the stored copy is written before the screen uses it.
                programInfoDbRepository.saveProgramInfo(programInfo, () -> {
                    progressVisibility.setValue(false);
                    showRewardsInfo(user, programInfo);
                });
            }

            @Override
            public void onProgramInfoFailure(ErrorMessage errorMessage) {
                // The failure path saves nothing and leaves the text and image LiveData as they
                // were.
                progressVisibility.setValue(false);
                displayErrorMessage(errorMessage);
            }
        });
    }

    /**
     * The reward text from the program's branding, when it has one, comes before the program
     * info's own text.
     */
    private void showRewardsInfo(User user, ProgramInfo programInfo) {
        // Example: a user reward text of "Earn 2 points per visit" is shown as it is, while a null
        // or "" text falls back to the program info's rewards text.
        String brandingText = user.getRewardInfoText();
        rewardsInfoText.setValue(brandingText != null && brandingText.length() > 0
                ? brandingText : programInfo.getRewardsInfo());
        // The image always comes from the program info, whichever text was chosen.
        programImage.setValue(programInfo.getProgramImage());
    }

    /**
     * Type 2 raises the no-internet flag, type 3 shows a fixed generic text, and type 1 shows the
     * server's own message.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
        // Any other error type matches none of the checks and posts nothing; progress has already
        // been hidden by the caller.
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
     * Getters return the MutableLiveData itself so the activity can reset one-shot events after
     * handling them.
     */
    public MutableLiveData<String> getRewardsInfoText() {
        return rewardsInfoText;
    }

    public MutableLiveData<String> getProgramImage() {
        return programImage;
    }

    public MutableLiveData<Boolean> getProgressVisibility() {
        return progressVisibility;
    }

    public MutableLiveData<Boolean> getShouldShowNoInternetError() {
        return shouldShowNoInternetError;
    }

    public MutableLiveData<String> getServerErrorMessage() {
        return serverErrorMessage;
    }

    public MutableLiveData<Boolean> getShouldNavigateToLoginScreen() {
        return shouldNavigateToLoginScreen;
    }
}
