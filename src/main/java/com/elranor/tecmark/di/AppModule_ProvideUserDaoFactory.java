/*
 * Supplies a UserDao by resolving a TecmarkDb from its provider and asking the module's
 * provideUserDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.TecmarkDb;
import com.elranor.tecmark.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideUserDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database provider again, then delegates to the static method below.
   */
  @Override
  public UserDao get() {
    return provideUserDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException carrying the quoted message.
   */
  public static UserDao provideUserDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
