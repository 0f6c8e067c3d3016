/*
 * Supplies a TecmarkDb by taking an Application from its provider and handing it to the module's
 * provideDb, refusing a null result.
 */
package com.elranor.tecmark.di;

import android.app.Application;

import com.elranor.tecmark.db.TecmarkDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<TecmarkDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * No caching here: each call fetches the Application again and builds a fresh database object
   * through the module.
   */
  @Override
  public TecmarkDb get() {
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  /**
   * Static so code holding a module and an Application can build the database without a factory; a
   * null from the module raises a NullPointerException with the quoted message.
   */
  public static TecmarkDb provideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
