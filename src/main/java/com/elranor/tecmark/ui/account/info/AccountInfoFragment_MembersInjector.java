/*
 * Dagger members injector that writes the two @Inject fields of AccountInfoFragment from their
 * providers. injectMembers asks each provider for one value per call, and the static methods
 * assign the fields directly. Because of that, the fields must stay non-private and stay in this
 * package.
 */
package com.elranor.tecmark.ui.account.info;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AccountInfoFragment's fields before onCreateView reads them.
 */
public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AccountInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AccountInfoFragment_MembersInjector(viewModelFactoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // The factory is set first and the auth manager second; each provider's get() runs once per
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectViewModelFactory(AccountInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(AccountInfoFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
