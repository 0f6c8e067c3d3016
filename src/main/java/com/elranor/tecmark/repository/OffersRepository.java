/*
 * The contract shared by the remote and database offer sources, with one callback type each for
 * loading, deleting and saving.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.Offer;

import java.util.List;

public interface OffersRepository {

    /**
     * In both shown implementations, each load ends with one call to one of these two methods.
     */
    interface LoadOffersCallback {
        void onOffersLoaded(List<Offer> offers);

        void onGetOffersFailure(ErrorMessage errorMessage);
    }

    interface DeleteOffersCallback {
        void onOffersDeleted();
    }

    interface SaveOffersCallback {
        void onOffersSaved();
    }

    /**
     * isForDiscountsOnly limits the result to discounts. In the database source, an
     * instantRewardFilter of null or 0 means no filtering.
     */
    void getAllOffersByProgramId(String programId, int programType, Integer instantRewardFilter, String appId, String endUserId, LoadOffersCallback callback, boolean isForDiscountsOnly);

    void deleteAllOffersByProgramId(String programId, DeleteOffersCallback callback, boolean isForDiscountsOnly);

    void saveOffers(List<Offer> offers, SaveOffersCallback callback);

}
