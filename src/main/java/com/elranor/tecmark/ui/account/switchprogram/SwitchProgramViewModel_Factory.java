/*
 * Builds SwitchProgramViewModel instances for Dagger. get() pulls a repository and an AuthManager
 * from the stored providers on each call and hands them to newInstance, which calls the
 * constructor. create wraps the two providers in a new factory.
 */
package com.elranor.tecmark.ui.account.switchprogram;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchProgramViewModel_Factory implements Factory<SwitchProgramViewModel> {
  private final Provider<RegisteredProgramsDbRepository> programsRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SwitchProgramViewModel_Factory(
      Provider<RegisteredProgramsDbRepository> programsRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Each call yields a new view model; whether the dependencies are shared is up to the providers.
   */
  @Override
  public SwitchProgramViewModel get() {
    return newInstance(programsRepositoryProvider.get(), authManagerProvider.get());
  }

  public static SwitchProgramViewModel_Factory create(
      Provider<RegisteredProgramsDbRepository> programsRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SwitchProgramViewModel_Factory(programsRepositoryProvider, authManagerProvider);
  }

  public static SwitchProgramViewModel newInstance(
      RegisteredProgramsDbRepository programsRepository, AuthManager authManager) {
    return new SwitchProgramViewModel(programsRepository, authManager);
  }
}
