/*
 * Dagger MembersInjector that fills SwitchProgramActivity's two @Inject fields, viewModelFactory
 * and authManager, from the providers given at construction. injectMembers fetches a value from
 * each provider and assigns it through the static helpers, which can also be called directly. The
 * activity reads both fields in onCreate, so injection must happen before then.
 */
package com.elranor.tecmark.ui.account.switchprogram;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchProgramActivity_MembersInjector implements MembersInjector<SwitchProgramActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SwitchProgramActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<SwitchProgramActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SwitchProgramActivity_MembersInjector(viewModelFactoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(SwitchProgramActivity instance) {
    // Each call asks the providers again, so the instance gets whatever scope each provider
    // applies.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectViewModelFactory(SwitchProgramActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(SwitchProgramActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
