/*
 * Builds HomeViewModel objects for Dagger through its Factory interface. Each get() call asks both
 * stored providers for a value and hands them to newInstance, which runs the injected constructor
 * in the same argument order.
 */
package com.elranor.tecmark.ui.home;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.ProgramInfoDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider;

  public HomeViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.programInfoDbRepositoryProvider = programInfoDbRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read per call, so each new view model gets whatever the providers yield at
    // that time.
    return newInstance(authManagerProvider.get(), programInfoDbRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor.
   */
  public static HomeViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider) {
    return new HomeViewModel_Factory(authManagerProvider, programInfoDbRepositoryProvider);
  }

  public static HomeViewModel newInstance(AuthManager authManager,
      ProgramInfoDbRepository programInfoDbRepository) {
    return new HomeViewModel(authManager, programInfoDbRepository);
  }
}
