/*
 * Builds PurchasesViewModel instances for Dagger from three providers. get() asks each provider
 * for a value on every call and passes the results to the constructor, so whether instances are
 * shared depends on how each provider is scoped. create wraps the providers in a factory, and
 * newInstance calls the constructor directly with ready objects.
 */
package com.elranor.tecmark.ui.account.purchases;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.PurchasesApiRepository;
import com.elranor.tecmark.repository.PurchasesDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesViewModel_Factory implements Factory<PurchasesViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PurchasesApiRepository> apiRepositoryProvider;

  private final Provider<PurchasesDbRepository> dbRepositoryProvider;

  public PurchasesViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<PurchasesApiRepository> apiRepositoryProvider,
      Provider<PurchasesDbRepository> dbRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public PurchasesViewModel get() {
    // The provider values are passed in the constructor's parameter order: auth manager, API
    // repository, database repository.
    return newInstance(authManagerProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static PurchasesViewModel_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<PurchasesApiRepository> apiRepositoryProvider,
      Provider<PurchasesDbRepository> dbRepositoryProvider) {
    return new PurchasesViewModel_Factory(authManagerProvider, apiRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies the exact three dependencies.
   */
  public static PurchasesViewModel newInstance(AuthManager authManager,
      PurchasesApiRepository apiRepository, PurchasesDbRepository dbRepository) {
    return new PurchasesViewModel(authManager, apiRepository, dbRepository);
  }
}
