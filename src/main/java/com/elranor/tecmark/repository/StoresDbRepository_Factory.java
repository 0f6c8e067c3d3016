/*
 * Builds StoresDbRepository instances for Dagger from an AppExecutors provider and a StoreDao
 * provider.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.db.StoreDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresDbRepository_Factory implements Factory<StoresDbRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<StoreDao> storeDaoProvider;

  public StoresDbRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<StoreDao> storeDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.storeDaoProvider = storeDaoProvider;
  }

  @Override
  public StoresDbRepository get() {
    // Each call reads both providers again and returns a new repository.
    return newInstance(executorsProvider.get(), storeDaoProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() runs.
   */
  public static StoresDbRepository_Factory create(Provider<AppExecutors> executorsProvider,
      Provider<StoreDao> storeDaoProvider) {
    return new StoresDbRepository_Factory(executorsProvider, storeDaoProvider);
  }

  /**
   * Direct construction with resolved dependencies, in the constructor's order: executors first,
   * then the DAO.
   */
  public static StoresDbRepository newInstance(AppExecutors appExecutors, StoreDao storeDao) {
    return new StoresDbRepository(appExecutors, storeDao);
  }
}
