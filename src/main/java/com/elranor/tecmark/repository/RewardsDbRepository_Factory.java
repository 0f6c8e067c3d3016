/*
 * Builds RewardsDbRepository for Dagger from three providers: the executor bundle, the reward DAO
 * and the statistic DAO. create stores them. get resolves each once per call and passes the three
 * values to newInstance in constructor order, and newInstance calls the constructor directly.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.StatisticDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsDbRepository_Factory implements Factory<RewardsDbRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<RewardDao> rewardDaoProvider;

  private final Provider<StatisticDao> statisticDaoProvider;

  public RewardsDbRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<RewardDao> rewardDaoProvider, Provider<StatisticDao> statisticDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.rewardDaoProvider = rewardDaoProvider;
    this.statisticDaoProvider = statisticDaoProvider;
  }

  @Override
  public RewardsDbRepository get() {
    // Each call resolves all three providers afresh; any sharing of the DAOs between repositories
    // comes from the providers' own scoping.
    return newInstance(executorsProvider.get(), rewardDaoProvider.get(), statisticDaoProvider.get());
  }

  public static RewardsDbRepository_Factory create(Provider<AppExecutors> executorsProvider,
      Provider<RewardDao> rewardDaoProvider, Provider<StatisticDao> statisticDaoProvider) {
    return new RewardsDbRepository_Factory(executorsProvider, rewardDaoProvider, statisticDaoProvider);
  }

  public static RewardsDbRepository newInstance(AppExecutors appExecutors, RewardDao rewardDao,
      StatisticDao statisticDao) {
    return new RewardsDbRepository(appExecutors, rewardDao, statisticDao);
  }
}
