/*
 * Builds ChangePasswordViewModel for dependency injection. get() takes an AuthManager from the
 * provider and passes it to newInstance, so each call returns a new view model. create only wraps
 * a provider in this factory.
 */
package com.elranor.tecmark.ui.account.changepass;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new ChangePasswordViewModel_Factory(authManagerProvider);
  }

  public static ChangePasswordViewModel newInstance(AuthManager authManager) {
    return new ChangePasswordViewModel(authManager);
  }
}
