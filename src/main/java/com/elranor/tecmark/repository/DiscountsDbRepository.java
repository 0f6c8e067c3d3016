/*
 * Reads, deletes and saves discounts in the local database through DiscountDao. Each operation
 * runs the DAO call on the disk executor and then posts the callback to the main-thread executor.
 * As a result, the callback fires only after the DAO call has returned, and it always fires on the
 * main executor.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.GetDiscountsRequest;
import com.elranor.tecmark.db.DiscountDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DiscountsDbRepository implements DiscountsRepository {
    private DiscountDao discountDao;
    private final AppExecutors appExecutors;

    @Inject
    public DiscountsDbRepository(AppExecutors appExecutors, DiscountDao discountDao) {
        this.discountDao = discountDao;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllDiscountsByProgramId(String programId,String authorization,String programCode,GetDiscountsRequest getDiscountsRequest, LoadDiscountsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            List<Discount> discounts = discountDao.getAllDiscountsByProgramId(programId);
            appExecutors.mainThread().execute(() ->
                    callback.onDiscountsLoaded(discounts));
        });
    }

    @Override
    public void deleteAllDiscountsByProgramId(String programId, DeleteDiscountsCallback callback) {
        // The delete finishes before onDiscountsDeleted is posted, so a caller can chain a save
        // from that callback knowing the old rows are already gone.
        appExecutors.diskIO().execute(() -> {
            discountDao.deleteDiscountsByProgramId(programId);
            appExecutors.mainThread().execute(callback::onDiscountsDeleted);
        });
    }

    @Override
    public void saveDiscounts(List<Discount> discounts, SaveDiscountsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            discountDao.insert(discounts);
            appExecutors.mainThread().execute(callback::onDiscountsSaved);
        });
    }
}
