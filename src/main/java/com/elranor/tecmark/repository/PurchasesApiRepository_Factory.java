/*
 * Builds PurchasesApiRepository instances for Dagger from a Provider of the executor bundle and a
 * Provider of the remote service. get draws one value from each provider per call and passes them
 * to newInstance, which invokes the injected constructor; create only stores the providers.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.TecmarkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesApiRepository_Factory implements Factory<PurchasesApiRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<TecmarkService> tecmarkServiceProvider;

  public PurchasesApiRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.tecmarkServiceProvider = tecmarkServiceProvider;
  }

  @Override
  public PurchasesApiRepository get() {
    // Providers are consulted on every call and nothing is cached by this factory, so two calls
    // yield two repositories.
    return newInstance(executorsProvider.get(), tecmarkServiceProvider.get());
  }

  public static PurchasesApiRepository_Factory create(Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    return new PurchasesApiRepository_Factory(executorsProvider, tecmarkServiceProvider);
  }

  public static PurchasesApiRepository newInstance(AppExecutors appExecutors,
      TecmarkService tecmarkService) {
    return new PurchasesApiRepository(appExecutors, tecmarkService);
  }
}
