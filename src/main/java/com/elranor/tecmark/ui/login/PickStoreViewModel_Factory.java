/*
 * Creates PickStoreViewModel instances for dependency injection. It holds providers for the
 * programs repository and the auth manager, and on each get call asks both providers for a value
 * and hands them to the constructor through newInstance. The create method wraps supplied
 * providers, and newInstance builds directly from ready values.
 */
package com.elranor.tecmark.ui.login;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickStoreViewModel_Factory implements Factory<PickStoreViewModel> {
  private final Provider<RegisteredProgramsDbRepository> programsRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PickStoreViewModel_Factory(
      Provider<RegisteredProgramsDbRepository> programsRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PickStoreViewModel get() {
    // Both providers are queried on every call, so whether instances share a repository or auth
    // manager depends on how those providers are scoped.
    return newInstance(programsRepositoryProvider.get(), authManagerProvider.get());
  }

  public static PickStoreViewModel_Factory create(
      Provider<RegisteredProgramsDbRepository> programsRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new PickStoreViewModel_Factory(programsRepositoryProvider, authManagerProvider);
  }

  public static PickStoreViewModel newInstance(RegisteredProgramsDbRepository programsRepository,
      AuthManager authManager) {
    return new PickStoreViewModel(programsRepository, authManager);
  }
}
