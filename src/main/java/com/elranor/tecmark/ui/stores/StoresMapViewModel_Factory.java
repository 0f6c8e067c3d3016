/*
 * Dagger factory for StoresMapViewModel with one provider per constructor argument. get() resolves
 * the database repository first, then the API repository and AuthManager, and passes them to
 * newInstance, which calls the injected constructor. create wraps providers into a factory;
 * newInstance serves callers that already hold the dependencies.
 */
package com.elranor.tecmark.ui.stores;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.StoresApiRepository;
import com.elranor.tecmark.repository.StoresDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StoresMapViewModel. Every get() builds a new instance.
 */
public final class StoresMapViewModel_Factory implements Factory<StoresMapViewModel> {
  /**
   * Held as providers so each get() asks for its dependencies anew; their scoping decides what two
   * view models share.
   */
  private final Provider<StoresDbRepository> storesDbRepositoryProvider;

  private final Provider<StoresApiRepository> storesApiRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public StoresMapViewModel_Factory(Provider<StoresDbRepository> storesDbRepositoryProvider, Provider<StoresApiRepository> storesApiRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    this.storesDbRepositoryProvider = storesDbRepositoryProvider;
    this.storesApiRepositoryProvider = storesApiRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public StoresMapViewModel get() {
    return newInstance(storesDbRepositoryProvider.get(), storesApiRepositoryProvider.get(), authManagerProvider.get());
  }

  public static StoresMapViewModel_Factory create(Provider<StoresDbRepository> storesDbRepositoryProvider, Provider<StoresApiRepository> storesApiRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    return new StoresMapViewModel_Factory(storesDbRepositoryProvider, storesApiRepositoryProvider, authManagerProvider);
  }

  public static StoresMapViewModel newInstance(StoresDbRepository storesDbRepository, StoresApiRepository storesApiRepository, AuthManager authManager) {
    return new StoresMapViewModel(storesDbRepository, storesApiRepository, authManager);
  }
}
