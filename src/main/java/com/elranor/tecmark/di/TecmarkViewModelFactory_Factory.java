/*
 * Supplies TecmarkViewModelFactory instances to Dagger. The map of ViewModel providers is resolved
 * lazily through creatorsProvider.
 */
package com.elranor.tecmark.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TecmarkViewModelFactory_Factory implements Factory<TecmarkViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public TecmarkViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public TecmarkViewModelFactory get() {
    // The map is read on each call and a new TecmarkViewModelFactory is constructed every time.
    return newInstance(creatorsProvider.get());
  }

  // Wraps the provider without calling it, so the map is not resolved until get runs.
  public static TecmarkViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new TecmarkViewModelFactory_Factory(creatorsProvider);
  }

  // Lets a caller that already holds the map skip the provider.
  public static TecmarkViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new TecmarkViewModelFactory(creators);
  }
}
