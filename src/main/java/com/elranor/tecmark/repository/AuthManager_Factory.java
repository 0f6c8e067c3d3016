/*
 * Builds AuthManager instances for Dagger's dependency graph from ten providers: the executors,
 * SharedPreferences, the TecmarkService API and seven DAOs. create() only wraps the providers in a
 * factory. get() resolves every provider at the moment it is called and hands the values to
 * newInstance, which calls the AuthManager constructor. The factory keeps no AuthManager of its
 * own, so every get() builds a fresh one from freshly requested dependencies.
 */
package com.elranor.tecmark.repository;

import android.content.SharedPreferences;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.db.DiscountDao;
import com.elranor.tecmark.db.OfferDao;
import com.elranor.tecmark.db.PurchaseDao;
import com.elranor.tecmark.db.RegisteredProgramDao;
import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.StatisticDao;
import com.elranor.tecmark.db.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
    /**
     * Providers are kept unresolved and asked for their values only inside get(), so creating the
     * factory builds no dependency at all.
     */
    private final Provider<AppExecutors> executorsProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<TecmarkService> tecmarkServiceProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<RewardDao> rewardDaoProvider;

    private final Provider<OfferDao> offerDaoProvider;

    private final Provider<StatisticDao> statisticDaoProvider;

    private final Provider<DiscountDao> discountDaoProvider;

    private final Provider<RegisteredProgramDao> registeredProgramDaoProvider;

    private final Provider<PurchaseDao> purchaseDaoProvider;

    /**
     * Stores the ten providers as given; the parameter order is the same in create() and in the
     * order get() reads them.
     */
    public AuthManager_Factory(Provider<AppExecutors> executorsProvider,
                               Provider<SharedPreferences> sharedPreferencesProvider, Provider<TecmarkService> tecmarkServiceProvider,
                               Provider<UserDao> userDaoProvider, Provider<RewardDao> rewardDaoProvider,
                               Provider<OfferDao> offerDaoProvider, Provider<StatisticDao> statisticDaoProvider,
                               Provider<DiscountDao> discountDaoProvider, Provider<RegisteredProgramDao> registeredProgramDaoProvider,
                               Provider<PurchaseDao> purchaseDaoProvider) {
        this.executorsProvider = executorsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.tecmarkServiceProvider = tecmarkServiceProvider;
        this.userDaoProvider = userDaoProvider;
        this.rewardDaoProvider = rewardDaoProvider;
        this.offerDaoProvider = offerDaoProvider;
        this.statisticDaoProvider = statisticDaoProvider;
        this.discountDaoProvider = discountDaoProvider;
        this.registeredProgramDaoProvider = registeredProgramDaoProvider;
        this.purchaseDaoProvider = purchaseDaoProvider;
    }

    @Override
    public AuthManager get() {
        return newInstance(executorsProvider.get(), sharedPreferencesProvider.get(),
                tecmarkServiceProvider.get(), userDaoProvider.get(), rewardDaoProvider.get(),
                offerDaoProvider.get(), statisticDaoProvider.get(), discountDaoProvider.get(),
                registeredProgramDaoProvider.get(), purchaseDaoProvider.get());
    }

    /**
     * Static entry point used in place of the constructor; it only forwards the providers
     * unchanged.
     */
    public static AuthManager_Factory create(Provider<AppExecutors> executorsProvider,
                                             Provider<SharedPreferences> sharedPreferencesProvider, Provider<TecmarkService> tecmarkServiceProvider,
                                             Provider<UserDao> userDaoProvider, Provider<RewardDao> rewardDaoProvider,
                                             Provider<OfferDao> offerDaoProvider, Provider<StatisticDao> statisticDaoProvider,
                                             Provider<DiscountDao> discountDaoProvider, Provider<RegisteredProgramDao> registeredProgramDaoProvider,
                                             Provider<PurchaseDao> purchaseDaoProvider) {
        return new AuthManager_Factory(executorsProvider, sharedPreferencesProvider, tecmarkServiceProvider,
                userDaoProvider, rewardDaoProvider, offerDaoProvider, statisticDaoProvider,
                discountDaoProvider, registeredProgramDaoProvider, purchaseDaoProvider);
    }

    /**
     * Builds an AuthManager straight from ready values, so code that already holds the
     * dependencies needs no providers; arguments reach the constructor in the same order as they
     * arrive here.
     */
    public static AuthManager newInstance(AppExecutors appExecutors,
                                          SharedPreferences sharedPreferences, TecmarkService tecmarkService, UserDao userDao,
                                          RewardDao rewardDao, OfferDao offerDao, StatisticDao statisticDao, DiscountDao discountDao,
                                          RegisteredProgramDao registeredProgramDao, PurchaseDao purchaseDao) {
        return new AuthManager(appExecutors, sharedPreferences, tecmarkService, userDao, rewardDao,
                offerDao, statisticDao, discountDao, registeredProgramDao, purchaseDao);
    }
}
