/*
 * Keeps rewards and their per-program statistic in the local database behind the rewards contract,
 * using two DAOs. Each operation runs its DAO work on the disk executor and then posts the
 * callback to the main-thread executor. Reads combine the reward list with the stored statistic
 * into one response, and deletes clear both for a program. Rewards and statistics are saved
 * separately but read and removed together.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.models.Reward;
import com.elranor.tecmark.api.models.RewardStatistic;
import com.elranor.tecmark.api.models.RewardsForMemberResponse;
import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.StatisticDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RewardsDbRepository implements RewardsRepository {

    private RewardDao rewardDao;
    private StatisticDao statisticDao;
    private final AppExecutors appExecutors;

    @Inject
    public RewardsDbRepository(AppExecutors appExecutors, RewardDao rewardDao, StatisticDao statisticDao) {
        this.rewardDao = rewardDao;
        this.statisticDao = statisticDao;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllRewardsByProgramId(String programId, String shopperId, String clientId, LoadRewardsCallback callback) {

        appExecutors.diskIO().execute(() -> {
            List<Reward> rewards = rewardDao.getAllRewardsByProgramId(programId);
            RewardStatistic statistic = statisticDao.getRewardStatisticByProgramId(programId);
            // Both reads finish on the disk thread before this runs, so the response is assembled
            // on the main thread from values already loaded.
            appExecutors.mainThread().execute(() -> {
                RewardsForMemberResponse rewardsForMemberResponse = new RewardsForMemberResponse();

                rewardsForMemberResponse.setRewards(rewards);

                // With no saved statistic, only the reward list is filled, and the point and
                // program fields keep whatever RewardsForMemberResponse holds when constructed.
                if (statistic != null) {
                    rewardsForMemberResponse.setAvailablePoints(statistic.getAvailablePoints());
                    rewardsForMemberResponse.setAwardCost(statistic.getAwardCost());
                    rewardsForMemberResponse.setLifeTimePoints(statistic.getLifeTimePoints());
                    rewardsForMemberResponse.setPointsToGetAward(statistic.getPointsToGetAward());
                    rewardsForMemberResponse.setProgramName(statistic.getProgramName());
                    rewardsForMemberResponse.setLastUpdatedAt(statistic.getLastUpdatedAt());
                }

                callback.onRewardsLoaded(rewardsForMemberResponse);
            });
        });
    }


    @Override
    public void deleteAllRewardsByProgramId(String programId, DeleteRewardsCallback callback) {

        appExecutors.diskIO().execute(() -> {
            // Rewards are removed before the statistic, and the callback is posted only after both
            // DAO calls return.
            rewardDao.deleteRewardsByProgramId(programId);
            statisticDao.deleteStatisticByProgramId(programId);
            appExecutors.mainThread().execute(callback::onRewardsDeleted);
        });
    }

    @Override
    public void saveRewards(List<Reward> rewards, SaveRewardsCallback callback) {

        appExecutors.diskIO().execute(() -> {
            rewardDao.insert(rewards);
            appExecutors.mainThread().execute(callback::onRewardsSaved);
        });
    }

    @Override
    public void saveStatistic(RewardStatistic rewardStatistic, SaveStatisticCallback callback) {

        appExecutors.diskIO().execute(() -> {
            // Saving a statistic is independent of saving rewards, so a later read can find
            // rewards without a statistic or a statistic with no rewards.
            statisticDao.insert(rewardStatistic);
            appExecutors.mainThread().execute(callback::onStatisticSaved);
        });
    }

}
