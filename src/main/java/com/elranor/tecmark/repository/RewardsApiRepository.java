/*
 * Loads a member's rewards and point statistics from the remote service and reports them through
 * the rewards load callback. The blocking request runs on the network executor, IO failures become
 * typed ErrorMessage values, and every callback is posted to the main-thread executor. Delete and
 * save operations throw UnsupportedOperationException immediately on the calling thread, so this
 * class serves reads only.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.Reward;
import com.elranor.tecmark.api.models.RewardStatistic;
import com.elranor.tecmark.api.models.RewardsForMemberResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class RewardsApiRepository implements RewardsRepository {

    private final TecmarkService tecmarkService;
    private final AppExecutors appExecutors;

    @Inject
    public RewardsApiRepository(AppExecutors appExecutors, TecmarkService tecmarkService) {
        this.tecmarkService = tecmarkService;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllRewardsByProgramId(String programId, String shoppoerId, String clientId, LoadRewardsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            ErrorMessage errorMessage = new ErrorMessage();
            Response<RewardsForMemberResponse> response = null;

            try {
                response = tecmarkService.getRewardsForMember(shoppoerId, clientId).execute();
            } catch (IOException e) {
                // 3: timeout, 2: other network/server failure
                if (e instanceof SocketTimeoutException) {
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            // Non-null but unsuccessful responses, such as HTTP error statuses, take the failure
            // branch with the ErrorMessage as constructed, since no type is set on that path here.
            if (response != null && response.isSuccessful()) {

                RewardsForMemberResponse rewardsForMemberResponse = response.body();

                appExecutors.mainThread().execute(() -> {
                    // A successful HTTP response can still signal failure in its body; in that
                    // case the parsed message is copied in and the type set to 1 before reporting.
                    if (APIUtils.isSuccessfulResponse(rewardsForMemberResponse)) {
                        callback.onRewardsLoaded(rewardsForMemberResponse);
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(rewardsForMemberResponse).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onGetRewardsFailure(errorMessage);
                    }
                });
            } else {
                appExecutors.mainThread().execute(() -> callback.onGetRewardsFailure(errorMessage));
            }
        });
    }

    @Override
    public void deleteAllRewardsByProgramId(String programId, DeleteRewardsCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make delete operations!");
    }

    @Override
    public void saveRewards(List<Reward> rewards, SaveRewardsCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make save operations!");
    }

    @Override
    public void saveStatistic(RewardStatistic rewardStatistic, SaveStatisticCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make save operations!");
    }

}
