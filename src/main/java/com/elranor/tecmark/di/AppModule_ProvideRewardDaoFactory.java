/*
 * Supplies a RewardDao by resolving a TecmarkDb from its provider and asking the module's
 * provideRewardDao for the DAO, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRewardDaoFactory implements Factory<RewardDao> {
  private final AppModule module;

  private final Provider<TecmarkDb> dbProvider;

  public AppModule_ProvideRewardDaoFactory(AppModule module, Provider<TecmarkDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call resolves the database provider, then delegates to the static method below.
   */
  @Override
  public RewardDao get() {
    return provideRewardDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRewardDaoFactory create(AppModule module,
      Provider<TecmarkDb> dbProvider) {
    return new AppModule_ProvideRewardDaoFactory(module, dbProvider);
  }

  /**
   * A null DAO from the module raises a NullPointerException with the quoted message instead of
   * being injected.
   */
  public static RewardDao provideRewardDao(AppModule instance, TecmarkDb db) {
    return Preconditions.checkNotNull(instance.provideRewardDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
