/*
 * Dagger's members injector for StoresMapFragment: it stores a provider for each injected field,
 * and injectMembers takes one value from each per call, the factory first. It then writes both
 * values through the static setters. Whether fragments share an AuthManager or a factory is up to
 * the providers.
 */
package com.elranor.tecmark.ui.stores;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets StoresMapFragment's fields before onCreateView reads them.
 */
public final class StoresMapFragment_MembersInjector implements MembersInjector<StoresMapFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public StoresMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<StoresMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new StoresMapFragment_MembersInjector(viewModelFactoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(StoresMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Usable without an injector instance, given a value already resolved; it assigns the field
   * directly, so the field must stay non-private in this package.
   */
  public static void injectViewModelFactory(StoresMapFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(StoresMapFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
