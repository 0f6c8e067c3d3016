/*
 * Fetches a page of purchases from the remote service and reports the outcome through
 * PurchasesRepository's load callback. loadPurchases runs the blocking request on the network
 * executor and turns IO failures into typed errors on a fresh ErrorMessage. It then posts every
 * callback to the main-thread executor, so callbacks never run on the network thread. The storage
 * operations of the interface are not supported here and throw at once on the caller's thread.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetPurchasesRequest;
import com.elranor.tecmark.api.models.PurchasesResponse;
import com.elranor.tecmark.api.models.Transaction;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PurchasesApiRepository implements PurchasesRepository {

    private final TecmarkService tecmarkService;
    private final AppExecutors appExecutors;

    @Inject
    public PurchasesApiRepository(AppExecutors appExecutors, TecmarkService tecmarkService) {
        this.tecmarkService = tecmarkService;
        this.appExecutors = appExecutors;
    }

    /**
     * Not declared in PurchasesRepository, so callers reach it through this concrete type; each
     * request asks for PAGE_NUM_OF_RESULTS entries, so pageNum selects a block of 20.
     */
    public void loadPurchases(int pageNum, String username,
                              String programId,
                              LoadPurchasesCallback callback) {
        appExecutors.networkIO().execute(() -> {
            ErrorMessage message = new ErrorMessage();
            Response<PurchasesResponse> response = null;

            try {
                response = tecmarkService.getListOfPurchases(username, programId, new GetPurchasesRequest(PAGE_NUM_OF_RESULTS, pageNum)).execute();
            } catch (IOException e) {
                // 3: timeout, 2: other network/server failure
                if (e instanceof SocketTimeoutException) {
                    message.setErrorType(3);
                } else {
                    message.setErrorType(2);
                }
                e.printStackTrace();
            }

            // A null response means the request threw; a non-null unsuccessful response, such as
            // an HTTP error status, also takes the failure branch, with the ErrorMessage left as
            // constructed because no type is set on that path here.
            if (response != null && response.isSuccessful()) {

                PurchasesResponse purchasesResponse = response.body();

                appExecutors.mainThread().execute(() -> {
                    // An HTTP-level success can still carry a failure in its body, so APIUtils
                    // checks the payload; on failure the parsed message is copied in and the type
                    // set to 1 before the callback.
                    if (APIUtils.isSuccessfulResponse(purchasesResponse)) {
                        callback.onPurchasesLoaded(purchasesResponse);
                    } else {
                        message.setMessage(APIUtils.parseError(purchasesResponse).getMessage());
                        message.setErrorType(1);
                        callback.onGetPurchasesFailure(message);
                    }
                });
            } else {
                appExecutors.mainThread().execute(() -> callback.onGetPurchasesFailure(message));
            }
        });

    }


    @Override
    public void getAllPurchasesByProgramId(String programId, LoadPurchasesCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make this operations!");
    }

    @Override
    public void deleteAllPurchases(DeletePurchasesCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make delete operations!");
    }

    @Override
    public void savePurchases(List<Transaction> transactions, SavePurchasesCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make save operations!");
    }

}
