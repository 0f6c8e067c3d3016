/*
 * Supplies an ImageLoader by calling the module's provideImageLoader, which needs no inputs, and
 * refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.util.images.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  /**
   * No caching: every call asks the module again, so each result is a new loader object.
   */
  @Override
  public ImageLoader get() {
    return provideImageLoader(module);
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException carrying the quoted message.
   */
  public static ImageLoader provideImageLoader(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
