/*
 * Builds SplashViewModel instances for Dagger from providers for AuthManager and
 * RegisteredProgramsDbRepository; each get() asks both providers for an instance and passes them
 * to the constructor through newInstance.
 */
package com.elranor.tecmark.ui.splash;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RegisteredProgramsDbRepository> programsDbRepositoryProvider;

  public SplashViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> programsDbRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.programsDbRepositoryProvider = programsDbRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Nothing is cached here, so every call produces a new view model, with only the scoping the
    // providers themselves apply.
    return newInstance(authManagerProvider.get(), programsDbRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> programsDbRepositoryProvider) {
    return new SplashViewModel_Factory(authManagerProvider, programsDbRepositoryProvider);
  }

  public static SplashViewModel newInstance(AuthManager authManager,
      RegisteredProgramsDbRepository programsDbRepository) {
    return new SplashViewModel(authManager, programsDbRepository);
  }
}
