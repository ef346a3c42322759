/*
 * Declares paged reads of PasalEntity: every row in id order, or only the rows whose full-text
 * entry matches a term.
 */
package com.telsavia.kitabhukum.common.database.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

@Dao
public interface PasalFtsDao {

    @Query("SELECT * FROM PasalEntity ORDER BY id ASC")
    DataSource.Factory<Integer, PasalEntity> getAll();

    /**
     * term is read with full-text MATCH syntax, not as a substring.
     */
    @Query("SELECT * FROM PasalEntity JOIN PasalFtsEntity ON (PasalEntity.id == PasalFtsEntity.rowid) WHERE PasalFtsEntity MATCH :term")
    DataSource.Factory<Integer, PasalEntity> searchByTerm(String term);
}
