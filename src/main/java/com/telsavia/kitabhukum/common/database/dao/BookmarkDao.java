/*
 * Room queries over BookmarkEntity: a paged list with the newest first, inserts that replace on a
 * key conflict, deletes, and a live check of whether an id is bookmarked.
 */
package com.telsavia.kitabhukum.common.database.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telsavia.kitabhukum.common.database.entity.BookmarkEntity;

@Dao
public interface BookmarkDao {

    @Query("SELECT * FROM BookmarkEntity ORDER BY createdAt DESC")
    DataSource.Factory<Integer, BookmarkEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(BookmarkEntity... entities);

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM BookmarkEntity WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM BookmarkEntity")
    void deleteAll();

    /**
     * The LiveData emits again whenever the bookmark table changes, so a toggle updates the screen
     * without a new query.
     */
    @Query("SELECT EXISTS (SELECT * FROM BookmarkEntity WHERE id = :id)")
    LiveData<Boolean> isBookmark(int id);
}
