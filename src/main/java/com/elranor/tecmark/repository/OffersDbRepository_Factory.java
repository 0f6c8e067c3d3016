/*
 * A Dagger Factory that builds OffersDbRepository from providers of the executors and the offer
 * DAO.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.db.OfferDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersDbRepository_Factory implements Factory<OffersDbRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<OfferDao> offerDaoProvider;

  public OffersDbRepository_Factory(
      Provider<AppExecutors> executorsProvider, Provider<OfferDao> offerDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.offerDaoProvider = offerDaoProvider;
  }

  /**
   * A new repository is built on each call; nothing is cached here.
   */
  @Override
  public OffersDbRepository get() {
    return newInstance(executorsProvider.get(), offerDaoProvider.get());
  }

  public static OffersDbRepository_Factory create(
      Provider<AppExecutors> executorsProvider, Provider<OfferDao> offerDaoProvider) {
    return new OffersDbRepository_Factory(executorsProvider, offerDaoProvider);
  }

  /**
   * Builds a repository directly from ready values, without providers.
   */
  public static OffersDbRepository newInstance(AppExecutors executors, OfferDao offerDao) {
    return new OffersDbRepository(executors, offerDao);
  }
}
