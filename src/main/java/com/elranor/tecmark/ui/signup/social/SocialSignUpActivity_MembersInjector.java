/*
 * Dagger members injector for SocialSignUpActivity. It fills three package-visible fields: the
 * view-model factory, the image loader and the auth manager. injectMembers resolves each provider
 * once per call and assigns the results in a fixed order. The static inject methods each set a
 * single field from an instance the caller already holds, and create only wraps the providers. The
 * fields are assigned directly, which requires them to be visible from this package.
 */
package com.elranor.tecmark.ui.signup.social;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialSignUpActivity_MembersInjector implements MembersInjector<SocialSignUpActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public SocialSignUpActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AuthManager> authManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<SocialSignUpActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AuthManager> authManagerProvider) {
    return new SocialSignUpActivity_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(SocialSignUpActivity instance) {
    // The view-model factory is assigned first, so the order of injection is fixed and does not
    // depend on the caller.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectViewModelFactory(SocialSignUpActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no check, so a null argument is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(SocialSignUpActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAuthManager(SocialSignUpActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
