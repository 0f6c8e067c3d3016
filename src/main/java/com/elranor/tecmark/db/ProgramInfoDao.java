/*
 * Declares insert, a delete by programId that returns a count, and a single-ProgramInfo lookup by
 * programId.
 */
package com.elranor.tecmark.db;

import com.elranor.tecmark.api.models.ProgramInfo;

public interface ProgramInfoDao {

    void insert(ProgramInfo programInfo);

    int deleteProgramInfoByProgramId(String programId);

    ProgramInfo getProgramInfosByProgramId(String programId);
}
