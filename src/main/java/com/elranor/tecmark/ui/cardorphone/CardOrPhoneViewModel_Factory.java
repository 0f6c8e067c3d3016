/*
 * Dagger factory for CardOrPhoneViewModel. get() takes an AuthManager from the provider and builds
 * a new view model on every call, while newInstance builds one from an AuthManager the caller
 * already holds.
 */
package com.elranor.tecmark.ui.cardorphone;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CardOrPhoneViewModel_Factory implements Factory<CardOrPhoneViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public CardOrPhoneViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CardOrPhoneViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static CardOrPhoneViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new CardOrPhoneViewModel_Factory(authManagerProvider);
  }

  public static CardOrPhoneViewModel newInstance(AuthManager authManager) {
    return new CardOrPhoneViewModel(authManager);
  }
}
