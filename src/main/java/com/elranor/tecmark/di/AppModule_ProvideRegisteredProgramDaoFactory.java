/*
 * Supplies a RegisteredProgramDao by resolving a TecmarkDb from its provider and asking the
 * module's provideRegisteredProgramDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.RegisteredProgramDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRegisteredProgramDaoFactory implements Factory<RegisteredProgramDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideRegisteredProgramDaoFactory(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database provider again, then delegates to the static method below.
   */
  @Override
  public RegisteredProgramDao get() {
    return provideRegisteredProgramDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRegisteredProgramDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideRegisteredProgramDaoFactory(module, dbProvider);
  }

  /**
   * Static so code holding a module and a database can obtain the DAO without a factory instance;
   * a null from the module raises a NullPointerException.
   */
  public static RegisteredProgramDao provideRegisteredProgramDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideRegisteredProgramDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
