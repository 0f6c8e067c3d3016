/*
 * Supplies DiscountsDbRepository objects to Dagger from an AppExecutors provider and a DiscountDao
 * provider. get() resolves both providers at each call and hands them to newInstance, which passes
 * them to the constructor with the executors first. create() just wraps the two providers. Nothing
 * is cached here, so every get() yields a new repository.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.db.DiscountDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountsDbRepository_Factory implements Factory<DiscountsDbRepository> {
    private final Provider<AppExecutors> executorsProvider;

    private final Provider<DiscountDao> discountDaoProvider;

    public DiscountsDbRepository_Factory(Provider<AppExecutors> executorsProvider,
                                         Provider<DiscountDao> discountDaoProvider) {
        this.executorsProvider = executorsProvider;
        this.discountDaoProvider = discountDaoProvider;
    }

    @Override
    public DiscountsDbRepository get() {
        return newInstance(executorsProvider.get(), discountDaoProvider.get());
    }

    public static DiscountsDbRepository_Factory create(Provider<AppExecutors> executorsProvider,
                                                       Provider<DiscountDao> discountDaoProvider) {
        return new DiscountsDbRepository_Factory(executorsProvider, discountDaoProvider);
    }

    /**
     * Lets code that already holds an executor set and a DAO build the repository without
     * providers.
     */
    public static DiscountsDbRepository newInstance(AppExecutors appExecutors,
                                                    DiscountDao discountDao) {
        return new DiscountsDbRepository(appExecutors, discountDao);
    }
}
