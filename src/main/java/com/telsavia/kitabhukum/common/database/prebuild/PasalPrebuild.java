/*
 * Mirrors one record of the bundled JSON so that Moshi can read it. Each field's @Json name ties
 * it to an upper-case key, and the id comes from _id.
 */
package com.telsavia.kitabhukum.common.database.prebuild;

import com.squareup.moshi.Json;

public class PasalPrebuild {

    /**
     * Being an Integer, a missing or null _id is held as null rather than zero.
     */
    @Json(name = "_id")
    private Integer id;

    @Json(name = "BUKU")
    private String buku;

    @Json(name = "BAB")
    private String bab;

    @Json(name = "PASAL")
    private String pasal;

    @Json(name = "BUNYI")
    private String bunyi;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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
