/*
 * Dagger members injector that writes the two @Inject fields of AddProgramActivity from their
 * providers. injectMembers asks each provider for one value per call, and the static methods
 * assign the fields directly. Because of that, the fields must stay non-private and stay in this
 * package.
 */
package com.elranor.tecmark.ui.account.addprogram;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AddProgramActivity's fields before its onCreate body reads them.
 */
public final class AddProgramActivity_MembersInjector implements MembersInjector<AddProgramActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AddProgramActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<AddProgramActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AddProgramActivity_MembersInjector(viewModelFactoryProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(AddProgramActivity instance) {
    // The factory is set first and the auth manager second; each provider's get() runs once per
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectViewModelFactory(AddProgramActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthManager(AddProgramActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
