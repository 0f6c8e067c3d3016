/*
 * Declares the contract shared by the API and database rewards sources, with one callback
 * interface per asynchronous operation. The API implementation supports only the read; the
 * database implementation supports all four operations.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.Reward;
import com.elranor.tecmark.api.models.RewardStatistic;
import com.elranor.tecmark.api.models.RewardsForMemberResponse;

import java.util.List;

public interface RewardsRepository {

    interface LoadRewardsCallback {
        void onRewardsLoaded(RewardsForMemberResponse rewardsForMemberResponse);

        /**
         * The database implementation never calls this; only the API path reports failures.
         */
        void onGetRewardsFailure(ErrorMessage errorMessage);
    }

    interface SaveRewardsCallback {
        void onRewardsSaved();
    }

    interface SaveStatisticCallback {
        void onStatisticSaved();
    }

    interface DeleteRewardsCallback {
        void onRewardsDeleted();
    }

    /**
     * API or DB readings
     */
    void getAllRewardsByProgramId(String programId, String shopperId, String clientId, LoadRewardsCallback callback);

    /**
     * In the database implementation this removes both the rewards and the statistic stored for
     * the program.
     */
    void deleteAllRewardsByProgramId(String programId, DeleteRewardsCallback callback);

    void saveRewards(List<Reward> rewards, SaveRewardsCallback callback);

    void saveStatistic(RewardStatistic rewardStatistic, SaveStatisticCallback callback);
}
