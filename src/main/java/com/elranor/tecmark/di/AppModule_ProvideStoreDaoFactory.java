/*
 * Supplies a StoreDao by resolving a TecmarkDb from its provider and asking the module's
 * provideStoreDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.StoreDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStoreDaoFactory implements Factory<StoreDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideStoreDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database provider again, then delegates to the static method below.
   */
  @Override
  public StoreDao get() {
    return provideStoreDao(module, dbProvider.get());
  }

  public static AppModule_ProvideStoreDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideStoreDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException carrying the quoted message.
   */
  public static StoreDao provideStoreDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideStoreDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
