/*
 * Dagger factory for MoreViewModel. Each get call pulls an AuthManager from the provider and
 * passes it to the constructor through newInstance.
 */
package com.elranor.tecmark.ui.more;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public MoreViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new MoreViewModel_Factory(authManagerProvider);
  }

  public static MoreViewModel newInstance(AuthManager authManager) {
    return new MoreViewModel(authManager);
  }
}
