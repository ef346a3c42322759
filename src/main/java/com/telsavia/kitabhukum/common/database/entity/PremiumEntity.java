/*
 * One row per owned product, keyed by its SKU in the premium table, so the same SKU is never
 * stored twice.
 */
package com.telsavia.kitabhukum.common.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product the store reports as owned; any row makes the user premium.
 */
@Entity(tableName = "premium")
public class PremiumEntity {
    @PrimaryKey
    @NonNull
    private final String sku;

    public PremiumEntity(@NonNull String sku) {
        this.sku = sku;
    }

    @NonNull
    public String getSku() {
        return sku;
    }
}
