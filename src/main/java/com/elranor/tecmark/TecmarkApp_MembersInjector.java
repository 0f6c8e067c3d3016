/*
 * Injects TecmarkApp's package-private dispatchingAndroidInjector field from a Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectDispatchingAndroidInjector, which writes the field directly. This only compiles because
 * both classes share a package, so moving TecmarkApp or making the field private breaks it.
 */
package com.elranor.tecmark;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "ALL"})
public final class TecmarkApp_MembersInjector implements MembersInjector<TecmarkApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public TecmarkApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<TecmarkApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new TecmarkApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TecmarkApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(TecmarkApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
