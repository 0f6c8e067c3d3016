/*
 * Serves stores from the local StoreDao. Each operation runs its DAO call on the diskIO executor
 * and only then posts its callback to the mainThread executor, so callers never block and a
 * callback arrives after the database work has finished. Unlike the API repository, it ignores the
 * access key and token, and it supports delete and save.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.models.Store;
import com.elranor.tecmark.db.StoreDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StoresDbRepository implements StoresRepository {

    private StoreDao storeDao;
    private final AppExecutors appExecutors;

    @Inject
    public StoresDbRepository(AppExecutors appExecutors, StoreDao storeDao) {
        this.storeDao = storeDao;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllStoresByProgramId(String programId, String accessKey, String accessToken, LoadStoresCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // Whatever the DAO returns is passed on as is, without the null-to-empty replacement
            // the API repository applies.
            List<Store> storesList = storeDao.getAllStoresByProgramId(programId);
            appExecutors.mainThread().execute(() -> callback.onStoresLoaded(storesList));
        });
    }

    @Override
    public void deleteAllStoresByProgramId(String programId, DeleteStoresCallback callback) {
        appExecutors.diskIO().execute(() -> {
            storeDao.deleteStoresByProgramId(programId);
            appExecutors.mainThread().execute(callback::onStoresDeleted);
        });
    }

    @Override
    public void saveStores(List<Store> storeList, SaveStoresCallback callback) {
        appExecutors.diskIO().execute(() -> {
            storeDao.insert(storeList);
            appExecutors.mainThread().execute(callback::onStoresSaved);
        });
    }
}
