/*
 * Logs the user into a rewards program once a device token is available. onDeviceTokenLoaded runs
 * the LogIntoProgram request on the network executor and sorts the outcome into one of three
 * cases: a network error, an error carried in the response body, or success. On success it may
 * first save an age opt-in, then loads the program's info and rewrites the current user on the
 * disk executor. The stored user is switched to the new program only after the previous program's
 * cached data is deleted by its old id, and every success is posted through the main-thread
 * executor.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.APIUtils;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LogIntoProgramModel;
import com.elranor.tecmark.api.models.LogIntoProgramResponse;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.api.models.UpdateAgeOptInRequest;
import com.elranor.tecmark.db.models.User;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

/**
 * Callback executed with TECMark device token is loaded successfully (return locally stored token or generate a new one)
 */
class LogIntoProgramDeviceTokenCallback implements AuthManager.LoadDeviceTokenCallback {
    /**
     * Supplies the executors, Retrofit service, DAOs, shared preferences and auth header builder
     * used by every step of the chain.
     */
    final AuthManager authManager;
    final LogIntoProgramModel logIntoProgramModel;
    /**
     * Null means no age opt-in is saved and program info is requested right after a successful
     * login.
     */
    final UpdateAgeOptInRequest updateAgeOptInRequest;
    /**
     * Source of the id, name and code written into the current user, and of the code used to fetch
     * program info.
     */
    final RegisteredProgram program;
    /**
     * Receives the final outcome of the whole chain, success or failure.
     */
    final AuthManager.LogIntoProgramCallback callback;

    /**
     * Creates an instance of the callback and saves the instances of necessary object so they can be used in the callback method
     * @param logIntoProgramModel LogIntoProgram API model
     * @param updateAgeOptInRequest Update age gate model to update to restriction requirement
     * @param callback AuthManager callback to be executed here
     */
    LogIntoProgramDeviceTokenCallback(AuthManager authManager, LogIntoProgramModel logIntoProgramModel, UpdateAgeOptInRequest updateAgeOptInRequest,
                                      RegisteredProgram program,
                                      AuthManager.LogIntoProgramCallback callback) {
        this.authManager = authManager;
        this.logIntoProgramModel = logIntoProgramModel;
        this.updateAgeOptInRequest = updateAgeOptInRequest;
        this.program = program;
        this.callback = callback;
    }

