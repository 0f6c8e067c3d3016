/*
 * Builds FeedbackViewModel instances for injection. get() takes an AuthManager from the provider
 * and passes it to the constructor, giving a new view model on each call, while newInstance lets
 * callers supply the AuthManager directly.
 */
package com.elranor.tecmark.ui.feedback;

import com.elranor.tecmark.repository.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public FeedbackViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new FeedbackViewModel_Factory(authManagerProvider);
  }

  public static FeedbackViewModel newInstance(AuthManager authManager) {
    return new FeedbackViewModel(authManager);
  }
}
