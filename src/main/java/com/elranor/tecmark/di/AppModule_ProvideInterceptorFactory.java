/*
 * Supplies the HTTP logging interceptor by calling the module's provideInterceptor, with no
 * inputs, and refusing a null result.
 */
package com.elranor.tecmark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_ProvideInterceptorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Not cached: each call makes the module build and configure a new interceptor.
   */
  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor(module);
  }

  public static AppModule_ProvideInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideInterceptorFactory(module);
  }

  /**
   * Static so code holding only a module can obtain the interceptor; null raises a
   * NullPointerException.
   */
  public static HttpLoggingInterceptor provideInterceptor(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
