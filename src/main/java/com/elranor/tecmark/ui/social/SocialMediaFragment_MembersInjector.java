/*
 * Sets the injected ViewModelProvider.Factory on a SocialMediaFragment. injectMembers reads the
 * provider once and assigns the fragment's package-private field directly, which is possible only
 * from the same package. This must happen before onCreateView, where the field is first used.
 */
package com.elranor.tecmark.ui.social;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialMediaFragment_MembersInjector implements MembersInjector<SocialMediaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SocialMediaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocialMediaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SocialMediaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialMediaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a caller that already has a factory can make the same assignment without a
  // provider.
  public static void injectViewModelFactory(SocialMediaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
