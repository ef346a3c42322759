/*
 * A two-way conversion contract between a type D and a type E.
 */
package com.telsavia.kitabhukum.common.mapper;

public interface Mapper<D, E> {
    E toData(D entity);
    D toEntity(E data);
}
