/*
 * A Dagger Factory that supplies OffersApiRepository from providers of its two dependencies.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.TecmarkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersApiRepository_Factory implements Factory<OffersApiRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<TecmarkService> tecmarkServiceProvider;

  public OffersApiRepository_Factory(
      Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.tecmarkServiceProvider = tecmarkServiceProvider;
  }

  /**
   * Nothing is cached here: each call asks both providers for a value and constructs a new
   * repository.
   */
  @Override
  public OffersApiRepository get() {
    return newInstance(executorsProvider.get(), tecmarkServiceProvider.get());
  }

  public static OffersApiRepository_Factory create(
      Provider<AppExecutors> executorsProvider,
      Provider<TecmarkService> tecmarkServiceProvider) {
    return new OffersApiRepository_Factory(executorsProvider, tecmarkServiceProvider);
  }

  /**
   * Builds a repository directly from ready values, without providers; the argument order matches
   * the repository constructor.
   */
  public static OffersApiRepository newInstance(
      AppExecutors executors, TecmarkService tecmarkService) {
    return new OffersApiRepository(executors, tecmarkService);
  }
}
