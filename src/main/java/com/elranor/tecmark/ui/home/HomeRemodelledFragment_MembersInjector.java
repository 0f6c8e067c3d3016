/*
 * Fills the two @Inject fields of HomeRemodelledFragment from providers passed in at construction.
 * injectMembers calls get on each provider on every call, the factory first and then the image
 * loader, and assigns the results through the static setters. Those setters write the fragment's
 * package-private fields directly, which is why the injector shares the fragment's package.
 * Injection must happen before onCreateView, which reads both fields.
 */
package com.elranor.tecmark.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRemodelledFragment_MembersInjector implements MembersInjector<HomeRemodelledFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeRemodelledFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that only wraps the two providers in a new injector.
   */
  public static MembersInjector<HomeRemodelledFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeRemodelledFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeRemodelledFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(HomeRemodelledFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(HomeRemodelledFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
