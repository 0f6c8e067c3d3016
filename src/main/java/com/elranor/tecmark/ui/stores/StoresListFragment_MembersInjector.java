/*
 * Dagger's members injector for StoresListFragment: the constructor keeps one provider per
 * injected field, and injectMembers asks each provider for one value per call, the factory first.
 * It then writes both values through the static setters. The providers decide whether successive
 * fragments share an instance.
 */
package com.elranor.tecmark.ui.stores;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets StoresListFragment's fields before onCreateView reads them.
 */
public final class StoresListFragment_MembersInjector implements MembersInjector<StoresListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public StoresListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<StoresListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new StoresListFragment_MembersInjector(viewModelFactoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(StoresListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Static, so a caller holding a value already resolved can set the field without building an
   * injector. It assigns the field directly, which works only while the field stays non-private
   * and in this package.
   */
  public static void injectViewModelFactory(StoresListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(StoresListFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
