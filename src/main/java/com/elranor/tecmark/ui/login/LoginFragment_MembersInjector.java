/*
 * Dagger members injector that writes an AuthManager into LoginFragment's authManager field. The
 * field is package-private, and sharing the package is what lets this class reach it.
 * injectMembers asks the provider for a value on every call. The static injectAuthManager does the
 * plain write with a value the caller already has.
 */
package com.elranor.tecmark.ui.login;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AuthManager> authManagerProvider;

  public LoginFragment_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AuthManager> authManagerProvider) {
    return new LoginFragment_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(LoginFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
