/*
 * Dagger members injector that stores a ViewModelProvider.Factory in PickStoreActivity's
 * package-private viewModelFactory field. onCreate needs that field before it requests the view
 * model. create returns a new injector on each call. injectMembers asks the provider for a factory
 * each time it injects, and the static injectViewModelFactory writes a factory the caller already
 * holds.
 */
package com.elranor.tecmark.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickStoreActivity_MembersInjector implements MembersInjector<PickStoreActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PickStoreActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickStoreActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PickStoreActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickStoreActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PickStoreActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
