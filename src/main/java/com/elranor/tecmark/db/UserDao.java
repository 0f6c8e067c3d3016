/*
 * Room DAO that replaces, clears and reads rows of the User table.
 */
package com.elranor.tecmark.db;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elranor.tecmark.db.models.User;

@Dao
public interface UserDao {
  /**
   * REPLACE overwrites any existing row with the same primary key.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(User user);

  @Query("delete from User")
  int clearUserInfo();

  /**
   * Returns null when the table is empty.
   */
  @Nullable
  @Query("select * from User limit 1")
  User getCurrentUser();

}
