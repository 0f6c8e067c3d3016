/*
 * Dagger factory that builds LoginViewModel from a provider of AuthManager and a provider of
 * RegisteredProgramsDbRepository. get() asks both providers on every call, so each call yields a
 * new view model. newInstance builds one directly from dependencies the caller already has.
 */
package com.elranor.tecmark.ui.login;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider;

  public LoginViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.registeredProgramsRepositoryProvider = registeredProgramsRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The dependencies are pulled when get() is called, not when the factory is created.
    return newInstance(authManagerProvider.get(), registeredProgramsRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    return new LoginViewModel_Factory(authManagerProvider, registeredProgramsRepositoryProvider);
  }

  public static LoginViewModel newInstance(AuthManager authManager,
      RegisteredProgramsDbRepository registeredProgramsRepository) {
    return new LoginViewModel(authManager, registeredProgramsRepository);
  }
}
