/*
 * Builds MyOffersViewModel instances by taking a DB repository, an API repository and an
 * AuthManager from their providers and passing them to the view model's constructor.
 */
package com.elranor.tecmark.ui.myoffers;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.OffersApiRepository;
import com.elranor.tecmark.repository.OffersDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOffersViewModel_Factory implements Factory<MyOffersViewModel> {
  private final Provider<OffersDbRepository> dbRepositoryProvider;

  private final Provider<OffersApiRepository> apiRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public MyOffersViewModel_Factory(Provider<OffersDbRepository> dbRepositoryProvider,
      Provider<OffersApiRepository> apiRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public MyOffersViewModel get() {
    // Every get call creates a new view model. Whether its dependencies are shared depends on how
    // each provider is scoped.
    return newInstance(dbRepositoryProvider.get(), apiRepositoryProvider.get(), authManagerProvider.get());
  }

  // Only wraps the constructor; the providers are stored and used later by get.
  public static MyOffersViewModel_Factory create(
      javax.inject.Provider<OffersDbRepository> dbRepositoryProvider,
      javax.inject.Provider<OffersApiRepository> apiRepositoryProvider,
      javax.inject.Provider<AuthManager> authManagerProvider) {
    return new MyOffersViewModel_Factory(dbRepositoryProvider, apiRepositoryProvider, authManagerProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model directly, without
  // going through providers.
  public static MyOffersViewModel newInstance(OffersDbRepository dbRepository,
      OffersApiRepository apiRepository, AuthManager authManager) {
    return new MyOffersViewModel(dbRepository, apiRepository, authManager);
  }
}