    /**
     * Builds the auth header from the loaded token and runs the rest of the chain off the caller's
     * thread.
     */
    @Override
    public void onDeviceTokenLoaded(String loadedTECMarkToken) {
        authManager.appExecutors.networkIO().execute(() -> {
            // Created before the request so the catch block can record the failure type and the
            // final else branch can report it.
            ErrorMessage errorMessage = new ErrorMessage();
            // Stays null when the request throws, which the check below treats the same as an
            // unsuccessful HTTP status.
            Response<LogIntoProgramResponse> logIntoProgramResponse = null;

            // execute() is a blocking Retrofit call, which is why this block runs on the network
            // executor.
            try {
//              Perform LogIntoProgram API call
                logIntoProgramResponse = authManager
                        .tecmarkService
                        .logIntoProgram(
                                authManager.getAuthHeader(loadedTECMarkToken),
                                logIntoProgramModel)
                        .execute();

            } catch (IOException e) {
//              3 = timeout, 2 = other network error
                if (e instanceof SocketTimeoutException)
                    errorMessage.setErrorType(3);
                else
                    errorMessage.setErrorType(2);

                // Only the error type is kept; the exception itself is not passed to the callback.
                e.printStackTrace();
            }

            // An HTTP success alone is not enough, because the body may still hold an API error
            // code, which is checked next.
            if (logIntoProgramResponse != null && logIntoProgramResponse.isSuccessful()) {

//                Api LogIntoProgram call was successful
                LogIntoProgramResponse programResponse = logIntoProgramResponse.body();
                // logIntoProgramResponse is assigned inside the try block, so it is not
                // effectively final and cannot be captured by the callbacks below; this copy can.
                Response<LogIntoProgramResponse> finalLogIntoProgramResponse = logIntoProgramResponse;

//               Check is response has error code in it
                if (APIUtils.isSuccessfulResponse(logIntoProgramResponse.body())) {

//                    Check if update was age opt in needs to be saved and saved it
                    if (updateAgeOptInRequest != null) {

                        // Copies the member id returned by login into the opt-in request; string
                        // concatenation converts it, so 1234 becomes "1234".
                        updateAgeOptInRequest.setMemberSysId("" + programResponse.getMemberSysId());
                        // The opt-in is saved before program info is loaded, and a failure here
                        // ends the chain before the program switch is stored.
                        authManager.updateUserAgeGateRestriction(updateAgeOptInRequest,
                                new AuthManager.UpdateUserInfoCallback() {
                                    @Override
                                    public void onInfoUpdated(User updatedUserInfo) {
                                        // Here program info is requested from a disk executor
                                        // task, while the branch without an opt-in requests it
                                        // directly from the network task.
                                        authManager.appExecutors.diskIO().execute(() -> authManager.getRewardsProgramInfo(program.getProgramCode(), new AuthManager.LoadProgramInfoCallback() {

                                            @Override
                                            public void onProgramInfoLoaded(ProgramInfo programInfo) {
                                                // Database and preference writes run on the disk
                                                // executor, not on whatever thread delivered the
                                                // program info.
                                                authManager.appExecutors.diskIO().execute(() -> {

//                                                    Save program information in the internal DB in background thread
                                                    if (programResponse != null) {

                                                        // Read while it still holds the previous program id,
                                                        // which the deletes below depend on.
                                                        User currentUser = authManager.userDao.getCurrentUser();

//                                                        Delete all offers and rewards saved for the previous program ID
                                                        authManager.offerDao.deleteOffersByProgramId(currentUser.getSelectedProgramId());
                                                        // Together with the offer delete above, this clears
                                                        // the cached data keyed by the old program id, and
                                                        // it must run before setSelectedProgramId overwrites
                                                        // that id.
                                                        authManager.rewardDao.deleteRewardsByProgramId(currentUser.getSelectedProgramId());
                                                        authManager.discountDao.deleteDiscountsByProgramId(currentUser.getSelectedProgramId());
                                                        authManager.statisticDao.deleteStatisticByProgramId(currentUser.getSelectedProgramId());

                                                        // From here the user points at the new program: id,
                                                        // name and code come from the registered program,
                                                        // and the points flag and image come from the loaded
                                                        // program info.
                                                        currentUser.setSelectedProgramId(program.getProgramId());
                                                        currentUser.setProgramName(program.getProgramName());
                                                        currentUser.setProgramCode(program.getProgramCode());
                                                        currentUser.setProgramIsPointsBased(programInfo.isPointsBased());
                                                        currentUser.setProgramImage(programInfo.getProgramImage());
                                                        // Resets the member info update time to 0 for the
                                                        // newly selected program.
                                                        currentUser.setMemberInfoLastUpdatedAt(0);

                                                        // Stores the program access token issued by the
                                                        // LogIntoProgram response with the user.
                                                        currentUser.setSelectedProgramAccessToken(programResponse.getProgramAccessToken());

                                                        // Reads the same body as programResponse; when there
                                                        // is no body, branding and member id keep their
                                                        // previous values.
                                                        if (finalLogIntoProgramResponse.body() != null) {
                                                            currentUser.setBrandingDetails(finalLogIntoProgramResponse.body().getBrandingDetail());
                                                            currentUser.setMemberSysId(finalLogIntoProgramResponse.body().getMemberSysId());
                                                        }

                                                        // The selected program id is also kept in shared
                                                        // preferences under "programId", and apply() writes
                                                        // it asynchronously.
                                                        authManager.sharedPreferences.edit().putString("programId", program.getProgramId()).apply();
                                                        // A single insert saves every field set above.
                                                        authManager.userDao.insert(currentUser);
                                                    }
//                                                   Execute callback in main thread
                                                    authManager.appExecutors.mainThread().execute(callback::onLogIntoProgramSuccess);
                                                });
                                            }

                                            // The opt-in is already saved at this point, but the
                                            // program switch is not.
                                            @Override
                                            public void onProgramInfoFailure(ErrorMessage errorMessage) {
                                                // Forwarded on the thread that delivered the
                                                // failure, without going through the main-thread
                                                // executor.
                                                callback.onLogIntoProgramFailure(errorMessage);
                                            }
                                        }));
                                    }

                                    // The age opt-in could not be saved, so program info is never
                                    // requested.
                                    @Override
                                    public void onInfoUpdateFailure(ErrorMessage errorMessage) {
//                                        Failure is passed on to the caller
                                        callback.onLogIntoProgramFailure(errorMessage);
                                    }
                                });

                    } else {

//                        Age Gate update does not need to be saved so just continue
                        authManager.getRewardsProgramInfo(program.getProgramCode(), new AuthManager.LoadProgramInfoCallback() {

                            // Same persistence steps as the opt-in branch, reached without saving
                            // an opt-in first.
                            @Override
                            public void onProgramInfoLoaded(ProgramInfo programInfo) {
//                               Save user information in the internal DB in background thread
                                authManager.appExecutors.diskIO().execute(() -> {

//                                    Save program information in the internal DB in background thread
                                    if (programResponse != null) {
                                        // Must be read before the deletes, which use the old
                                        // selected program id.
                                        User currentUser = authManager.userDao.getCurrentUser();

//                                        Delete all offers and rewards saved for the previous program ID
                                        authManager.offerDao.deleteOffersByProgramId(currentUser.getSelectedProgramId());
                                        // With the offer delete above, this removes the rewards,
                                        // discounts and statistics cached for the previous program
                                        // before its id is replaced.
                                        authManager.rewardDao.deleteRewardsByProgramId(currentUser.getSelectedProgramId());
                                        authManager.discountDao.deleteDiscountsByProgramId(currentUser.getSelectedProgramId());
                                        authManager.statisticDao.deleteStatisticByProgramId(currentUser.getSelectedProgramId());

                                        // Only now is the new program id set, after all
                                        // old-program data is gone.
                                        currentUser.setSelectedProgramId(program.getProgramId());
                                        currentUser.setProgramName(program.getProgramName());
                                        currentUser.setProgramCode(program.getProgramCode());
                                        currentUser.setProgramIsPointsBased(programInfo.isPointsBased());
                                        currentUser.setProgramImage(programInfo.getProgramImage());
                                        // Resets the member info update time to 0, as in the
                                        // opt-in branch.
                                        currentUser.setMemberInfoLastUpdatedAt(0);

                                        currentUser.setSelectedProgramAccessToken(programResponse.getProgramAccessToken());

                                        // The null guard leaves branding and member id unchanged
                                        // when the response has no body.
                                        if (finalLogIntoProgramResponse.body() != null) {
                                            currentUser.setBrandingDetails(finalLogIntoProgramResponse.body().getBrandingDetail());
                                            currentUser.setMemberSysId(finalLogIntoProgramResponse.body().getMemberSysId());
                                        }

                                        // Mirrors the new program id into shared preferences, as
                                        // in the opt-in branch.
                                        authManager.sharedPreferences.edit().putString("programId", program.getProgramId()).apply();
                                        // The insert persists every change made to the user above.
                                        authManager.userDao.insert(currentUser);
                                    }

//                                   Execute callback in main thread
                                    authManager.appExecutors.mainThread().execute(callback::onLogIntoProgramSuccess);
                                });
                            }

                            @Override
                            public void onProgramInfoFailure(ErrorMessage errorMessage) {
                                // Nothing was stored for the new program, so only the error is
                                // forwarded.
                                callback.onLogIntoProgramFailure(errorMessage);
                            }
                        });
                    }

                } else {
//                        Error was returned in the response object so execute callback with the error information
                    authManager.appExecutors.mainThread().execute(() -> {
                        // Runs on the main thread, taking its message from APIUtils.parseError
                        // applied to the response body.
                        errorMessage.setMessage(APIUtils.parseError(programResponse).getMessage());
                        // Type 1 marks an error reported inside a successful response, in addition
                        // to types 2 and 3 set for network failures.
                        errorMessage.setErrorType(1);
                        callback.onLogIntoProgramFailure(errorMessage);
                    });
                }

            } else {
//               API call failed so execute the callback with error information
                authManager.appExecutors.mainThread().execute(() -> callback.onLogIntoProgramFailure(errorMessage));
            }
        });
    }

    /**
     * No request was made; the error from loading the token already describes the failure, so it
     * is only forwarded.
     */
    @Override
    public void onGetDeviceTokenFailure(ErrorMessage errorMessage) {
//        errorMessage was returned in previous method so only pass it to the passed callback
        callback.onLogIntoProgramFailure(errorMessage);
    }

}
