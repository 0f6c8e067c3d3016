/*
 * Builds HomeRemodelledViewModel objects for Dagger through its Factory interface. The two stored
 * providers are asked for a value on each get() call, and those values go to newInstance, which
 * runs the injected constructor.
 */
package com.elranor.tecmark.ui.home;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.ProgramInfoDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRemodelledViewModel_Factory implements Factory<HomeRemodelledViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider;

  public HomeRemodelledViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.programInfoDbRepositoryProvider = programInfoDbRepositoryProvider;
  }

  @Override
  public HomeRemodelledViewModel get() {
    // Providers are read here, not in the constructor, so each view model gets the value the
    // provider yields at that moment.
    return newInstance(authManagerProvider.get(), programInfoDbRepositoryProvider.get());
  }

  public static HomeRemodelledViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider) {
    return new HomeRemodelledViewModel_Factory(authManagerProvider, programInfoDbRepositoryProvider);
  }

  /**
   * Takes the two dependencies directly and does not use the providers.
   */
  public static HomeRemodelledViewModel newInstance(AuthManager authManager,
      ProgramInfoDbRepository programInfoDbRepository) {
    return new HomeRemodelledViewModel(authManager, programInfoDbRepository);
  }
}
