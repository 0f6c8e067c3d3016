/*
 * Constructs RegisteredProgramsDbRepository for Dagger from a Provider of the executor bundle and
 * a Provider of the registered-program DAO. create only stores the two providers. get draws one
 * value from each per call and hands them to newInstance, which calls the constructor directly
 * without consulting any provider.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.db.RegisteredProgramDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredProgramsDbRepository_Factory implements Factory<RegisteredProgramsDbRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<RegisteredProgramDao> registeredProgramDaoProvider;

  public RegisteredProgramsDbRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<RegisteredProgramDao> registeredProgramDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.registeredProgramDaoProvider = registeredProgramDaoProvider;
  }

  @Override
  public RegisteredProgramsDbRepository get() {
    // The repository class carries no singleton annotation and nothing is cached here, so each
    // call builds a new repository around whatever the providers return.
    return newInstance(executorsProvider.get(), registeredProgramDaoProvider.get());
  }

  public static RegisteredProgramsDbRepository_Factory create(
      Provider<AppExecutors> executorsProvider,
      Provider<RegisteredProgramDao> registeredProgramDaoProvider) {
    return new RegisteredProgramsDbRepository_Factory(executorsProvider,
        registeredProgramDaoProvider);
  }

  public static RegisteredProgramsDbRepository newInstance(AppExecutors appExecutors,
      RegisteredProgramDao registeredProgramDao) {
    return new RegisteredProgramsDbRepository(appExecutors, registeredProgramDao);
  }
}
