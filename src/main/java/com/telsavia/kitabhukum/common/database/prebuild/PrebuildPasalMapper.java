/*
 * Converts between the JSON-shaped PasalPrebuild and the PasalEntity row by copying the five
 * fields one to one, in either direction. DataGenerator uses the list form to turn the parsed
 * resource into entities.
 */
package com.telsavia.kitabhukum.common.database.prebuild;

import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.telsavia.kitabhukum.common.mapper.Mapper;

import java.util.List;
import java.util.stream.Collectors;

public class PrebuildPasalMapper implements Mapper<PasalEntity, PasalPrebuild> {

    /**
     * Maps every element into a new list and keeps the input order. A null list throws before any
     * mapping starts.
     */
    public List<PasalEntity> to(List<PasalPrebuild> data) {
        return data.stream()
                .map(this::toEntity)
                .collect(Collectors.toList());
    }

    @Override
    public PasalEntity toEntity(PasalPrebuild data) {
        PasalEntity entity = new PasalEntity();

        // setId takes an int, so the Integer id is unboxed here, and a null id throws a
        // NullPointerException.
        entity.setId(data.getId());
        entity.setBuku(data.getBuku());
        entity.setBab(data.getBab());
        entity.setPasal(data.getPasal());
        entity.setBunyi(data.getBunyi());

        return entity;
    }

    @Override
    public PasalPrebuild toData(PasalEntity entity) {
        PasalPrebuild data = new PasalPrebuild();

        // The int id is boxed here, so a PasalPrebuild built this way never has a null id.
        data.setId(entity.getId());
        data.setBuku(entity.getBuku());
        data.setBab(entity.getBab());
        data.setPasal(entity.getPasal());
        data.setBunyi(entity.getBunyi());

        return data;
    }
}
