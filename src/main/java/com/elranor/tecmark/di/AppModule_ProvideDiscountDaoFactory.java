/*
 * Supplies a DiscountDao by resolving a TecmarkDb from its provider and asking the module's
 * provideDiscountDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.DiscountDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDiscountDaoFactory implements Factory<DiscountDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideDiscountDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database provider again, then delegates to the static method below.
   */
  @Override
  public DiscountDao get() {
    return provideDiscountDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDiscountDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideDiscountDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException carrying the quoted message instead
   * of being injected.
   */
  public static DiscountDao provideDiscountDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideDiscountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
