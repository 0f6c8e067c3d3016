/*
 * Stores and reads a program's info record through the DAO. Each method runs its DAO call on the
 * disk executor and then posts its callback to the main thread, so callers do not block and
 * receive results on the UI thread.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.db.ProgramInfoDao;

import javax.inject.Inject;

public class ProgramInfoDbRepository {

    private ProgramInfoDao programInfoDao;
    private final AppExecutors appExecutors;

    @Inject
    public ProgramInfoDbRepository(AppExecutors appExecutors, ProgramInfoDao programInfoDao) {
        this.programInfoDao = programInfoDao;
        this.appExecutors = appExecutors;
    }

    public void getProgramInfoByProgramId(final String programId, final LoadProgramInfoCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // The DAO result is passed to the callback unchanged.
            ProgramInfo programInfo = programInfoDao.getProgramInfosByProgramId(programId);
            appExecutors.mainThread().execute(() -> callback.onProgramInfoLoaded(programInfo));
        });
    }

    public void deleteProgramInfoByProgramId(final String programId, final DeleteProgramInfoCallback callback) {
        appExecutors.diskIO().execute(() -> {
            programInfoDao.deleteProgramInfoByProgramId(programId);
            // Posted only after the delete has finished.
            appExecutors.mainThread().execute(callback::onProgramInfoDeleted);
        });
    }

    public void saveProgramInfo(final ProgramInfo programInfo, SaveProgramInfoCallback callback) {
        appExecutors.diskIO().execute(() -> {
            programInfoDao.insert(programInfo);
            // Posted only after the insert has finished.
            appExecutors.mainThread().execute(callback::onProgramInfoSaved);
        });
    }

    public interface LoadProgramInfoCallback {
        void onProgramInfoLoaded(ProgramInfo programInfo);
    }

    public interface DeleteProgramInfoCallback {
        void onProgramInfoDeleted();
    }

    public interface SaveProgramInfoCallback {
        void onProgramInfoSaved();
    }
}
