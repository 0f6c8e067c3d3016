/*
 * Creates RewardsViewModel for Dagger injection. It keeps one Provider per constructor dependency
 * and asks each for an instance every time get() is called. create wraps a set of providers in a
 * new factory, and newInstance calls the constructor with dependencies already in hand. The
 * providers control whether the repositories are shared or new.
 */
package com.elranor.tecmark.ui.rewards;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.DiscountsApiRepository;
import com.elranor.tecmark.repository.DiscountsDbRepository;
import com.elranor.tecmark.repository.RewardsApiRepository;
import com.elranor.tecmark.repository.RewardsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<RewardsDbRepository> rewardsDbRepositoryProvider;

  private final Provider<RewardsApiRepository> rewardsApiRepositoryProvider;

  private final Provider<DiscountsDbRepository> discountsDbRepositoryProvider;

  private final Provider<DiscountsApiRepository> discountsApiRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public RewardsViewModel_Factory(Provider<RewardsDbRepository> rewardsDbRepositoryProvider,
      Provider<RewardsApiRepository> rewardsApiRepositoryProvider,
      Provider<DiscountsDbRepository> discountsDbRepositoryProvider,
      Provider<DiscountsApiRepository> discountsApiRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.rewardsDbRepositoryProvider = rewardsDbRepositoryProvider;
    this.rewardsApiRepositoryProvider = rewardsApiRepositoryProvider;
    this.discountsDbRepositoryProvider = discountsDbRepositoryProvider;
    this.discountsApiRepositoryProvider = discountsApiRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Queries the providers in constructor parameter order and builds a new view model on each call.
   */
  @Override
  public RewardsViewModel get() {
    return newInstance(rewardsDbRepositoryProvider.get(), rewardsApiRepositoryProvider.get(), discountsDbRepositoryProvider.get(), discountsApiRepositoryProvider.get(), authManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the providers without querying
   * them.
   */
  public static RewardsViewModel_Factory create(
      Provider<RewardsDbRepository> rewardsDbRepositoryProvider,
      Provider<RewardsApiRepository> rewardsApiRepositoryProvider,
      Provider<DiscountsDbRepository> discountsDbRepositoryProvider,
      Provider<DiscountsApiRepository> discountsApiRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RewardsViewModel_Factory(rewardsDbRepositoryProvider, rewardsApiRepositoryProvider, discountsDbRepositoryProvider, discountsApiRepositoryProvider, authManagerProvider);
  }

  /**
   * Skips the providers and passes the given dependencies straight to the constructor.
   */
  public static RewardsViewModel newInstance(RewardsDbRepository rewardsDbRepository,
      RewardsApiRepository rewardsApiRepository, DiscountsDbRepository discountsDbRepository,
      DiscountsApiRepository discountsApiRepository, AuthManager authManager) {
    return new RewardsViewModel(rewardsDbRepository, rewardsApiRepository, discountsDbRepository, discountsApiRepository, authManager);
  }
}
