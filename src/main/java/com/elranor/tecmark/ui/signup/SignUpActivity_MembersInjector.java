/*
 * Fills the three injected fields of a SignUpActivity from providers. create builds the injector
 * from the providers. injectMembers asks each provider for a value and assigns it through the
 * static setters, which can also be called one at a time. The activity fields must be visible from
 * this package, because the setters write them directly.
 */
package com.elranor.tecmark.ui.signup;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SignUpActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthManager> authManagerProvider) {
    return new SignUpActivity_MembersInjector(
        viewModelFactoryProvider, imageLoaderProvider, authManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether the activity gets a shared or a fresh instance
   * depends on the provider passed to create.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectViewModelFactory(
      SignUpActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(SignUpActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAuthManager(SignUpActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
