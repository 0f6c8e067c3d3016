/*
 * Fills PurchasesFragment's injected field: injectMembers reads one ViewModelProvider.Factory from
 * the provider and hands it to the static injectViewModelFactory, which writes it into the field.
 */
package com.elranor.tecmark.ui.account.purchases;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PurchasesFragment's viewModelFactory before onCreateView reads it.
 */
public final class PurchasesFragment_MembersInjector implements MembersInjector<PurchasesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchasesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchasesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchasesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchasesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurchasesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment works because the field is not private and this class is in the same
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
