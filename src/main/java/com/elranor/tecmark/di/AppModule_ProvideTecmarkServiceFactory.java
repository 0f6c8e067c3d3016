/*
 * Supplies the TecmarkService by resolving an OkHttpClient and a Gson from two providers and
 * passing both to the module's provideTecmarkService, refusing a null result.
 */
package com.elranor.tecmark.di;

import com.google.gson.Gson;
import com.elranor.tecmark.api.TecmarkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideTecmarkServiceFactory implements Factory<TecmarkService> {
  private final AppModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideTecmarkServiceFactory(AppModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The client is resolved before the Gson; both are fetched on every call, and the module then
   * builds a new Retrofit instance and service proxy each time.
   */
  @Override
  public TecmarkService get() {
    return provideTecmarkService(module, clientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideTecmarkServiceFactory create(AppModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideTecmarkServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Static so code already holding a client and a Gson can build the service without providers; a
   * null from the module raises a NullPointerException with the quoted message.
   */
  public static TecmarkService provideTecmarkService(AppModule instance, OkHttpClient client,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideTecmarkService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
