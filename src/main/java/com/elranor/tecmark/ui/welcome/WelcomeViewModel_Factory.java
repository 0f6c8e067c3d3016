/*
 * Builds WelcomeViewModel instances by pulling an AuthManager and a RegisteredProgramsDbRepository
 * from the two providers it holds. get() asks both providers on each call and passes the results
 * to newInstance, which calls the @Inject constructor; create() only wraps the providers.
 */
package com.elranor.tecmark.ui.welcome;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider;

  public WelcomeViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.registeredProgramsRepositoryProvider = registeredProgramsRepositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Providers are read at call time, so whether each view model gets fresh or shared
    // dependencies depends on how those providers are scoped.
    return newInstance(authManagerProvider.get(), registeredProgramsRepositoryProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<RegisteredProgramsDbRepository> registeredProgramsRepositoryProvider) {
    return new WelcomeViewModel_Factory(authManagerProvider, registeredProgramsRepositoryProvider);
  }

  public static WelcomeViewModel newInstance(AuthManager authManager,
      RegisteredProgramsDbRepository registeredProgramsRepository) {
    return new WelcomeViewModel(authManager, registeredProgramsRepository);
  }
}
