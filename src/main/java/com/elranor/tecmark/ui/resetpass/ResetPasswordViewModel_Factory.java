/*
 * Dagger factory for ResetPasswordViewModel, fed by providers of its two constructor arguments.
 * get() reads each provider at call time and passes the values to the static newInstance, so every
 * call yields a new view model. The static create and newInstance let generated code build the
 * factory or the view model without an existing instance.
 */
package com.elranor.tecmark.ui.resetpass;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.registeredProgramsRepositoryProvider = registeredProgramsRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Argument order matches the constructor: the AuthManager comes first, then the
    // registered-programs repository.
    return newInstance(authManagerProvider.get(), registeredProgramsRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(authManagerProvider, registeredProgramsRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(AuthManager authManager,
      RegisteredProgramsDbRepository registeredProgramsRepository) {
    return new ResetPasswordViewModel(authManager, registeredProgramsRepository);
  }
}
