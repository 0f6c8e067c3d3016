/*
 * Serves offers from the local database. getAllOffersByProgramId reads on the disk executor and
 * narrows the rows, first by the instant-reward filter and then, if asked, to discounts only. It
 * then posts the result to the main thread. Delete and save run their DAO call on the same
 * executor and then post the callback.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.models.Offer;
import com.elranor.tecmark.db.OfferDao;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OffersDbRepository implements OffersRepository {

    private OfferDao offerDao;
    private final AppExecutors appExecutors;

    @Inject
    public OffersDbRepository(AppExecutors appExecutors, OfferDao offerDao) {
        this.offerDao = offerDao;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllOffersByProgramId(final String programId, final int programType, Integer instantRewardFilter,
                                        final String appId, final String endUserId,
                                        final LoadOffersCallback callback, final boolean isForDiscountsOnly) {
        appExecutors.diskIO().execute(() -> {
            List<Offer> offers;
            // Type 6 reads every offer of the program whatever its type; any other value also
            // filters by that type.
            if(programType != 6) {
                offers = offerDao.getAllOffersByProgramId(programId, programType);
            } else {
                offers = offerDao.getAllOffersByProgramId(programId);
            }

            List<Offer> instantRewardsFiltered = new ArrayList<>();
            // Null or 0 keeps everything. Otherwise offers with no instant-reward flag are always
            // kept, 1 keeps offers flagged true and 2 keeps those flagged false; any other value
            // keeps only the unflagged ones. Example: flags true, false and null with filter 2
            // keep the false and null offers.
            if (instantRewardFilter != null && instantRewardFilter != 0) {
                for (Offer offer : offers) {
                    if (offer.getInstantReward() == null) {
                        instantRewardsFiltered.add(offer);
                    } else {
                        if (instantRewardFilter == 1) {

                            if (offer.getInstantReward()) {
                                instantRewardsFiltered.add(offer);
                            }

                        } else if (instantRewardFilter == 2) {

                            if (!offer.getInstantReward()) {
                                instantRewardsFiltered.add(offer);
                            }
                        }
                    }

                }
            } else {
                instantRewardsFiltered.addAll(offers);
            }

            List<Offer> onlyDiscountsFiltered = new ArrayList<>();

            // Discounts are recognised by a non-null discount type, and the order from the DAO is
            // kept.
            for (Offer offer : instantRewardsFiltered) {
                if (isForDiscountsOnly) {
                    if (offer.getDiscountType() != null) {
                        onlyDiscountsFiltered.add(offer);
                    }
                } else {
                    onlyDiscountsFiltered.add(offer);
                }
            }

            appExecutors.mainThread().execute(() -> callback.onOffersLoaded(onlyDiscountsFiltered));
        });
    }

    @Override
    public void deleteAllOffersByProgramId(final String programId, final DeleteOffersCallback callback, boolean deleteOnlyDiscounts) {
        appExecutors.diskIO().execute(() -> {
            // The flag chooses between removing only the program's discount rows and removing all
            // of its offers.
            if(deleteOnlyDiscounts) {
                offerDao.deleteDiscountOffersByProgramId(programId);
            } else {
                offerDao.deleteOffersByProgramId(programId);
            }
            appExecutors.mainThread().execute(callback::onOffersDeleted);
        });
    }

    @Override
    public void saveOffers(final List<Offer> offers, SaveOffersCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // The callback is posted only after the insert has returned.
            offerDao.insert(offers);
            appExecutors.mainThread().execute(callback::onOffersSaved);
        });
    }
}
