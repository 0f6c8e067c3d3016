package com.elranor.tecmark.db;

import com.elranor.tecmark.api.models.Offer;

import java.util.List;

/**
 * Declares the offer storage operations keyed by program id: single and bulk insert, lookups with
 * an optional row limit and an isDiscountOffer flag, and two deletes that return row counts.
 */
public interface OfferDao {
    void insert(Offer offer);

    void insert(List<Offer> offers);

    List<Offer> getAllOffersByProgramId(String programId);

    List<Offer> getAllOffersByProgramId(String programId, int limit);

    List<Offer> getAllOffersByProgramId(String programId, int limit, boolean isDiscountOffer);

    int deleteOffersByProgramId(String programId);

    int deleteDiscountOffersByProgramId(String programId);
}
