/*
 * Declares the store operations shared by the API-backed and database-backed repositories, whose
 * results come back through the nested callback interfaces rather than through return values.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.Store;

import java.util.List;

public interface StoresRepository {

    /**
     * Load is the only callback with a failure method; delete and save report success only.
     */
    interface LoadStoresCallback {
        void onStoresLoaded(List<Store> storeList);
        void onGetStoresFailure(ErrorMessage error);
    }

    interface DeleteStoresCallback {
        void onStoresDeleted();
    }

    interface SaveStoresCallback {
        void onStoresSaved();
    }

    void getAllStoresByProgramId(String programId, String accessKey, String accessToken, LoadStoresCallback callback);

    void deleteAllStoresByProgramId(String programId, DeleteStoresCallback callback);

    void saveStores(List<Store> storeList, SaveStoresCallback callback);
}
