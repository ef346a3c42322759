/*
 * Declares storage for premium rows: insert with replace, delete, clear, and an observed premium
 * flag.
 */
package com.telsavia.kitabhukum.common.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telsavia.kitabhukum.common.database.entity.PremiumEntity;

@Dao
public interface PremiumDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(PremiumEntity... entities);

    @Delete
    void delete(PremiumEntity... entities);

    @Query("DELETE FROM premium")
    void deleteAll();

    /**
     * EXISTS yields 1 when the premium table has any row and 0 when it is empty, observed as true
     * or false.
     */
    @Query("SELECT EXISTS (SELECT * FROM premium) AS isPremium")
    LiveData<Boolean> isPremium();
}
