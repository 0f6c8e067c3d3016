/*
 * Dagger members injector that fills TermsAndConditionsActivity's package-visible imageLoader
 * field. injectMembers resolves the provider once per call and assigns the result; create only
 * wraps the provider.
 */
package com.elranor.tecmark.ui.signup;

import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TermsAndConditionsActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new TermsAndConditionsActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly with an instance the caller already holds, without going through a
   * provider.
   */
  public static void injectImageLoader(TermsAndConditionsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
