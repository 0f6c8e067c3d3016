/*
 * Supplies SocialSignUpViewModel instances through Dagger's Factory interface. The factory holds
 * two providers, and each get() call asks both of them for an AuthManager and a
 * RegisteredProgramsDbRepository and passes them to newInstance, which calls the view model's
 * constructor. Whether a get() call receives shared or fresh dependencies depends on how those
 * providers are bound.
 */
package com.elranor.tecmark.ui.signup.social;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialSignUpViewModel_Factory implements Factory<SocialSignUpViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider;

  public SocialSignUpViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.registeredProgramsRepositoryProvider = registeredProgramsRepositoryProvider;
  }

  @Override
  public SocialSignUpViewModel get() {
    return newInstance(authManagerProvider.get(), registeredProgramsRepositoryProvider.get());
  }

  public static SocialSignUpViewModel_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    return new SocialSignUpViewModel_Factory(authManagerProvider, registeredProgramsRepositoryProvider);
  }

  // Static, so a caller that already holds both dependencies can build the view model without
  // going through the providers.
  public static SocialSignUpViewModel newInstance(AuthManager authManager,
      RegisteredProgramsDbRepository registeredProgramsRepository) {
    return new SocialSignUpViewModel(authManager, registeredProgramsRepository);
  }
}
