/*
 * Stores and reads registered programs in the local database. Every method runs its DAO work on
 * the disk executor and then posts the matching callback to the main-thread executor, so callers
 * receive results on the main thread. Saving deduplicates by program id before the insert.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.api.models.RegisteredProgram;
import com.elranor.tecmark.db.RegisteredProgramDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RegisteredProgramsDbRepository{

    private RegisteredProgramDao registeredProgramDao;
    private final AppExecutors appExecutors;

    @Inject
    public RegisteredProgramsDbRepository(AppExecutors appExecutors, RegisteredProgramDao registeredProgramDao) {
        this.registeredProgramDao = registeredProgramDao;
        this.appExecutors = appExecutors;
    }

    public void getProgramsByUsername(String username, LoadProgramsCallback callback) {

        appExecutors.diskIO().execute(() -> {
            List<RegisteredProgram> programs = registeredProgramDao.getProgramsByUsername(username);
            appExecutors.mainThread().execute(() -> callback.onRegisteredProgramsLoaded(programs));
        });
    }

    public void deleteRegisteredPrograms(DeleteProgramsCallback callback) {

        appExecutors.diskIO().execute(() -> {
            registeredProgramDao.deleteAllPrograms();
            appExecutors.mainThread().execute(callback::onProgramsDeleted);
        });
    }

    public void saveRegisteredPrograms(List<RegisteredProgram> programs, SaveProgramsCallback callback) {

        appExecutors.diskIO().execute(() -> {
            // Keep only one program per program id
            HashMap<String, RegisteredProgram> map = new HashMap<>();
            for (RegisteredProgram program : programs) {
                // put overwrites, so the last program with a given id wins: A(id 1), B(id 2), C(id
                // 1) leaves {1: C, 2: B}.
                map.put(program.getProgramId(), program);
            }

            // Order follows HashMap iteration rather than input order, so the inserted list may be
            // reordered relative to the list passed in.
            List<RegisteredProgram> uniquePrograms = new ArrayList<>(map.values());
            registeredProgramDao.insert(uniquePrograms);
            appExecutors.mainThread().execute(callback::onProgramsSaved);
        });
    }

    /**
     * Implementations are invoked on the main thread, because each method posts its callback
     * through mainThread().
     */
    public interface LoadProgramsCallback {
        void onRegisteredProgramsLoaded(List<RegisteredProgram> registeredPrograms);
    }

    public interface SaveProgramsCallback {
        void onProgramsSaved();
    }

    public interface DeleteProgramsCallback {
        void onProgramsDeleted();
    }

}
