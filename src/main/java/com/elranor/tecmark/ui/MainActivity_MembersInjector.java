/*
 * Fills MainActivity's injected fields from four providers. injectMembers resolves each provider
 * once per call and hands the value to a matching static setter, which assigns the field directly.
 * Those MainActivity fields must therefore be non-private and reachable from this package. The
 * static setters can also be called alone to set one field without touching the others.
 */
package com.elranor.tecmark.ui;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.authManagerProvider = authManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the providers stay unresolved until
   * injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AuthManager> authManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, imageLoaderProvider, authManagerProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in a fixed order: dispatching injector, image loader, auth manager, then
    // executors. A provider that throws leaves the later fields unset.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Plain field assignment with no null check, so a null from a provider is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectImageLoader(MainActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAuthManager(MainActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppExecutors(MainActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
