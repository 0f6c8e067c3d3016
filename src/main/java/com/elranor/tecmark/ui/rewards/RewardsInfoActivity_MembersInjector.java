/*
 * Dagger members injector for three fields of RewardsInfoActivity: the ViewModel factory, the
 * image loader and the auth manager. injectMembers takes one value from each provider and passes
 * it to the matching static setter. The static setters can also be called with ready values. Each
 * call to injectMembers asks all three providers again, so their scopes decide whether instances
 * are shared.
 */
package com.elranor.tecmark.ui.rewards;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RewardsInfoActivity's fields before its onCreate body reads them.
 */
public final class RewardsInfoActivity_MembersInjector implements MembersInjector<RewardsInfoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AuthManager> authManagerProvider;

  public RewardsInfoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<RewardsInfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RewardsInfoActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(RewardsInfoActivity instance) {
    // The three assignments are independent of each other, so their order has no effect here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the activity's injected fields are
   * package-private and this class is in the same package.
   */
  public static void injectViewModelFactory(RewardsInfoActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(RewardsInfoActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAuthManager(RewardsInfoActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
