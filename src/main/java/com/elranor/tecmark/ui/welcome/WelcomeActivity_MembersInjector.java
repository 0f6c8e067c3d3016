/*
 * Fills a WelcomeActivity's authManager and viewModelFactory fields from two Provider objects
 * captured at construction. injectMembers asks each provider for a value on every call and writes
 * the AuthManager before the factory. The two static inject methods assign one field from a value
 * the caller already holds, so the same assignment works without providers. The fields are written
 * directly, so they must stay visible from this package.
 */
package com.elranor.tecmark.ui.welcome;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WelcomeActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<AuthManager> authManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WelcomeActivity_MembersInjector(authManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // get() is called again on each injection, so whether two activities share one AuthManager
    // depends on the provider behind it.
    injectAuthManager(instance, authManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAuthManager(WelcomeActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectViewModelFactory(WelcomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
