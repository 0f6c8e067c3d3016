/*
 * Builds EditAccountInfoViewModel instances for Dagger. The instance get() reads an AuthManager
 * from the stored provider and passes it to the static newInstance, which calls the view model's
 * constructor; create() only wraps the provider, so it is read on each get() call rather than
 * once.
 */
package com.elranor.tecmark.ui.account.info;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EditAccountInfoViewModel. Every get() builds a new instance.
 */
public final class EditAccountInfoViewModel_Factory implements Factory<EditAccountInfoViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public EditAccountInfoViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public EditAccountInfoViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static EditAccountInfoViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new EditAccountInfoViewModel_Factory(authManagerProvider);
  }

  public static EditAccountInfoViewModel newInstance(AuthManager authManager) {
    return new EditAccountInfoViewModel(authManager);
  }
}
