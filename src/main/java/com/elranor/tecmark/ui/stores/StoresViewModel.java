/*
 * Both load methods first run withDeviceTokenAndUser, which fetches the device token and then the
 * logged user, and only then touches the repositories. Results leave the class only through the
 * six LiveData fields. A server result deletes, restamps, saves and publishes, in that order.
 * Every LiveData write uses setValue, so every AuthManager and repository callback must arrive on
 * the main thread. The list and map view models each keep their own copy of this state.
 */
package com.elranor.tecmark.ui.stores;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.Store;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.StoresApiRepository;
import com.elranor.tecmark.repository.StoresDbRepository;
import com.elranor.tecmark.repository.StoresRepository;
import com.elranor.tecmark.util.FlavorEnvironment;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Loads the selected program's stores for the list and the map: the stored copy first, then the
 * server's when the stored copy is empty or older than a minute. The server's stores replace the
 * stored ones of that program.
 */
public abstract class StoresViewModel extends ViewModel {

    private final MutableLiveData<List<Store>> stores = new MutableLiveData<>();
    /**
     * True from the start of a server request until it succeeds or fails; the stored-copy path
     * never sets it.
     */
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    /**
     * Null until first set; only a server result can set it to true, when its list is empty.
     */
    private final MutableLiveData<Boolean> noStoresTextVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();

    private StoresDbRepository dbRepository;
    private StoresApiRepository apiRepository;
    private AuthManager authManager;

    StoresViewModel(StoresDbRepository dbRepository, StoresApiRepository apiRepository, AuthManager authManager) {
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
        this.authManager = authManager;
    }

    public void onScreenReady() {
        withDeviceTokenAndUser((deviceToken, user) -> {
            String programId = user.getSelectedProgramId();
            dbRepository.getAllStoresByProgramId(programId, null, null, new StoresRepository.LoadStoresCallback() {
                @Override
                public void onStoresLoaded(List<Store> storeList) {
                    // Null and empty lists are treated alike: nothing is published, and the server
                    // is asked.
                    boolean hasStores = storeList != null && storeList.size() > 0;
                    if (hasStores) {
                        stores.setValue(storeList);
                        noStoresTextVisibility.setValue(false);
                    }
                    // One load stamps every store with the same time, so the first stands for all.
                    if (!hasStores || !isDataFresh(storeList.get(0).getLastUpdatedAt())) {
                        // When the data is stale, the stored list stays on screen while the server
                        // copy loads and replaces it.
                        loadStoresFromApi(programId, deviceToken, user.getSelectedProgramAccessToken());
                    }
                }

                @Override
                public void onGetStoresFailure(ErrorMessage error) {
                    // A failed database read falls back to the server, and no list is shown until
                    // the server answers.
                    loadStoresFromApi(programId, deviceToken, user.getSelectedProgramAccessToken());
                }
            });
        });
    }

    public void onRefreshTriggered() {
        withDeviceTokenAndUser((deviceToken, user) ->
                loadStoresFromApi(user.getSelectedProgramId(), deviceToken, user.getSelectedProgramAccessToken()));
    }

    private void loadStoresFromApi(String programId, String deviceToken, String accessToken) {
        isRefreshing.setValue(true);
        apiRepository.getAllStoresByProgramId(programId, getAuthHeader(deviceToken), accessToken, new StoresRepository.LoadStoresCallback() {
            @Override
            public void onStoresLoaded(List<Store> storeList) {
                // Publishing waits for the delete, so rows for stores the server no longer lists
                // are gone before the new list is saved.
                dbRepository.deleteAllStoresByProgramId(programId, () -> {
                    // One timestamp for the whole batch, which is what lets onScreenReady judge
                    // freshness from the first row alone.
                    long now = System.currentTimeMillis();
                    for (int i = 0; i < storeList.size(); i++) {
                        storeList.get(i).setLastUpdatedAt(now);
                        storeList.get(i).setProgramId(programId);
                        // The last row of the list draws no divider.
                        storeList.get(i).setLastItem(i == storeList.size() - 1);
                    }
                    // The screen is updated without waiting for this save; its completion callback
                    // does nothing.
                    dbRepository.saveStores(storeList, () -> {
                    });
                    stores.setValue(storeList);
                    // Unlike the stored-copy path, an empty server list turns the no-stores text
                    // on.
                    noStoresTextVisibility.setValue(storeList.isEmpty());
                    isRefreshing.setValue(false);
                });
            }

            @Override
            public void onGetStoresFailure(ErrorMessage error) {
                isRefreshing.setValue(false);
                displayErrorMessage(error);
            }
        });
    }

    /**
     * A device-token failure reports through displayErrorMessage and never asks for the user, and
     * a missing user raises the login flag. Only when both the token and the user arrive does
     * callback run.
     */
    private void withDeviceTokenAndUser(TokenAndUserCallback callback) {
        authManager.getDeviceToken(new AuthManager.LoadDeviceTokenCallback() {
            @Override
            public void onDeviceTokenLoaded(String deviceToken) {
                authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                    @Override
                    public void onLoggedUserLoaded(User user) {
                        callback.onLoaded(deviceToken, user);
                    }

                    @Override
                    public void onNoLoggedInUserFound() {
                        shouldNavigateToLoginScreen.setValue(true);
                    }
                });
            }

            @Override
            public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                displayErrorMessage(errorMessage);
            }
        });
    }

    /**
     * Type 2 raises the no-internet flag, type 3 shows a fixed generic text, and type 1 shows the
     * server's own message.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
        // The three checks are independent, and a type outside 1 to 3 sets nothing, so no message
        // appears.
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

    private boolean isDataFresh(long lastUpdatedAt) {
        // Example: data updated 45 000 ms ago gives 45 000 ≤ 60 000, so it is fresh, while data
        // from 90 000 ms ago is stale. A future timestamp gives a negative difference and also
        // counts as fresh.
        return System.currentTimeMillis() - lastUpdatedAt <= 60 * 1000;
    }

    /**
     * "Basic " and the Base64 of "clientKey:deviceToken", on one line.
     */
    private String getAuthHeader(String deviceToken) {
        // Example: client key "k" and token "t" give "k:t", which encodes to "Basic azp0".
        String credentials = FlavorEnvironment.ENV.getClientKey() + ":" + deviceToken;
        byte[] data = new byte[0];
        try {
            // UTF-8 is a charset every Java platform must support. If the lookup still failed,
            // data would stay empty and the header would be "Basic " alone.
            data = credentials.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "Basic " + Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private interface TokenAndUserCallback {
        void onLoaded(String deviceToken, User user);
    }

    /**
     * The getters hand out the mutable objects so observers can reset the one-shot values after
     * acting on them.
     */
    public MutableLiveData<List<Store>> getStores() {
        return stores;
    }

    public MutableLiveData<Boolean> isRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<Boolean> getNoStoresTextVisibility() {
        return noStoresTextVisibility;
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
