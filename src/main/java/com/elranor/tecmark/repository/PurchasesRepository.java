/*
 * Declares the contract shared by the API and database purchase sources, with one callback type
 * per operation so results arrive asynchronously.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.PurchasesResponse;
import com.elranor.tecmark.api.models.Transaction;

import java.util.List;

public interface PurchasesRepository {

    /**
     * Page size the API repository sends with each purchases request.
     */
    int PAGE_NUM_OF_RESULTS = 20;

    interface LoadPurchasesCallback {
        void onPurchasesLoaded(PurchasesResponse purchasesResponse);

        /**
         * Only the API path calls this; the database implementation always reports through
         * onPurchasesLoaded.
         */
        void onGetPurchasesFailure(ErrorMessage message);
    }

    interface SavePurchasesCallback {
        void onPurchasesSaved();
    }

    interface DeletePurchasesCallback {
        void onPurchasesDeleted();
    }

    void getAllPurchasesByProgramId(String programId, LoadPurchasesCallback callback);

    void deleteAllPurchases(DeletePurchasesCallback callback);

    void savePurchases(List<Transaction> transactions, SavePurchasesCallback callback);
}
