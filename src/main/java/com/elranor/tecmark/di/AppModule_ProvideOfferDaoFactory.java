/*
 * Supplies an OfferDao by resolving a TecmarkDb from its provider and asking the module's
 * provideOfferDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.OfferDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOfferDaoFactory implements Factory<OfferDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideOfferDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database provider first, so the DAO comes from whatever TecmarkDb that
   * provider returns.
   */
  @Override
  public OfferDao get() {
    return provideOfferDao(module, dbProvider.get());
  }

  public static AppModule_ProvideOfferDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideOfferDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException with the quoted message.
   */
  public static OfferDao provideOfferDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideOfferDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
