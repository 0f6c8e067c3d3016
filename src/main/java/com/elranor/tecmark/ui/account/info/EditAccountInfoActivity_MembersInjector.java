/*
 * A Dagger MembersInjector that fills EditAccountInfoActivity's two @Inject fields, the view-model
 * factory and the auth manager. injectMembers obtains each value from its provider and assigns it
 * directly.
 */
package com.elranor.tecmark.ui.account.info;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccountInfoActivity_MembersInjector implements MembersInjector<EditAccountInfoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public EditAccountInfoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<EditAccountInfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new EditAccountInfoActivity_MembersInjector(viewModelFactoryProvider, authManagerProvider);
  }

  /**
   * get() is called on both providers for every injected instance. Whether that returns a shared
   * or a fresh object depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(EditAccountInfoActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * The static setters assign the fields directly. That works only because the activity's fields
   * are package-visible and this class is in the same package.
   */
  public static void injectViewModelFactory(EditAccountInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(EditAccountInfoActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
