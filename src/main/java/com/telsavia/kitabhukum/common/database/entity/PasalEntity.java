/*
 * Holds one pasal row of a Room table: an int primary key plus the text columns buku, bab, pasal
 * and bunyi. DataGenerator builds these rows from a raw JSON resource through PrebuildPasalMapper.
 * PasalFtsEntity indexes the same four text columns.
 */
package com.telsavia.kitabhukum.common.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PasalEntity {
    @PrimaryKey
    private int id;

    private String buku;

    private String bab;

    private String pasal;

    private String bunyi;

    /**
     * Room and PrebuildPasalMapper.toEntity use this empty form and then fill every field through
     * the setters.
     */
    public PasalEntity() {
    }

    public PasalEntity(int id, String buku, String bab, String pasal, String bunyi) {
        this.id = id;
        this.buku = buku;
        this.bab = bab;
        this.pasal = pasal;
        this.bunyi = bunyi;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
