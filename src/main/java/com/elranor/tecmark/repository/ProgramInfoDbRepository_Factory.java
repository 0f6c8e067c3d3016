/*
 * Supplies ProgramInfoDbRepository instances through Dagger's Factory interface by holding one
 * Provider per constructor argument. create wraps the two providers. get pulls an executor bundle
 * and a DAO from them and hands both to newInstance, which calls the repository constructor
 * directly.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.db.ProgramInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramInfoDbRepository_Factory implements Factory<ProgramInfoDbRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<ProgramInfoDao> programInfoDaoProvider;

  public ProgramInfoDbRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<ProgramInfoDao> programInfoDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.programInfoDaoProvider = programInfoDaoProvider;
  }

  @Override
  public ProgramInfoDbRepository get() {
    // Each call asks both providers again, so whether the executors or the DAO are shared depends
    // on how those providers are scoped, not on this factory.
    return newInstance(executorsProvider.get(), programInfoDaoProvider.get());
  }

  public static ProgramInfoDbRepository_Factory create(Provider<AppExecutors> executorsProvider,
      Provider<ProgramInfoDao> programInfoDaoProvider) {
    return new ProgramInfoDbRepository_Factory(executorsProvider, programInfoDaoProvider);
  }

  public static ProgramInfoDbRepository newInstance(AppExecutors appExecutors,
      ProgramInfoDao programInfoDao) {
    return new ProgramInfoDbRepository(appExecutors, programInfoDao);
  }
}
