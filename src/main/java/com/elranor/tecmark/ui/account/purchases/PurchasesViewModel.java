/*
 * Backs the purchases screen with LiveData that the screen observes. It fills that data from a
 * local cache first, then from a paged API. onScreenResumed keeps the current list if it still
 * belongs to the selected program and is fresh; otherwise it reads the cached rows and calls
 * loadFirstPageFromApi when they are empty or stale. loadPage looks up the device token, then the
 * logged user, then requests one page: page 1 replaces the cache and listOfPurchases, and later
 * pages are published alone through pageOfPurchases. The fields currentPage, totalPages, isLoading
 * and isLastPage carry paging state between calls, and the screen reads them through plain
 * getters.
 */
package com.elranor.tecmark.ui.account.purchases;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.PurchasesResponse;
import com.elranor.tecmark.api.models.Transaction;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.PurchasesApiRepository;
import com.elranor.tecmark.repository.PurchasesDbRepository;
import com.elranor.tecmark.repository.PurchasesRepository;
import com.elranor.tecmark.util.FlavorEnvironment;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class PurchasesViewModel extends ViewModel {

    /**
     * Pages are numbered from 1, and loadPage treats page 1 as the page that replaces the cache.
     */
    private static final int PAGE_START = 1;

    /**
     * Holds the first page or the cached rows and is always replaced whole, while pageOfPurchases
     * carries only the latest page fetched after the first.
     */
    private final MutableLiveData<List<Transaction>> listOfPurchases = new MutableLiveData<>();
    private final MutableLiveData<List<Transaction>> pageOfPurchases = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPointBased = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noPurchasesTextVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldAddLoadingFooter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private AuthManager authManager;
    private PurchasesApiRepository apiRepository;
    private PurchasesDbRepository dbRepository;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * -1 means the total is unknown because no API response has been parsed yet; onLoadMoreItems
     * checks for this value.
     */
    private int totalPages = -1;
    private int currentPage = PAGE_START;

    @Inject
    public PurchasesViewModel(
            AuthManager authManager,
            PurchasesApiRepository apiRepository,
            PurchasesDbRepository dbRepository
    ) {
        this.authManager = authManager;
        this.apiRepository = apiRepository;
        this.dbRepository = dbRepository;
    }

    /**
     * Returns without touching any LiveData when the first shown transaction has the user's
     * selected program id and was stored at most 20 seconds ago. Checking index 0 is enough
     * because loadPage stamps every row of page 1 with the same time and program id.
     */
    public void onScreenResumed() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User user) {
                isPointBased.setValue(user.getProgramIsPointsBased());
                if (listOfPurchases.getValue() != null && listOfPurchases.getValue().size() > 0) {
                    if (user.getSelectedProgramId()
                            .equals(listOfPurchases.getValue().get(0).getProgramId())
                            && isDataFresh(listOfPurchases.getValue().get(0).getLastUpdatedAt())) {

                        return;
                    }
                }

                dbRepository.getAllPurchasesByProgramId(
                        user.getSelectedProgramId(),
                        new PurchasesRepository.LoadPurchasesCallback() {
                            @Override
                            public void onPurchasesLoaded(PurchasesResponse purchasesResponse) {

                                List<Transaction> transList = purchasesResponse.getTransactions();

                                if (transList != null && transList.size() > 0) {
                                    listOfPurchases.setValue(transList);
                                    noPurchasesTextVisibility.setValue(false);
                                } else {
                                    noPurchasesTextVisibility.setValue(true);
                                }

                                // An empty or stale cache triggers the API. A fresh, non-empty
                                // cache is shown as it is, and only the loading footer is turned
                                // on, so further pages come through onLoadMoreItems.
                                if (transList == null || transList.size() == 0 ||
                                        !isDataFresh(transList.get(0).getLastUpdatedAt())) {
                                    loadFirstPageFromApi();
                                } else {
                                    shouldAddLoadingFooter.setValue(true);
                                }
                            }

                            @Override
                            public void onGetPurchasesFailure(ErrorMessage errorMessage) {

                            }
                        });
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });
    }

    // Cached data counts as fresh for 20 seconds
    private boolean isDataFresh(long lastCachedTime) {
        // Example: stored at 1,000,000 ms and checked at 1,015,000 gives 15,000, which is within
        // 20,000, so the data is fresh; checked at 1,021,000 gives 21,000, so it is stale. A
        // timestamp later than now gives a negative difference, which counts as fresh.
        long difference = getCurrentTimestamp() - lastCachedTime;

        return difference <= 20 * 1000;
    }

    private long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Resets paging to page 1 and clears isLastPage before the request, so the list starts over.
     * totalPages keeps its old value until the response replaces it.
     */
    private void loadFirstPageFromApi() {
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = true;
        loadPage(PAGE_START);
    }

    /**
     * When the total is known, this requests a page only if another one exists, and it advances
     * currentPage before the call. For example, at page 2 of 3 it requests page 3, and at page 3
     * of 3 it does nothing. While totalPages is still -1, it repeats the request for currentPage
     * without advancing.
     */
    public void onLoadMoreItems() {

        if (totalPages >= 0) {
            if (currentPage + 1 <= totalPages) {
                isLoading = true;
                loadPage(++currentPage);
            }

        } else {
            loadPage(currentPage);
        }
    }

    /**
     * Turns refreshing on, then chains the device token lookup and the logged user lookup before
     * the API call. Both failure callbacks turn refreshing off. When no user is logged in, the
     * method instead asks the screen to navigate to login.
     */
    private void loadPage(int page) {

        isRefreshing.setValue(true);

        authManager.getDeviceToken(new AuthManager.LoadDeviceTokenCallback() {
            @Override
            public void onDeviceTokenLoaded(String deviceToken) {
                authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                    @Override
                    public void onLoggedUserLoaded(User user) {
                        isPointBased.setValue(user.getProgramIsPointsBased());
                        apiRepository.loadPurchases(
                                page,
                                getAuthHeader(deviceToken),
                                user.getSelectedProgramAccessToken(),
                                new PurchasesRepository.LoadPurchasesCallback() {
                                    @Override
                                    public void onPurchasesLoaded(PurchasesResponse purchasesResponse) {

                                        shouldAddLoadingFooter.setValue(false);
                                        isRefreshing.setValue(false);
                                        isLoading = false;
                                        // 20 transactions per page
                                        try {
                                            // Takes the ceiling of the count divided by 20: a
                                            // count of 40 gives 2 pages, and 45 gives 45 / 20 = 2,
                                            // plus 1, for 3 pages. If the count cannot be parsed,
                                            // totalPages keeps its previous value.
                                            if (Integer.parseInt(purchasesResponse.getTotalTransactionCount()) % 20 == 0) {
                                                totalPages = Integer.parseInt(purchasesResponse.getTotalTransactionCount()) / 20;
                                            } else {
                                                totalPages = (Integer.parseInt(purchasesResponse.getTotalTransactionCount()) / 20) + 1;
                                            }
                                        } catch (Exception e) {
                                        }
                                        List<Transaction> transList = purchasesResponse.getTransactions();
                                        if (transList != null && transList.size() > 0) {
                                            // Page 1 replaces the cache. The old rows are deleted
                                            // first, and only inside the delete callback are the
                                            // new rows stamped with the current time, the selected
                                            // program id and totalPages, then saved.
                                            // listOfPurchases is set at once, without waiting for
                                            // the delete or the save.
                                            if (page == 1) {
                                                dbRepository.deleteAllPurchases(() -> {
                                                    for (int i = 0; i < transList.size(); i++) {
                                                        transList.get(i).setLastUpdatedAt(getCurrentTimestamp());
                                                        transList.get(i).setProgramId(user.getSelectedProgramId());
                                                        transList.get(i).setTotalPages(totalPages);
                                                    }
                                                    dbRepository.savePurchases(transList, () -> {
                                                    });
                                                });
                                                listOfPurchases.setValue(purchasesResponse.getTransactions());
                                            } else {
                                                pageOfPurchases.setValue(purchasesResponse.getTransactions());
                                            }
                                            noPurchasesTextVisibility.setValue(false);
                                        } else {
                                            noPurchasesTextVisibility.setValue(true);
                                        }
                                        // Example: page 2 of 3 keeps the footer, while page 3 of 3
                                        // removes it and marks the last page. If totalPages is
                                        // still -1, every page counts as the last.
                                        if (page < totalPages) {
                                            shouldAddLoadingFooter.setValue(true);
                                        } else {
                                            shouldAddLoadingFooter.setValue(false);
                                            isLastPage = true;
                                        }
                                    }

                                    @Override
                                    public void onGetPurchasesFailure(ErrorMessage errorMessage) {
                                        isRefreshing.setValue(false);
                                        displayErrorMessage(errorMessage);
                                        isLoading = false;
                                    }
                                }
                        );
                    }

                    @Override
                    public void onNoLoggedInUserFound() {
                        shouldNavigateToLoginScreen.setValue(true);
                    }
                });
            }

            @Override
            public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                isRefreshing.setValue(false);
                displayErrorMessage(errorMessage);
            }
        });

    }

    /**
     * Maps error types onto outputs: type 2 sets the no-internet flag, type 3 shows a fixed
     * generic message, and type 1 shows the message from the error itself. Any other type changes
     * nothing.
     */
    private void displayErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage.getErrorType() == 2) {
            shouldShowNoInternetError.setValue(true);
        }

        if (errorMessage.getErrorType() == 3) {
            serverErrorMessage.setValue("Something went wrong. Please try again later.");
        }

        if (errorMessage.getErrorType() == 1) {

            serverErrorMessage.setValue(
                    errorMessage.getMessage()
            );
        }
    }

    /**
     * Builds an HTTP Basic Authorization value from the flavor's client key and the given token,
     * joined by a colon and Base64-encoded without line breaks. UTF-8 is a charset Java must
     * support, so the empty-array fallback is not expected to be used.
     */
    private String getAuthHeader(String token) {
        String credentials = FlavorEnvironment.ENV.getClientKey() + ":" + token;
        byte[] data = new byte[0];
        try {
            data = credentials.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "Basic " + Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Goes straight to the API for page 1 and skips the cache freshness check that onScreenResumed
     * makes.
     */
    public void onRefreshTriggered() {
        loadFirstPageFromApi();
    }

    public MutableLiveData<List<Transaction>> getListOfPurchases() {
        return listOfPurchases;
    }

    public MutableLiveData<Boolean> isRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<Boolean> isPointBased() {
        return isPointBased;
    }

    public MutableLiveData<Boolean> getNoPurchasesTextVisibility() {
        return noPurchasesTextVisibility;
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

    /**
     * This getter and the next two return plain field values rather than LiveData, so callers see
     * the state at the moment they ask.
     */
    public int getTotalPages() {
        return totalPages;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public MutableLiveData<Boolean> getShouldAddLoadingFooter() {
        return shouldAddLoadingFooter;
    }

    public MutableLiveData<List<Transaction>> getPageOfPurchases() {
        return pageOfPurchases;
    }
}
