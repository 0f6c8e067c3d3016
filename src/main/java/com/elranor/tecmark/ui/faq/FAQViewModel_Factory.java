/*
 * Dagger factory for FAQViewModel. Each get() takes an AuthManager from its provider and builds a
 * new FAQViewModel; newInstance builds one from an AuthManager passed in directly.
 */
package com.elranor.tecmark.ui.faq;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public FAQViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FAQViewModel get() {
    // Nothing is cached here, so each call returns a separate view model instance.
    return newInstance(authManagerProvider.get());
  }

  public static FAQViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new FAQViewModel_Factory(authManagerProvider);
  }

  public static FAQViewModel newInstance(AuthManager authManager) {
    return new FAQViewModel(authManager);
  }
}
