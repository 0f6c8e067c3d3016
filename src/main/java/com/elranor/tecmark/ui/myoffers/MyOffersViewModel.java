/*
 * Loads the selected program's offers for the logged-in user and exposes the results and UI flags
 * through LiveData fields. The locally stored copy is shown first, and the offers are fetched
 * again from the API when that copy is empty or older than five seconds. Each entry point gets the
 * device token, then the logged user, then queries a repository. The filter fields are read at
 * request time, so they must be set before onOffersScreenReady or onRefreshTriggered. An API
 * result replaces the program's stored offers, is stamped with the current time, and is saved.
 * Every async chain raises the Espresso idling counter and lowers it on each callback that ends
 * the chain.
 */
package com.elranor.tecmark.ui.myoffers;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.Offer;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.OffersApiRepository;
import com.elranor.tecmark.repository.OffersDbRepository;
import com.elranor.tecmark.repository.OffersRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.FlavorEnvironment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyOffersViewModel extends ViewModel {

    /**
     * An empty stored copy leaves this unchanged, but an empty API result sets it to an empty
     * list.
     */
    private final MutableLiveData<List<Offer>> listOfOffers = new MutableLiveData<>();
    /**
     * True from the start of an API load until its failure callback or the end of the delete
     * callback.
     */
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noOffersTextVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    /**
     * Set only by onOffersScreenReady when the token loads but no logged user exists;
     * onRefreshTriggered never sets it.
     */
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();

    private OffersDbRepository dbRepository;
    private OffersApiRepository apiRepository;
    private AuthManager authManager;
    /**
     * Nullable, unlike discountType; both are forwarded to the DB and API queries on every load.
     */
    private Integer instantRewardsFilter;
    private int discountType;
    private boolean isDiscountsOnly;
    private String discountsFilter;  // offers with this discount type are left out of the list

    @Inject
    public MyOffersViewModel(OffersDbRepository dbRepository, OffersApiRepository apiRepository, AuthManager authManager) {
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
        this.authManager = authManager;
    }

    /**
     * The success path lowers the idling count once the stored offers arrive, and
     * loadOffersFromApi raises it again if a refetch follows.
     */
    public void onOffersScreenReady() {
        EspressoIdlingResource.increment();
        authManager.getDeviceToken(new AuthManager.LoadDeviceTokenCallback() {
            @Override
            public void onDeviceTokenLoaded(String deviceToken) {
                authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                    @Override
                    public void onLoggedUserLoaded(User user) {
                        // The DB query gets the raw device token, while the API query further down
                        // gets a Basic header built from it.
                        dbRepository.getAllOffersByProgramId(user.getSelectedProgramId(),
                                getDiscountType(), getInstantRewardsFilter(), deviceToken,
                                user.getSelectedProgramAccessToken(),
                                new OffersRepository.LoadOffersCallback() {
                                    @Override
                                    public void onOffersLoaded(List<Offer> offers) {

                                        EspressoIdlingResource.decrement();

                                        List<Offer> filteredOffers = new ArrayList<>();

                                        // A null or empty stored result only shows the no-offers
                                        // text, and filteredOffers stays empty, which forces the
                                        // API load below.
                                        if (offers != null && offers.size() > 0) {

                                            if(discountsFilter == null) {
                                                filteredOffers.addAll(offers);
                                            }
                                            else {
                                                for (Offer offer : offers) {
                                                    // Offers with no discount type are always kept. For
                                                    // example, with filter "X", offers typed null, "X"
                                                    // and "Y" keep the first and the third.
                                                    if(offer.getDiscountType() == null || !offer.getDiscountType().equals(discountsFilter))
                                                        filteredOffers.add(offer);
                                                }
                                            }

                                            listOfOffers.setValue(filteredOffers);
                                            // The text also shows when every stored offer was
                                            // filtered out.
                                            noOffersTextVisibility.setValue(filteredOffers.isEmpty());

                                        } else {
                                            noOffersTextVisibility.setValue(true);
                                        }

                                        // This runs on both branches, so an empty or fully
                                        // filtered stored copy always leads to an API load.
                                        updateOffersFromApiIfNeeded(filteredOffers, user.getSelectedProgramId(), deviceToken, user.getSelectedProgramAccessToken());
                                    }

                                    @Override
                                    public void onGetOffersFailure(ErrorMessage errorMessage) {
                                        // A database failure only lowers the counter; no error
                                        // flag is set and no API load is tried.
                                        EspressoIdlingResource.decrement();
                                    }
                                },
                                isDiscountsOnly);
                    }

                    @Override
                    public void onNoLoggedInUserFound() {
                        // There is no logged user, no offers can be shown, and the user should
                        // be then redirected to the Login screen.
                        EspressoIdlingResource.decrement();
                        shouldNavigateToLoginScreen.setValue(true);
                    }
                });

            }

            @Override
            public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    private void updateOffersFromApiIfNeeded(List<Offer> offers, String programId, String deviceToken, String accessToken) {

        // Only the first offer's stamp is checked; the API path gives every offer it saves one
        // shared stamp. Example: stamped at 10000 ms and checked at 14000 gives 4000 <= 5000, so
        // the copy is fresh and no call is made; checked at 15500 it is stale.
        boolean isOfferListFresh = (offers != null && offers.size() > 0) && isDataFresh(offers.get(0).getLastUpdatedAt());

        if (!isOfferListFresh) {
            loadOffersFromApi(programId, deviceToken, accessToken);
        }

    }

    private void loadOffersFromApi(String programId, String deviceToken, String accessToken) {
        isRefreshing.setValue(true);
        EspressoIdlingResource.increment();
        apiRepository.getAllOffersByProgramId(programId, getDiscountType(),
                getInstantRewardsFilter(), getAuthHeader(deviceToken), accessToken,
                new OffersRepository.LoadOffersCallback() {
                    @Override
                    public void onOffersLoaded(List<Offer> offers) {

                        EspressoIdlingResource.decrement();

                        // Handling waits for the program's old offers to be deleted, so the new
                        // batch never mixes with them. isDiscountsOnly is passed to the delete
                        // too.
                        dbRepository.deleteAllOffersByProgramId(programId, () -> {

                            // One timestamp for the whole batch, which isDataFresh later compares
                            // against.
                            long deviceTimestamp = getCurrentTimestamp();
                            List<Offer> filteredOffers = new ArrayList<>();

                            if (offers != null && offers.size() > 0) {

                                if(discountsFilter == null) {
                                    filteredOffers.addAll(offers);
                                }
                                else {
                                    for (Offer offer : offers) {
                                        if(offer.getDiscountType() == null || !offer.getDiscountType().equals(discountsFilter))
                                            filteredOffers.add(offer);
                                    }
                                }

                                for (Offer offer : filteredOffers) {
                                    offer.setLastUpdatedAt(deviceTimestamp);
                                    // Stamping the program id ties each offer to the id that later
                                    // deletes and DB queries for this program use.
                                    offer.setProgramId(programId);
                                }

                                // The list is published below without waiting for this save; only
                                // the no-offers text waits for it.
                                dbRepository.saveOffers(filteredOffers, () -> {
                                    noOffersTextVisibility.setValue(filteredOffers.isEmpty());
                                });

                            } else {
                                // Unlike the DB path, listOfOffers is still set here, to the empty
                                // list, which clears what was shown.
                                noOffersTextVisibility.setValue(true);

                            }
                            listOfOffers.setValue(filteredOffers);
                            // Refreshing ends once the delete callback runs, before the save has
                            // necessarily finished.
                            isRefreshing.setValue(false);
                        }, isDiscountsOnly);
                    }

                    @Override
                    public void onGetOffersFailure(ErrorMessage errorMessage) {
                        isRefreshing.setValue(false);
                        displayErrorMessage(errorMessage);
                        EspressoIdlingResource.decrement();
                    }
                },
                isDiscountsOnly);
    }

    /**
     * Each error type maps to one UI signal: 2 raises the no-internet flag, 3 shows a fixed
     * generic text, and 1 shows the error's own message. Any other type changes nothing.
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

    /**
     * Skips the stored copy and the freshness check and always goes to the API. Its own idling
     * count is lowered just before loadOffersFromApi raises a new one.
     */
    public void onRefreshTriggered() {

        EspressoIdlingResource.increment();

        authManager.getDeviceToken(new AuthManager.LoadDeviceTokenCallback() {
            @Override
            public void onDeviceTokenLoaded(String deviceToken) {
                authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                    @Override
                    public void onLoggedUserLoaded(User user) {
                        EspressoIdlingResource.decrement();
                        loadOffersFromApi(user.getSelectedProgramId(), deviceToken, user.getSelectedProgramAccessToken());
                    }

                    @Override
                    public void onNoLoggedInUserFound() {
                        // With no logged user a refresh shows nothing, whereas onOffersScreenReady
                        // asks to navigate to the login screen.
                        EspressoIdlingResource.decrement();
                    }
                });
            }

            @Override
            public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * The bound is inclusive, so data exactly 5000 ms old still counts as fresh.
     */
    private boolean isDataFresh(long lastUpdatedTimestamp) {
        // 5 seconds
        return getCurrentTimestamp() - lastUpdatedTimestamp <= 5000;
    }

    private String getAuthHeader(String deviceToken) {
        // The credential has the form clientKey:deviceToken and is encoded as UTF-8 bytes below.
        String clientKeyDeviceAuth = FlavorEnvironment.ENV.getClientKey() + ":" + deviceToken;

        // If the encoding lookup throws, this empty array is what gets encoded.
        byte[] data = new byte[0];
        try {
            data = clientKeyDeviceAuth.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // NO_WRAP keeps the Base64 text on one line, since a header value cannot hold a line
        // break.
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        String authHeader = "Basic " + base64;

        return authHeader;
    }

    private long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    public MutableLiveData<List<Offer>> getListOfOffers() {
        return listOfOffers;
    }

    public MutableLiveData<Boolean> isRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<Boolean> getNoOffersTextVisibility() {
        return noOffersTextVisibility;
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

    public Integer getInstantRewardsFilter() {
        return instantRewardsFilter;
    }

    /**
     * Read on each load, so a change takes effect on the next onOffersScreenReady or
     * onRefreshTriggered call.
     */
    public void setInstantRewardsFilter(Integer instantRewardsFilter) {
        this.instantRewardsFilter = instantRewardsFilter;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public boolean isDiscountsOnly() {
        return isDiscountsOnly;
    }

    /**
     * Forwarded to the DB query, the API query and the delete.
     */
    public void setDiscountsOnly(boolean discountsOnly) {
        isDiscountsOnly = discountsOnly;
    }

    public String getDiscountsFilter() {
        return discountsFilter;
    }

    /**
     * null turns filtering off; any other value drops offers whose discount type equals it.
     */
    public void setDiscountsFilter(String discountsFilter) {
        this.discountsFilter = discountsFilter;
    }
}
