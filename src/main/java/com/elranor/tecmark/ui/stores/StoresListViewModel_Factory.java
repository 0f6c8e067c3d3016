/*
 * Dagger factory that builds StoresListViewModel from one provider per constructor argument. get()
 * pulls a value from each provider in constructor order and passes them to newInstance, which
 * calls the injected constructor. create only wraps the providers in a factory; newInstance builds
 * a view model from dependencies already in hand, with no providers involved.
 */
package com.elranor.tecmark.ui.stores;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.StoresApiRepository;
import com.elranor.tecmark.repository.StoresDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StoresListViewModel. Every get() builds a new instance.
 */
public final class StoresListViewModel_Factory implements Factory<StoresListViewModel> {
  /**
   * Providers rather than values are held, so every get() resolves its three dependencies again,
   * and the providers' scoping decides which of them are shared.
   */
  private final Provider<StoresDbRepository> storesDbRepositoryProvider;

  private final Provider<StoresApiRepository> storesApiRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public StoresListViewModel_Factory(Provider<StoresDbRepository> storesDbRepositoryProvider, Provider<StoresApiRepository> storesApiRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    this.storesDbRepositoryProvider = storesDbRepositoryProvider;
    this.storesApiRepositoryProvider = storesApiRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public StoresListViewModel get() {
    return newInstance(storesDbRepositoryProvider.get(), storesApiRepositoryProvider.get(), authManagerProvider.get());
  }

  public static StoresListViewModel_Factory create(Provider<StoresDbRepository> storesDbRepositoryProvider, Provider<StoresApiRepository> storesApiRepositoryProvider, Provider<AuthManager> authManagerProvider) {
    return new StoresListViewModel_Factory(storesDbRepositoryProvider, storesApiRepositoryProvider, authManagerProvider);
  }

  public static StoresListViewModel newInstance(StoresDbRepository storesDbRepository, StoresApiRepository storesApiRepository, AuthManager authManager) {
    return new StoresListViewModel(storesDbRepository, storesApiRepository, authManager);
  }
}
