/*
 * Sets the two injectable fields of a MyOffersFragment, its view-model factory and its
 * AuthManager. When injectMembers runs, it takes one instance from each stored Provider and writes
 * it into the fragment.
 */
package com.elranor.tecmark.ui.myoffers;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOffersFragment_MembersInjector implements MembersInjector<MyOffersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public MyOffersFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<MyOffersFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AuthManager> authManagerProvider) {
    return new MyOffersFragment_MembersInjector(viewModelFactoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(MyOffersFragment instance) {
    // Both providers are asked again on every injectMembers call. Whether fragments share the same
    // instances depends on how those providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  // Static, so a caller that already holds a factory can assign it without a Provider. The field
  // is written as given, with no null check.
  public static void injectViewModelFactory(MyOffersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(MyOffersFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
