/*
 * Supplies SocialMediaViewModel instances through Dagger's Factory interface. Each get() call asks
 * the provider for an AuthManager and passes it to newInstance, which calls the view model's
 * injected constructor. create wraps a provider in a new factory.
 */
package com.elranor.tecmark.ui.social;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialMediaViewModel_Factory implements Factory<SocialMediaViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public SocialMediaViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SocialMediaViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static SocialMediaViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new SocialMediaViewModel_Factory(authManagerProvider);
  }

  public static SocialMediaViewModel newInstance(AuthManager authManager) {
    return new SocialMediaViewModel(authManager);
  }
}
