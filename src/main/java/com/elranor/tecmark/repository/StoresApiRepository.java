/*
 * Loads a program's stores from the remote service and reports the result through a
 * LoadStoresCallback. The blocking Retrofit call runs on the networkIO executor, so the method
 * returns before any callback fires. Failures are sorted into error types on an ErrorMessage, and
 * the list or the error is always posted to the mainThread executor. Delete and save throw at
 * once, so writes need another StoresRepository implementation.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.GetStoresRequest;
import com.elranor.tecmark.api.models.Store;
import com.elranor.tecmark.api.models.StoresResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class StoresApiRepository implements StoresRepository {

    private final TecmarkService tecmarkService;
    private final AppExecutors appExecutors;

    @Inject
    public StoresApiRepository(AppExecutors appExecutors,
                               TecmarkService tecmarkService) {
        this.tecmarkService = tecmarkService;
        this.appExecutors = appExecutors;
    }

    @Override
    public void getAllStoresByProgramId(String programId, String accessKey, String accessToken, LoadStoresCallback callback) {
        appExecutors.networkIO().execute(() -> {
            // Created per call; the catch block or the failure lambda below fills it before it
            // reaches the callback.
            ErrorMessage errorMessage = new ErrorMessage();
            Response<StoresResponse> response = null;

            try {
                response = tecmarkService.getStoresList(accessKey, accessToken, new GetStoresRequest(programId)).execute();
            } catch (IOException e) {
                // A timeout gets error type 3 and any other IOException gets type 2; response then
                // stays null, which leads to the final failure branch.
                if (e instanceof SocketTimeoutException) {
                    // connection timed out
                    errorMessage.setErrorType(3);
                } else {
                    errorMessage.setErrorType(2);
                }
                e.printStackTrace();
            }

            // Make sure the api call got a successful response
            if (response !=  null && response.isSuccessful()) {
                StoresResponse storesResponse = response.body();
                // HTTP success alone is not enough; the body is also checked through APIUtils
                // before its stores are used.
                if (APIUtils.isSuccessfulResponse(storesResponse)) {

                    List<Store> storesList = storesResponse.getStores();
                    // A missing list becomes empty, so onStoresLoaded never receives null on this
                    // path.
                    if (storesList == null) {
                        storesList = new ArrayList<>();
                    }

                    // storesList is reassigned above, and a lambda can only capture effectively
                    // final locals, hence this copy.
                    List<Store> finalStoresList = storesList;
                    appExecutors.mainThread().execute(() -> callback.onStoresLoaded(finalStoresList));

                } else {
                    // api call failed
                    appExecutors.mainThread().execute(() -> {
                        // API-level rejection: the message comes from APIUtils.parseError on the
                        // body and the error type is 1.
                        errorMessage.setMessage(APIUtils.parseError(storesResponse).getMessage());
                        errorMessage.setErrorType(1);
                        callback.onGetStoresFailure(errorMessage);
                    });
                }
            } else {
                // Unsuccessful request
                appExecutors.mainThread().execute(() -> {
                    // Reached when execute() threw, with type 2 or 3 already set, or when the HTTP
                    // status failed, where no type was set here.
                    callback.onGetStoresFailure(errorMessage);
                });
            }
        });
    }

    @Override
    public void deleteAllStoresByProgramId(String programId, DeleteStoresCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make delete operations!");
    }

    @Override
    public void saveStores(List<Store> storeList, SaveStoresCallback callback) {
        throw new UnsupportedOperationException("The API repository could not make save operations!");
    }
}
