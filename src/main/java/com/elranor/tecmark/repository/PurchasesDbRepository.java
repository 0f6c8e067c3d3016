/*
 * Serves purchases from the local database through the purchase DAO. Each operation runs its DAO
 * call on the disk executor and then posts the callback to the main-thread executor, so callers
 * get results on the main thread and never block on storage. Being a singleton, one instance and
 * its DAO are shared within the component.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.models.PurchasesResponse;
import com.elranor.tecmark.api.models.Transaction;
import com.elranor.tecmark.db.PurchaseDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PurchasesDbRepository implements PurchasesRepository {

    private PurchaseDao purchaseDao;
    private final AppExecutors appExecutors;

    @Inject
    public PurchasesDbRepository(AppExecutors appExecutors, PurchaseDao purchaseDao) {
        this.purchaseDao = purchaseDao;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllPurchasesByProgramId(String programId, LoadPurchasesCallback callback) {

        appExecutors.diskIO().execute(() -> {
            List<Transaction> transactions = purchaseDao.getAllPurchasesByProgramId(programId);
            PurchasesResponse purchasesResponse = new PurchasesResponse();
            purchasesResponse.setTransactions(transactions);
            // The count is the size of the returned list as text, e.g. 3 stored transactions give
            // "3"; no paging is applied, so it always matches the number of transactions passed
            // along.
            purchasesResponse.setTotalTransactionCount(String.valueOf(transactions.size()));
            appExecutors.mainThread().execute(() -> callback.onPurchasesLoaded(purchasesResponse));
        });
    }


    @Override
    public void deleteAllPurchases(DeletePurchasesCallback callback) {

        appExecutors.diskIO().execute(() -> {
            purchaseDao.deleteAllPurchases();
            appExecutors.mainThread().execute(callback::onPurchasesDeleted);
        });
    }

    @Override
    public void savePurchases(List<Transaction> transactions, SavePurchasesCallback callback) {

        appExecutors.diskIO().execute(() -> {
            purchaseDao.insert(transactions);
            appExecutors.mainThread().execute(callback::onPurchasesSaved);
        });
    }

}
