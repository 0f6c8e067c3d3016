/*
 * Supplies a ProgramInfoDao by resolving a TecmarkDb from its provider and asking the module's
 * provideProgramInfoDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.ProgramInfoDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProgramInfoDaoFactory implements Factory<ProgramInfoDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideProgramInfoDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database provider again, then delegates to the static method below.
   */
  @Override
  public ProgramInfoDao get() {
    return provideProgramInfoDao(module, dbProvider.get());
  }

  public static AppModule_ProvideProgramInfoDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideProgramInfoDaoFactory(module, dbProvider);
  }

  /**
   * Static so code holding a module and a database can get the DAO directly; a null result raises
   * a NullPointerException.
   */
  public static ProgramInfoDao provideProgramInfoDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideProgramInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
