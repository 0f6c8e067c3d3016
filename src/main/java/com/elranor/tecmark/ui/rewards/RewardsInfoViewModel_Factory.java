/*
 * Builds RewardsInfoViewModel from providers of AuthManager and ProgramInfoDbRepository. get()
 * reads both providers at call time and hands the values to the static newInstance, the only place
 * here that calls the constructor. The static create wraps the two providers so generated code can
 * build the factory.
 */
package com.elranor.tecmark.ui.rewards;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.ProgramInfoDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RewardsInfoViewModel. Every get() builds a new instance.
 */
public final class RewardsInfoViewModel_Factory implements Factory<RewardsInfoViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider;

  public RewardsInfoViewModel_Factory(Provider<AuthManager> authManagerProvider, Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.programInfoDbRepositoryProvider = programInfoDbRepositoryProvider;
  }

  @Override
  public RewardsInfoViewModel get() {
    // The providers are read on every call, so whether dependencies are shared is decided by their
    // scopes, not by this factory.
    return newInstance(authManagerProvider.get(), programInfoDbRepositoryProvider.get());
  }

  public static RewardsInfoViewModel_Factory create(Provider<AuthManager> authManagerProvider, Provider<ProgramInfoDbRepository> programInfoDbRepositoryProvider) {
    return new RewardsInfoViewModel_Factory(authManagerProvider, programInfoDbRepositoryProvider);
  }

  public static RewardsInfoViewModel newInstance(AuthManager authManager, ProgramInfoDbRepository programInfoDbRepository) {
    return new RewardsInfoViewModel(authManager, programInfoDbRepository);
  }
}
