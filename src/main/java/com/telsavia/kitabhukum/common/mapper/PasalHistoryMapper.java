/*
 * Converts between history rows and PasalEntity by copying id, buku, bab, pasal and bunyi. When a
 * pasal is turned into a history row, the row is stamped with the time of conversion.
 */
package com.telsavia.kitabhukum.common.mapper;

import com.telsavia.kitabhukum.common.database.entity.HistoryEntity;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class PasalHistoryMapper implements Mapper<HistoryEntity, PasalEntity> {
    /**
     * Keeps the input order and maps each element through toData. An empty input gives an empty
     * output.
     */
    public List<PasalEntity> to(List<HistoryEntity> data) {
        return data.stream().map(this::toData).collect(Collectors.toList());
    }

    @Override
    public PasalEntity toData(HistoryEntity history) {
        PasalEntity entity = new PasalEntity();
        entity.setId(history.getId());
        entity.setBuku(history.getBuku());
        entity.setBab(history.getBab());
        entity.setPasal(history.getPasal());
        entity.setBunyi(history.getBunyi());

        return entity;
    }

    @Override
    public HistoryEntity toEntity(PasalEntity entity) {
        HistoryEntity historyEntity = new HistoryEntity();

        historyEntity.setId(entity.getId());
        historyEntity.setBuku(entity.getBuku());
        historyEntity.setBab(entity.getBab());
        historyEntity.setPasal(entity.getPasal());
        historyEntity.setBunyi(entity.getBunyi());
        // Each conversion gets a fresh timestamp, so converting the same pasal twice gives two
        // rows with different creation times.
        historyEntity.setCreatedAt(Calendar.getInstance().getTime());

        return historyEntity;
    }
}
