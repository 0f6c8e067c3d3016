/*
 * Supplies RewardsApiRepository through Dagger's Factory interface from a Provider of the executor
 * bundle and a Provider of the remote service. get pulls one value from each provider per call and
 * passes them to newInstance, which runs the constructor; the class's singleton scope is applied
 * by the component, not here.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.TecmarkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsApiRepository_Factory implements Factory<RewardsApiRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<TecmarkService> tecmarkServiceProvider;

  public RewardsApiRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.tecmarkServiceProvider = tecmarkServiceProvider;
  }

  @Override
  public RewardsApiRepository get() {
    // Executors go first to match the constructor's parameter order.
    return newInstance(executorsProvider.get(), tecmarkServiceProvider.get());
  }

  public static RewardsApiRepository_Factory create(Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    return new RewardsApiRepository_Factory(executorsProvider, tecmarkServiceProvider);
  }

  public static RewardsApiRepository newInstance(AppExecutors appExecutors,
      TecmarkService tecmarkService) {
    return new RewardsApiRepository(appExecutors, tecmarkService);
  }
}
