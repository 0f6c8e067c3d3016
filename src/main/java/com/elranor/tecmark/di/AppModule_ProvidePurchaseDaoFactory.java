/*
 * Supplies a PurchaseDao by resolving a TecmarkDb from its provider and asking the module's
 * providePurchaseDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.PurchaseDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePurchaseDaoFactory implements Factory<PurchaseDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvidePurchaseDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database is resolved before the module call, so a failing database build surfaces here
   * first.
   */
  @Override
  public PurchaseDao get() {
    return providePurchaseDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePurchaseDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvidePurchaseDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException carrying the quoted message.
   */
  public static PurchaseDao providePurchaseDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.providePurchaseDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
