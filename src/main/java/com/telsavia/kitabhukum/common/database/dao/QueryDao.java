/*
 * Room queries over QueryEntity that record searches and track which ones have been shown.
 */
package com.telsavia.kitabhukum.common.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telsavia.kitabhukum.common.database.entity.QueryEntity;

@Dao
public interface QueryDao {

    @Insert
    void insert(QueryEntity entity);

    /**
     * Marks every pending search at once, not only the latest.
     */
    @Query("UPDATE QueryEntity SET shown = 1 WHERE shown = 0")
    void markAllQueryAsShown();

    /**
     * The newest search not yet marked as shown, or null when there is none.
     */
    @Query("SELECT * FROM QueryEntity WHERE shown = 0 ORDER BY id DESC LIMIT 1")
    LiveData<QueryEntity> getLatest();
}
