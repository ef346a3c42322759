/*
 * Room queries over PasalEntity: a bulk insert for the first fill, paged lists by book, by chapter
 * and by text search, and single-row lookups as LiveData.
 */
package com.telsavia.kitabhukum.common.database.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

import java.util.List;

@Dao
public interface PasalDao {

    /**
     * REPLACE means a row whose key already exists is overwritten instead of failing the whole
     * fill.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PasalEntity> entities);

    @Query("SELECT * FROM PasalEntity ORDER BY id ASC")
    DataSource.Factory<Integer, PasalEntity> getAll();

    @Query("SELECT DISTINCT(buku) FROM PasalEntity")
    DataSource.Factory<Integer, String> getKitab();

    @Query("SELECT DISTINCT(bab) FROM PasalEntity WHERE buku = :buku ORDER BY id")
    DataSource.Factory<Integer, String> getBabByKitab(String buku);

    @Query("SELECT * FROM PasalEntity WHERE bab = :bab ORDER BY id ASC")
    DataSource.Factory<Integer, PasalEntity> getByBab(String bab);

    /**
     * The pattern is used exactly as given, so the caller must supply the % wildcards; for plain
     * ASCII letters SQLite's LIKE ignores case.
     */
    @Query("SELECT * FROM PasalEntity WHERE bunyi LIKE :query")
    DataSource.Factory<Integer, PasalEntity> searchByQuery(String query);

    /**
     * Emits null when no row has that pasal value.
     */
    @Query("SELECT * FROM PasalEntity WHERE pasal = :pasal")
    LiveData<PasalEntity> getByPasal(String pasal);

    @Query("SELECT * FROM PasalEntity WHERE id = :id")
    LiveData<PasalEntity> getById(int id);
}
