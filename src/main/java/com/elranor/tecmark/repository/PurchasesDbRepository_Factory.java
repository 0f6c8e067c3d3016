/*
 * Creates PurchasesDbRepository instances for Dagger by pairing a Provider of the executor bundle
 * with a Provider of the purchase DAO. get resolves both providers on each call and forwards them
 * to newInstance; the singleton scope of the result is applied by the component, not by this
 * factory.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.db.PurchaseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesDbRepository_Factory implements Factory<PurchasesDbRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<PurchaseDao> purchaseDaoProvider;

  public PurchasesDbRepository_Factory(Provider<AppExecutors> executorsProvider,
      Provider<PurchaseDao> purchaseDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
  }

  @Override
  public PurchasesDbRepository get() {
    // No caching here: two calls yield two repositories.
    return newInstance(executorsProvider.get(), purchaseDaoProvider.get());
  }

  public static PurchasesDbRepository_Factory create(Provider<AppExecutors> executorsProvider,
      Provider<PurchaseDao> purchaseDaoProvider) {
    return new PurchasesDbRepository_Factory(executorsProvider, purchaseDaoProvider);
  }

  public static PurchasesDbRepository newInstance(AppExecutors appExecutors,
      PurchaseDao purchaseDao) {
    return new PurchasesDbRepository(appExecutors, purchaseDao);
  }
}
