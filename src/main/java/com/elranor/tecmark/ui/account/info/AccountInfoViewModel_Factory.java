/*
 * Builds AccountInfoViewModel for Dagger: get() asks the provider for an AuthManager each time and
 * passes it to the constructor, and the static newInstance does the same for an AuthManager
 * supplied directly.
 */
package com.elranor.tecmark.ui.account.info;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public AccountInfoViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static AccountInfoViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new AccountInfoViewModel_Factory(authManagerProvider);
  }

  public static AccountInfoViewModel newInstance(AuthManager authManager) {
    return new AccountInfoViewModel(authManager);
  }
}
