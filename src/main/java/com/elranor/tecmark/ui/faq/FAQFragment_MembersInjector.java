/*
 * Dagger members injector for FAQFragment. It holds one provider for the view model factory and
 * one for the image loader, and injectMembers takes a value from each and writes it directly into
 * the fragment's package-private fields. The static inject methods each set one field, so a single
 * dependency can be injected without an injector instance.
 */
package com.elranor.tecmark.ui.faq;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FAQFragment_MembersInjector implements MembersInjector<FAQFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FAQFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FAQFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FAQFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FAQFragment instance) {
    // Both fields have to be filled before onCreateView, which reads viewModelFactory and sets up
    // the observer that uses imageLoader.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(FAQFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(FAQFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
