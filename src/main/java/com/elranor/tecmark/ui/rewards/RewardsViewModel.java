/*
 * Runs the rewards screen. It gets the device token and the logged-in user, then shows cached
 * discounts from the local repositories. For points-based programs it also shows cached rewards
 * and point statistics. It then refreshes from the API when the cached data is missing or more
 * than a minute old. API results replace the program's cached rows, get stamped with the current
 * time and are saved, and the merged list is republished through listOfItems. The screen observes
 * every outcome through MutableLiveData, and each asynchronous path pairs EspressoIdlingResource
 * increments with decrements so UI tests wait until loading ends.
 */
package com.elranor.tecmark.ui.rewards;

import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetDiscountsRequest;
import com.elranor.tecmark.api.models.NoItemsModel;
import com.elranor.tecmark.api.models.Reward;
import com.elranor.tecmark.api.models.RewardStatistic;
import com.elranor.tecmark.api.models.RewardsForMemberResponse;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.DiscountsApiRepository;
import com.elranor.tecmark.repository.DiscountsDbRepository;
import com.elranor.tecmark.repository.DiscountsRepository;
import com.elranor.tecmark.repository.RewardsApiRepository;
import com.elranor.tecmark.repository.RewardsDbRepository;
import com.elranor.tecmark.repository.RewardsRepository;
import com.elranor.tecmark.util.EspressoIdlingResource;
import com.elranor.tecmark.util.FlavorEnvironment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RewardsViewModel extends ViewModel {

    private RewardsDbRepository rewardsDbRepository;
    private RewardsApiRepository rewardsApiRepository;
    private DiscountsDbRepository discountsDbRepository;
    private DiscountsApiRepository discountsApiRepository;
    private AuthManager authManager;

    /**
     * These hold the last loaded rewards and discounts. Each load clears and refills them, so
     * later callbacks and initListOfRewardsItems work from the current data.
     */
    private final List<Reward> listOfRewards = new ArrayList<>();
    private final List<Discount> listOfDiscounts = new ArrayList<>();

    /**
     * Mixed list for the adapter: an optional RewardStatistic header, then rewards or
     * NoItemsModel(0), then discounts or NoItemsModel(1).
     */
    private final MutableLiveData<List<Object>> listOfItems = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToRewardsInfoScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowNoInternetError = new MutableLiveData<>();
    private final MutableLiveData<String> serverErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldNavigateToLoginScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldBackgroundBeGray = new MutableLiveData<>();
    /**
     * Replaced by each DB or API rewards load. The freshness check in
     * updateRewardsItemsFromApiIfNeeded reads its lastUpdatedAt.
     */
    private RewardStatistic rewardStatistic = new RewardStatistic();

    /**
     * Both values are copied into every GetDiscountsRequest, so the setters must run before a load
     * for the request to use them. The filter may be null and is passed on unchanged.
     */
    private Integer instantRewardsFilter;
    private int discountType;

    @Inject
    public RewardsViewModel(RewardsDbRepository rewardsDbRepository,
                            RewardsApiRepository rewardsApiRepository,
                            DiscountsDbRepository discountsDbRepository,
                            DiscountsApiRepository discountsApiRepository,
                            AuthManager authManager) {
        this.authManager = authManager;
        this.rewardsApiRepository = rewardsApiRepository;
        this.rewardsDbRepository = rewardsDbRepository;
        this.discountsApiRepository = discountsApiRepository;
        this.discountsDbRepository = discountsDbRepository;
    }

    /**
     * Each step of the load chain runs inside the callback of the step before it: token, user,
     * cached discounts, then cached rewards for points-based programs only. This lets later steps
     * use the token and user. The idling count raised here is lowered on every exit path,
     * including failures, before any API refresh raises it again.
     */
    public void onRewardsScreenReady() {
        EspressoIdlingResource.increment();
        // Starts gray; initListOfRewardsItems sets it to false later if no discounts are found.
        shouldBackgroundBeGray.setValue(true);

        authManager.getDeviceToken(new AuthManager.LoadDeviceTokenCallback() {
            @Override
            public void onDeviceTokenLoaded(String deviceToken) {
                authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
                    @Override
                    public void onLoggedUserLoaded(User user) {

                        // Built once and reused for the possible API refresh, so the cached view
                        // and the refresh send the same date and filters.
                        GetDiscountsRequest discountRequest = buildDiscountRequest(user);
                        String programId = user.getSelectedProgramId();
                        String programAccessToken = user.getSelectedProgramAccessToken();

                        discountsDbRepository.getAllDiscountsByProgramId(programId, deviceToken, programAccessToken, discountRequest, new DiscountsRepository.LoadDiscountsCallback() {
                            @Override
                            public void onDiscountsLoaded(List<Discount> discounts) {
                                listOfDiscounts.clear();
                                listOfDiscounts.addAll(discounts);

                                if (user.getProgramIsPointsBased()) {
                                    rewardsDbRepository.getAllRewardsByProgramId(programId, deviceToken, programAccessToken, new RewardsRepository.LoadRewardsCallback() {
                                        @Override
                                        public void onRewardsLoaded(RewardsForMemberResponse response) {
                                            listOfRewards.clear();
                                            listOfRewards.addAll(response.getRewards());

                                            // Built from the cached response, so the statistic
                                            // keeps its stored lastUpdatedAt for the freshness
                                            // check.
                                            rewardStatistic = buildRewardStatisticFromResponse(response);

                                            initListOfRewardsItems(rewardStatistic, listOfRewards, listOfDiscounts);
                                            EspressoIdlingResource.decrement();
                                            // Runs after the cached list is published, so the user
                                            // sees cached data while any API refresh is in
                                            // progress.
                                            updateRewardsItemsFromApiIfNeeded(user, discounts, rewardStatistic, deviceToken, programAccessToken, discountRequest);
                                        }

                                        @Override
                                        public void onGetRewardsFailure(ErrorMessage errorMessage) {
                                            EspressoIdlingResource.decrement();
                                        }
                                    });
                                } else {
                                    // Passing null for both the statistic and the rewards is how
                                    // initListOfRewardsItems recognises a program that is not
                                    // points-based.
                                    initListOfRewardsItems(null, null, listOfDiscounts);
                                    EspressoIdlingResource.decrement();
                                    updateRewardsItemsFromApiIfNeeded(user, discounts, rewardStatistic, deviceToken, programAccessToken, discountRequest);
                                }
                            }

                            @Override
                            public void onGetDiscountsFailure(ErrorMessage errorMessage) {
                                EspressoIdlingResource.decrement();
                            }
                        });
                    }

                    @Override
                    public void onNoLoggedInUserFound() {
                        EspressoIdlingResource.decrement();
                        // With no logged-in user the screen is sent to login, and no list is
                        // published.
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

    /**
     * Calls the API when there are no cached discounts, when the first discount is older than 60
     * seconds, or, for points-based programs, when the statistic is. Checking only the first
     * discount is enough because a refresh stamps the whole batch with one time. The size check
     * runs first, so get(0) never runs on an empty list.
     */
    private void updateRewardsItemsFromApiIfNeeded(User user, List<Discount> discounts,
                                                   RewardStatistic rewardStatistic,
                                                   String deviceToken, String programAccessToken,
                                                   GetDiscountsRequest discountsRequest) {
        if ((discounts == null || discounts.size() == 0) || !isDataFresh(discounts.get(0).getLastUpdatedAt()) ||
                (user.getProgramIsPointsBased() && !isDataFresh(rewardStatistic.getLastUpdatedAt()))) {
            loadRewardItemsFromApi(user, deviceToken, programAccessToken, discountsRequest);
        }
    }

    /**
     * Fetches discounts with a Basic auth header, then replaces the program's cached discounts.
     * Points-based programs continue to loadRewardsInfoFromApi, which ends the refresh; other
     * programs rebuild the list here. The idling count raised here is lowered once on each branch,
     * and so is isRefreshing.
     */
    private void loadRewardItemsFromApi(User user, String deviceToken, String programAccessToken, GetDiscountsRequest discountsRequest) {
        isRefreshing.setValue(true);
        EspressoIdlingResource.increment();

        discountsApiRepository.getAllDiscountsByProgramId(discountsRequest.getProgramId(), getAuthHeader(deviceToken), programAccessToken, discountsRequest, new DiscountsRepository.LoadDiscountsCallback() {
            @Override
            public void onDiscountsLoaded(List<Discount> discounts) {
                // Deleting first drops any cached discounts the server no longer returns. The rest
                // runs in the delete callback so that the saves happen only after the delete.
                discountsDbRepository.deleteAllDiscountsByProgramId(discountsRequest.getProgramId(), () -> {
                    // One timestamp for the whole batch means the first discount's time stands for
                    // all of them in isDataFresh.
                    long timeStamp = getCurrentTimestamp();
                    List<Discount> discountsToSave = new ArrayList<>();
                    // A null response is treated as an empty list, so the cache and the screen end
                    // up with no discounts.
                    if (discounts != null) {
                        discountsToSave.addAll(discounts);
                    }
                    listOfDiscounts.clear();
                    listOfDiscounts.addAll(discountsToSave);
                    for (Discount discount : discountsToSave) {
                        discount.setLastUpdatedAt(timeStamp);
                        discount.setProgramId(discountsRequest.getProgramId());
                    }
                    // This save is not awaited, because the list is rebuilt from the in-memory
                    // copy.
                    discountsDbRepository.saveDiscounts(discountsToSave, () -> {
                    });
                    if (user.getProgramIsPointsBased()) {
                        loadRewardsInfoFromApi(deviceToken, programAccessToken, discountsRequest.getProgramId());
                    } else {
                        initListOfRewardsItems(null, null, listOfDiscounts);
                        isRefreshing.setValue(false);
                        EspressoIdlingResource.decrement();
                    }
                });
            }

            @Override
            public void onGetDiscountsFailure(ErrorMessage errorMessage) {
                isRefreshing.setValue(false);
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Rewards use the same replace pattern: delete cached rewards, stamp and save the new ones,
     * then build and save the statistic. Only after the statistic is saved is the list republished
     * and the refresh ended. The nested callbacks enforce this order.
     */
    private void loadRewardsInfoFromApi(String deviceToken, String programAccessToken, String programId) {
        rewardsApiRepository.getAllRewardsByProgramId(programId, getAuthHeader(deviceToken), programAccessToken, new RewardsRepository.LoadRewardsCallback() {
            @Override
            public void onRewardsLoaded(RewardsForMemberResponse response) {
                List<Reward> rewards = response.getRewards();

                rewardsDbRepository.deleteAllRewardsByProgramId(programId, () -> {
                    long timeStamp = getCurrentTimestamp();
                    // When the response has no rewards, listOfRewards keeps its earlier contents.
                    if (rewards != null) {
                        for (Reward reward : rewards) {
                            reward.setLastUpdatedAt(timeStamp);
                            reward.setProgramId(programId);
                        }
                        listOfRewards.clear();
                        listOfRewards.addAll(rewards);
                    }
                    rewardsDbRepository.saveRewards(rewards, () -> {
                        rewardStatistic = buildRewardStatisticFromResponse(response);
                        // Overrides the response's lastUpdatedAt copied by
                        // buildRewardStatisticFromResponse, so the next freshness check counts
                        // from this save.
                        rewardStatistic.setLastUpdatedAt(getCurrentTimestamp());
                        rewardStatistic.setProgramId(programId);
                        rewardsDbRepository.saveStatistic(rewardStatistic, () -> {
                            initListOfRewardsItems(rewardStatistic, listOfRewards, listOfDiscounts);
                            isRefreshing.setValue(false);
                            EspressoIdlingResource.decrement();
                        });
                    });
                });
            }

            @Override
            public void onGetRewardsFailure(ErrorMessage errorMessage) {
                isRefreshing.setValue(false);
                displayErrorMessage(errorMessage);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Error type 2 raises the no-internet flag, type 3 sets a fixed generic message, and type 1
     * shows the server's own message. Any other type changes nothing on screen.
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
     * Pull-to-refresh always calls the API and skips both the cache and the freshness check. The
     * idling count raised here is lowered once the user loads, before loadRewardItemsFromApi
     * raises its own.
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
                        // Uses the same values as buildDiscountRequest, including the current date
                        // and the filters set on this view model.
                        GetDiscountsRequest discountsRequest = new GetDiscountsRequest(getCurrentDate(),
                                getDiscountType(),
                                1,
                                user.getSelectedProgramId(),
                                "2",
                                getInstantRewardsFilter());

                        loadRewardItemsFromApi(user, deviceToken, user.getSelectedProgramAccessToken(), discountsRequest);
                    }

                    @Override
                    public void onNoLoggedInUserFound() {
                        // With no logged-in user the refresh ends silently; unlike
                        // onRewardsScreenReady, it does not navigate to login.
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
     * Builds the adapter list with the statistic section first and the discount section second.
     * For example, a points-based program with a named statistic, no rewards and three discounts
     * gives [statistic, NoItemsModel(0), d1, d2, d3]. A statistic with no program name hides the
     * whole rewards section, placeholder included.
     */
    private void initListOfRewardsItems(RewardStatistic rewardStatistic, List<Reward> listOfRewards, List<Discount> listOfDiscounts) {
        List<Object> listOfRewardsToDisplay = new ArrayList<>();

        // For a program that is not points-based, an empty RewardStatistic still takes the first
        // position.
        if (rewardStatistic == null && listOfRewards == null) {
            //Program is not points based
            listOfRewardsToDisplay.add(new RewardStatistic());
        } else {
            if (!isEmptyStatistic(rewardStatistic)) {
                listOfRewardsToDisplay.add(rewardStatistic);

                if (listOfRewards != null && listOfRewards.size() > 0) {
                    listOfRewardsToDisplay.addAll(listOfRewards);
                } else {
                    listOfRewardsToDisplay.add(new NoItemsModel(0));
                }
            }
        }

        if (listOfDiscounts != null && listOfDiscounts.size() > 0) {
            listOfRewardsToDisplay.addAll(this.listOfDiscounts);
            // The background is gray only when discounts are shown; the empty-discounts
            // placeholder turns it off.
            shouldBackgroundBeGray.setValue(true);
        } else {
            listOfRewardsToDisplay.add(new NoItemsModel(1));
            shouldBackgroundBeGray.setValue(false);
        }

        this.listOfItems.setValue(listOfRewardsToDisplay);
    }

    public void onRewardsInfoBtnClicked() {
        shouldNavigateToRewardsInfoScreen.setValue(true);
    }

    /**
     * Copies the display fields and lastUpdatedAt but not programId, which loadRewardsInfoFromApi
     * sets afterwards.
     */
    private RewardStatistic buildRewardStatisticFromResponse(RewardsForMemberResponse response) {
        RewardStatistic rewardStatistic = new RewardStatistic();
        rewardStatistic.setAvailablePoints(response.getAvailablePoints());
        rewardStatistic.setAwardCost(response.getAwardCost());
        rewardStatistic.setLifeTimePoints(response.getLifeTimePoints());
        rewardStatistic.setPointsToGetAward(response.getPointsToGetAward());
        rewardStatistic.setProgramName(response.getProgramName());
        rewardStatistic.setLastUpdatedAt(response.getLastUpdatedAt());
        return rewardStatistic;
    }

    /**
     * Returns null for a null user. Otherwise it uses the same fixed arguments as
     * onRefreshTriggered.
     */
    private GetDiscountsRequest buildDiscountRequest(User user) {
        return user != null ? new GetDiscountsRequest(getCurrentDate(),
                getDiscountType(),
                1,
                user.getSelectedProgramId(),
                "2",
                getInstantRewardsFilter()) : null;
    }

    /**
     * A statistic counts as empty if it is null or its program name is null or empty.
     */
    private boolean isEmptyStatistic(RewardStatistic rewardStatistic) {
        return rewardStatistic == null || rewardStatistic.getProgramName() == null || rewardStatistic.getProgramName().isEmpty();
    }

    /**
     * 60000 ms is one minute. Stored 1,000,000 and now 1,060,000 gives a difference of 60000, so
     * the data is fresh. At 1,060,001 it is stale.
     */
    private boolean isDataFresh(long timeDbWasUpdated) {
        return getCurrentTimestamp() - timeDbWasUpdated <= 60000L;
    }

    /**
     * Builds a Basic auth value from the client key and device token joined by a colon, UTF-8
     * encoded. NO_WRAP keeps the Base64 text on one line, as a header value requires.
     */
    private String getAuthHeader(String deviceToken) {
        String userAndPass = FlavorEnvironment.ENV.getClientKey() + ":" + deviceToken;
        byte[] data = new byte[0];
        try {
            data = userAndPass.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "Basic " + Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Current time in the default time zone, formatted as month/day/year with a 24-hour clock.
     */
    private String getCurrentDate() {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
        return DateTime.now().toString(formatter);
    }

    /**
     * Wall-clock milliseconds, the same clock used for the stored lastUpdatedAt values that
     * isDataFresh compares against.
     */
    private long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    public MutableLiveData<List<Object>> getListOfItems() {
        return listOfItems;
    }

    public MutableLiveData<Boolean> isRefreshing() {
        return isRefreshing;
    }

    public MutableLiveData<Boolean> getShouldNavigateToRewardsInfoScreen() {
        return shouldNavigateToRewardsInfoScreen;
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

    public MutableLiveData<Boolean> getShouldBackgroundBeGray() {
        return shouldBackgroundBeGray;
    }

    public Integer getInstantRewardsFilter() {
        return instantRewardsFilter;
    }

    public void setInstantRewardsFilter(Integer instantRewardsFilter) {
        this.instantRewardsFilter = instantRewardsFilter;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }
}
