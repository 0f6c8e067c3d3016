/*
 * Sets the contract for discount sources, shared by the network and database repositories. Each
 * operation returns at once and reports later through a callback. Only loading has a failure path,
 * and that path carries an ErrorMessage.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetDiscountsRequest;

import java.util.List;

public interface DiscountsRepository {
    /**
     * The database implementation filters by programId, while the network one sends the
     * authorization, program code and request.
     */
    void getAllDiscountsByProgramId(String programId,String authorization,String programCode,GetDiscountsRequest getDiscountsRequest, LoadDiscountsCallback callback);

    void deleteAllDiscountsByProgramId(String programId, DeleteDiscountsCallback callback);

    void saveDiscounts(List<Discount> discounts, SaveDiscountsCallback callback);

    interface LoadDiscountsCallback {
        void onDiscountsLoaded(List<Discount> discounts);
        void onGetDiscountsFailure(ErrorMessage errorMessage);
    }

    interface DeleteDiscountsCallback {
        void onDiscountsDeleted();
    }

    interface SaveDiscountsCallback {
        void onDiscountsSaved();
    }
}
