/*
 * Supplies a StatisticDao by resolving a TecmarkDb from its provider and asking the module's
 * provideStatisticDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.StatisticDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStatisticDaoFactory implements Factory<StatisticDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideStatisticDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The database is resolved on every call before the module is asked, so a failure building it
   * shows up here.
   */
  @Override
  public StatisticDao get() {
    return provideStatisticDao(module, dbProvider.get());
  }

  public static AppModule_ProvideStatisticDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideStatisticDaoFactory(module, dbProvider);
  }

  /**
   * Static so code holding a module and a database can get the DAO directly; a null raises a
   * NullPointerException.
   */
  public static StatisticDao provideStatisticDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideStatisticDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
