/*
 * Loads a program's discounts from the Tecmark web service and reports the outcome through a
 * LoadDiscountsCallback. The blocking Retrofit call runs on the network executor, and each
 * callback is posted to the main-thread executor, so callers never receive results on the network
 * thread. Network failures, HTTP error statuses and rejected bodies all end in
 * onGetDiscountsFailure with an ErrorMessage. Deleting and saving are refused by throwing.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.DiscountResponse;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetDiscountsRequest;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class DiscountsApiRepository implements DiscountsRepository {

    private final TecmarkService tecmarkService;
    private final AppExecutors appExecutors;

    @Inject
    public DiscountsApiRepository(AppExecutors appExecutors, TecmarkService tecmarkService){
        this.tecmarkService = tecmarkService;
        this.appExecutors = appExecutors;
    }
    @Override
    public void getAllDiscountsByProgramId(String programId, String authorization, String programCode, GetDiscountsRequest getDiscountsRequest, LoadDiscountsCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // Created before the call so the catch block can record the kind of failure: type 3
            // for a socket timeout, type 2 for any other IOException. An HTTP error status leaves
            // it as constructed.
            final ErrorMessage errorMessage = new ErrorMessage();
            Response<DiscountResponse> responseRaw = null;
            try{
                responseRaw = tecmarkService.getDiscounts(authorization, programCode, getDiscountsRequest).execute();
            }catch(IOException e){
                if(e instanceof SocketTimeoutException){
                    errorMessage.setErrorType(3);
                }else{
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }
            // A null response means the call threw. A non-null response with an error status also
            // falls through to the failure branch.
            if (responseRaw != null && responseRaw.isSuccessful()){
                // responseRaw is reassigned above, so the lambda below cannot capture it; this
                // effectively final copy can be captured.
                Response<DiscountResponse> response = responseRaw;
                appExecutors.mainThread().execute(() -> {
                    // An HTTP success is not enough: APIUtils inspects the body, and a rejected
                    // body becomes failure type 1 with the message parsed from that body.
                    if (APIUtils.isSuccessfulResponse(response.body())) {
                        callback.onDiscountsLoaded(response.body().getDiscounts());
                    } else {
                        errorMessage.setMessage(APIUtils.parseError(response.body()).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onGetDiscountsFailure(errorMessage);
                    }

                });


            }
            else {
                appExecutors.mainThread().execute(() -> {
                    callback.onGetDiscountsFailure(errorMessage);
                });
            }

        });
    }



    /**
     * This source only reads. Callers must send deletes and saves to another DiscountsRepository,
     * because here the call throws before any callback runs.
     */
    @Override
    public void deleteAllDiscountsByProgramId(String programId, DeleteDiscountsCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make delete operations!");
    }

    @Override
    public void saveDiscounts(List<Discount> discounts, SaveDiscountsCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make save operations!");
    }
}
