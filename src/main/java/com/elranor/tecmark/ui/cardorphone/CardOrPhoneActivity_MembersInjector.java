/*
 * Dagger members injector for CardOrPhoneActivity. It keeps one provider per dependency, and
 * injectMembers asks each provider for a value and writes it straight into the activity's
 * viewModelFactory, imageLoader and authManager fields. Because the fields are assigned directly
 * rather than through setters, they must stay visible to this package.
 */
package com.elranor.tecmark.ui.cardorphone;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CardOrPhoneActivity_MembersInjector implements MembersInjector<CardOrPhoneActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AuthManager> authManagerProvider;

  public CardOrPhoneActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<CardOrPhoneActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthManager> authManagerProvider) {
    return new CardOrPhoneActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(CardOrPhoneActivity instance) {
    // Fills the fields in this fixed order and calls each provider's get() once per injection, so
    // an unscoped provider gives each activity its own instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Each static setter fills one field on its own, so a caller that already holds the value can
   * inject it without a provider.
   */
  public static void injectViewModelFactory(CardOrPhoneActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(CardOrPhoneActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAuthManager(CardOrPhoneActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
