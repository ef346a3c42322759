/*
 * Defines the Room table row for a history entry. It has the same columns as BookmarkEntity,
 * namely an int key, a creation Date, buku, bab, pasal and bunyi, but it is stored in its own
 * table.
 */
package com.telsavia.kitabhukum.common.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity
public class HistoryEntity {
    /**
     * Without autoGenerate, every inserted row needs an id that the caller sets. Two entries with
     * the same id collide.
     */
    @PrimaryKey
    private int id;

    /**
     * Room maps this Date only through a registered type converter.
     */
    private Date createdAt;

    private String buku;

    private String bab;

    private String pasal;

    private String bunyi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getBuku() {
        return buku;
    }

    public void setBuku(String buku) {
        this.buku = buku;
    }

    public String getBab() {
        return bab;
    }

    public void setBab(String bab) {
        this.bab = bab;
    }

    public String getPasal() {
        return pasal;
    }

    public void setPasal(String pasal) {
        this.pasal = pasal;
    }

    public String getBunyi() {
        return bunyi;
    }

    public void setBunyi(String bunyi) {
        this.bunyi = bunyi;
    }
}
