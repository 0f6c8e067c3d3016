/*
 * Dagger-style factory for SignUpViewModel, holding providers for its two dependencies. get
 * resolves both providers on every call and passes the results to the constructor through
 * newInstance. create only wraps the providers; it resolves nothing.
 */
package com.elranor.tecmark.ui.signup;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider;

  public SignUpViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.registeredProgramsRepositoryProvider = registeredProgramsRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Fresh values are requested from both providers on each call, so whether instances are shared
    // depends on how the providers are scoped.
    return newInstance(authManagerProvider.get(), registeredProgramsRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    return new SignUpViewModel_Factory(authManagerProvider, registeredProgramsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static SignUpViewModel newInstance(AuthManager authManager,
      RegisteredProgramsDbRepository registeredProgramsRepository) {
    return new SignUpViewModel(authManager, registeredProgramsRepository);
  }
}
