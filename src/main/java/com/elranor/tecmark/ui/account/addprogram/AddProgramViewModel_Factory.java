/*
 * Dagger factory that builds AddProgramViewModel from two providers. get() asks each provider once
 * per call and passes both values to newInstance, which calls the constructor directly. create()
 * only wraps the providers, and newInstance can build a view model without any providers.
 */
package com.elranor.tecmark.ui.account.addprogram;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.repository.RegisteredProgramsDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddProgramViewModel. Every get() builds a new instance.
 */
public final class AddProgramViewModel_Factory implements Factory<AddProgramViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<RegisteredProgramsDbRepository> registeredProgramsDbRepositoryProvider;

  public AddProgramViewModel_Factory(Provider<AuthManager> authManagerProvider, Provider<RegisteredProgramsDbRepository> registeredProgramsDbRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.registeredProgramsDbRepositoryProvider = registeredProgramsDbRepositoryProvider;
  }

  @Override
  public AddProgramViewModel get() {
    // The auth manager provider is queried before the repository provider, in constructor argument
    // order.
    return newInstance(authManagerProvider.get(), registeredProgramsDbRepositoryProvider.get());
  }

  public static AddProgramViewModel_Factory create(Provider<AuthManager> authManagerProvider, Provider<RegisteredProgramsDbRepository> registeredProgramsDbRepositoryProvider) {
    return new AddProgramViewModel_Factory(authManagerProvider, registeredProgramsDbRepositoryProvider);
  }

  public static AddProgramViewModel newInstance(AuthManager authManager, RegisteredProgramsDbRepository registeredProgramsDbRepository) {
    return new AddProgramViewModel(authManager, registeredProgramsDbRepository);
  }
}
