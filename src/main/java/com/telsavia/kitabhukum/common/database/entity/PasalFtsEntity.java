/*
 * Declares an FTS4 full-text table whose content lives in the PasalEntity table, so the text is
 * indexed rather than stored a second time. Searches match on buku, bab, pasal and bunyi.
 */
package com.telsavia.kitabhukum.common.database.entity;

import androidx.room.Entity;
import androidx.room.Fts4;

/**
 * Room requires every column here to exist under the same name in PasalEntity, and it keeps the
 * index in step with that table.
 */
@Fts4(contentEntity = PasalEntity.class)
@Entity
public class PasalFtsEntity {
    private String buku;

    private String bab;

    private String pasal;

    private String bunyi;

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
