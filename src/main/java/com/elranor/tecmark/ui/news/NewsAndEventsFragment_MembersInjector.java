/*
 * Keeps a provider of ViewModelProvider.Factory and writes the value it yields into the fragment's
 * package-private field. injectMembers fetches a new value from the provider on each call. The
 * static injectViewModelFactory does the write alone, for a caller that already has a factory.
 */
package com.elranor.tecmark.ui.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewsAndEventsFragment's viewModelFactory before onCreateView reads it.
 */
public final class NewsAndEventsFragment_MembersInjector implements MembersInjector<NewsAndEventsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewsAndEventsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsAndEventsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewsAndEventsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsAndEventsFragment instance) {
    // The provider is asked here, at injection time, not when the injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewsAndEventsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
