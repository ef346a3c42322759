/*
 * Room queries over HistoryEntity for the paged reading history, for inserts that replace by key,
 * and for clearing it.
 */
package com.telsavia.kitabhukum.common.database.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telsavia.kitabhukum.common.database.entity.HistoryEntity;

@Dao
public interface HistoryDao {

    /**
     * Newest first. A pasal read again replaces its row, so it moves to the top.
     */
    @Query("SELECT * FROM HistoryEntity ORDER BY createdAt DESC")
    DataSource.Factory<Integer, HistoryEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(HistoryEntity... entities);

    /**
     * Removes every row, and the paged list from getAll then reloads empty.
     */
    @Query("DELETE FROM HistoryEntity")
    void deleteAll();
}
