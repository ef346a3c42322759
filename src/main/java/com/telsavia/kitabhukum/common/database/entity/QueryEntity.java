/*
 * A Room row for one search: its text, when it was made, and the shown flag, plus an id that Room
 * assigns on insert.
 */
package com.telsavia.kitabhukum.common.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One search the user made; shown turns true once its results have been left.
 */
@Entity
public class QueryEntity {
    /**
     * Stays 0 until insert, which makes Room generate the next id; Room fills the stored value
     * through setId when reading rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Stored as epoch milliseconds through the database's DateConverter.
     */
    private final Date createdAt;

    private final String query;

    private final boolean shown;

    public QueryEntity(Date createdAt, String query, boolean shown) {
        this.createdAt = createdAt;
        this.query = query;
        this.shown = shown;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getQuery() {
        return query;
    }

    public boolean isShown() {
        return shown;
    }
}
