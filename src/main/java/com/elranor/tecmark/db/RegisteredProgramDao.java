/*
 * Declares Room access to RegisteredProgram rows: a list insert that replaces conflicting rows, a
 * delete of all rows returning the count, and a lookup by username.
 */
package com.elranor.tecmark.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elranor.tecmark.api.models.RegisteredProgram;

import java.util.List;

@Dao
public interface RegisteredProgramDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RegisteredProgram> programs);

    @Query("DELETE FROM registeredprogram")
    int deleteAllPrograms();

    @Query("SELECT * FROM registeredprogram WHERE username = (:username)")
    List<RegisteredProgram> getProgramsByUsername(String username);
}
