/*
 * Finishes a program login once the program's info has loaded. On the disk executor it deletes the
 * offers, rewards, discounts and statistics cached for the user's previously selected program,
 * points the stored user at the new program, saves it, and then posts success to the main thread.
 * It receives the login body both as programResponse and through the raw Retrofit response.
 * Executors, DAOs and preferences are reached through the authManager held by parent.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.api.models.LogIntoProgramResponse;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.db.models.User;

import retrofit2.Response;

class LogIntoProgramNoAgeGateProgramInfoCallback implements AuthManager.LoadProgramInfoCallback {
    final LogIntoProgramNoAgeGateCallback parent;
    final LogIntoProgramResponse programResponse;
    /**
     * Declared as a raw Response, so its body must be cast to LogIntoProgramResponse when read.
     */
    final retrofit2.Response finalLogIntoProgramResponse;
    final RegisteredProgram program;
    final AuthManager.LogIntoProgramCallback callback;

    LogIntoProgramNoAgeGateProgramInfoCallback(LogIntoProgramNoAgeGateCallback parent, LogIntoProgramResponse programResponse,
                                               Response finalLogIntoProgramResponse, RegisteredProgram program,
                                               AuthManager.LogIntoProgramCallback callback) {
        this.parent = parent;
        this.programResponse = programResponse;
        this.finalLogIntoProgramResponse = finalLogIntoProgramResponse;
        this.program = program;
        this.callback = callback;
    }

    /**
     * The DAO and preference work is moved onto the disk executor instead of running on the thread
     * that delivered the info.
     */
    @Override
    public void onProgramInfoLoaded(ProgramInfo programInfo) {
//               Save user information in the internal DB in background thread
        parent.authManager.appExecutors.diskIO().execute(() -> {

//                    Save program information in the internal DB in background thread
            if (programResponse != null) {
                // Read before the deletes below, which need the old selected program id.
                User currentUser = parent.authManager.userDao.getCurrentUser();

//                                        Delete all offers and rewards saved for the previous program ID
                parent.authManager.offerDao.deleteOffersByProgramId(currentUser.getSelectedProgramId());
                // With the offer delete above, this clears the data cached for the old program,
                // and it must run before setSelectedProgramId replaces that id.
                parent.authManager.rewardDao.deleteRewardsByProgramId(currentUser.getSelectedProgramId());
                parent.authManager.discountDao.deleteDiscountsByProgramId(currentUser.getSelectedProgramId());
                parent.authManager.statisticDao.deleteStatisticByProgramId(currentUser.getSelectedProgramId());

                // Branding and member id are updated only when the response carries a body.
                if (finalLogIntoProgramResponse.body() != null) {
                    currentUser.setBrandingDetails(((LogIntoProgramResponse) finalLogIntoProgramResponse.body()).getBrandingDetail());
                    currentUser.setMemberSysId(((LogIntoProgramResponse) finalLogIntoProgramResponse.body()).getMemberSysId());
                }

                currentUser.setSelectedProgramId(program.getProgramId());
                currentUser.setProgramName(program.getProgramName());
                currentUser.setProgramCode(program.getProgramCode());
                currentUser.setProgramIsPointsBased(programInfo.isPointsBased());
                currentUser.setProgramImage(programInfo.getProgramImage());
                // Resets the member info update time to 0 for the newly selected program.
                currentUser.setMemberInfoLastUpdatedAt(0);

                // Stores the program access token from the login response with the user.
                currentUser.setSelectedProgramAccessToken(programResponse.getProgramAccessToken());

                // The new program id is mirrored into shared preferences under "programId" before
                // the user row is saved.
                parent.authManager.sharedPreferences.edit().putString("programId", program.getProgramId()).apply();
                parent.authManager.userDao.insert(currentUser);
            }

//                               Execute callback in main thread
            parent.authManager.appExecutors.mainThread().execute(callback::onLogIntoProgramSuccess);
        });
    }

    /**
     * Forwarded on the delivering thread, and the stored user is left unchanged.
     */
    @Override
    public void onProgramInfoFailure(ErrorMessage errorMessage) {
        callback.onLogIntoProgramFailure(errorMessage);
    }
}
