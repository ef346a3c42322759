/*
 * Converts between saved bookmark rows and the PasalEntity model used for display by copying the
 * same five fields: id, buku, bab, pasal and bunyi. Converting into a bookmark also stamps the
 * creation time.
 */
package com.telsavia.kitabhukum.common.mapper;

import com.telsavia.kitabhukum.common.database.entity.BookmarkEntity;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class PasalBookmarkMapper implements Mapper<BookmarkEntity, PasalEntity> {
    /**
     * Converts each bookmark in order through toData. An empty list gives an empty list, and a
     * null list throws NullPointerException when stream() is called.
     */
    public List<PasalEntity> to(List<BookmarkEntity> data) {
        return data.stream().map(this::toData).collect(Collectors.toList());
    }

    @Override
    public PasalEntity toData(BookmarkEntity bookmark) {
        PasalEntity entity = new PasalEntity();
        entity.setId(bookmark.getId());
        entity.setBuku(bookmark.getBuku());
        entity.setBab(bookmark.getBab());
        entity.setPasal(bookmark.getPasal());
        entity.setBunyi(bookmark.getBunyi());

        return entity;
    }

    @Override
    public BookmarkEntity toEntity(PasalEntity entity) {
        BookmarkEntity bookmarkEntity = new BookmarkEntity();

        bookmarkEntity.setId(entity.getId());
        bookmarkEntity.setBuku(entity.getBuku());
        bookmarkEntity.setBab(entity.getBab());
        bookmarkEntity.setPasal(entity.getPasal());
        bookmarkEntity.setBunyi(entity.getBunyi());
        // The creation time is the current clock time at the moment of conversion and is not
        // copied from the source object.
        bookmarkEntity.setCreatedAt(Calendar.getInstance().getTime());

        return bookmarkEntity;
    }
}
