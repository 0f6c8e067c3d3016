/*
 * Supplies DiscountsApiRepository objects to Dagger from an AppExecutors provider and a
 * TecmarkService provider. get() resolves both providers on each call and passes them to
 * newInstance, which calls the constructor with the executors first. create() only wraps the
 * providers. The factory caches nothing, so every get() yields a new repository.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.TecmarkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountsApiRepository_Factory implements Factory<DiscountsApiRepository> {
    private final Provider<AppExecutors> executorsProvider;

    private final Provider<TecmarkService> tecmarkServiceProvider;

    public DiscountsApiRepository_Factory(Provider<AppExecutors> executorsProvider,
                                          Provider<TecmarkService> tecmarkServiceProvider) {
        this.executorsProvider = executorsProvider;
        this.tecmarkServiceProvider = tecmarkServiceProvider;
    }

    @Override
    public DiscountsApiRepository get() {
        return newInstance(executorsProvider.get(), tecmarkServiceProvider.get());
    }

    public static DiscountsApiRepository_Factory create(
            Provider<AppExecutors> executorsProvider, Provider<TecmarkService> tecmarkServiceProvider) {
        return new DiscountsApiRepository_Factory(executorsProvider, tecmarkServiceProvider);
    }

    /**
     * Lets code that already holds both dependencies build the repository without going through
     * providers.
     */
    public static DiscountsApiRepository newInstance(
            AppExecutors appExecutors, TecmarkService tecmarkService) {
        return new DiscountsApiRepository(appExecutors, tecmarkService);
    }
}
