/*
 * Builds StoresApiRepository instances for Dagger from two providers, passing the AppExecutors
 * first and the TecmarkService second to match the repository constructor.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.TecmarkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresApiRepository_Factory implements Factory<StoresApiRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<TecmarkService> tecmarkServiceProvider;

  public StoresApiRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.tecmarkServiceProvider = tecmarkServiceProvider;
  }

  @Override
  public StoresApiRepository get() {
    // Each get() reads both providers again and constructs a new repository every time.
    return newInstance(executorsProvider.get(), tecmarkServiceProvider.get());
  }

  public static StoresApiRepository_Factory create(Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    return new StoresApiRepository_Factory(executorsProvider, tecmarkServiceProvider);
  }

  /**
   * Lets callers construct the repository directly with already-resolved dependencies, bypassing
   * the providers.
   */
  public static StoresApiRepository newInstance(AppExecutors appExecutors,
      TecmarkService tecmarkService) {
    return new StoresApiRepository(appExecutors, tecmarkService);
  }
}
