/*
 * Runs paged reads of PasalEntity rows, either all rows in id order or only those matched through
 * the PasalFtsEntity full-text table. Each method acquires one pooled statement and returns a
 * factory of LimitOffsetDataSource instances. These load that statement page by page and map each
 * row to a PasalEntity by column name. The search source watches both tables, so a write to either
 * one invalidates the paged list built on it.
 */
package com.telsavia.kitabhukum.common.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PasalFtsDao_Impl implements PasalFtsDao {
  /**
   * Database supplied by the constructor and the only state this class holds; every data source it
   * creates reads through it.
   */
  private final RoomDatabase __db;

  public PasalFtsDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public DataSource.Factory<Integer, PasalEntity> getAll() {
    // Same query and row mapping as PasalDao_Impl.getAll, so both DAOs page the table in the same
    // id order.
    final String _sql = "SELECT * FROM PasalEntity ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PasalEntity>() {
      public LimitOffsetDataSource<PasalEntity> create() {
        return new LimitOffsetDataSource<PasalEntity>(__db, _statement, false, true, "PasalEntity") {
          @Override
          protected List<PasalEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBuku = CursorUtil.getColumnIndexOrThrow(cursor, "buku");
            final int _cursorIndexOfBab = CursorUtil.getColumnIndexOrThrow(cursor, "bab");
            final int _cursorIndexOfPasal = CursorUtil.getColumnIndexOrThrow(cursor, "pasal");
            final int _cursorIndexOfBunyi = CursorUtil.getColumnIndexOrThrow(cursor, "bunyi");
            final List<PasalEntity> _result = new ArrayList<PasalEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PasalEntity _item;
              _item = new PasalEntity();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpBuku;
              if (cursor.isNull(_cursorIndexOfBuku)) {
                _tmpBuku = null;
              } else {
                _tmpBuku = cursor.getString(_cursorIndexOfBuku);
              }
              _item.setBuku(_tmpBuku);
              final String _tmpBab;
              if (cursor.isNull(_cursorIndexOfBab)) {
                _tmpBab = null;
              } else {
                _tmpBab = cursor.getString(_cursorIndexOfBab);
              }
              _item.setBab(_tmpBab);
              final String _tmpPasal;
              if (cursor.isNull(_cursorIndexOfPasal)) {
                _tmpPasal = null;
              } else {
                _tmpPasal = cursor.getString(_cursorIndexOfPasal);
              }
              _item.setPasal(_tmpPasal);
              final String _tmpBunyi;
              if (cursor.isNull(_cursorIndexOfBunyi)) {
                _tmpBunyi = null;
              } else {
                _tmpBunyi = cursor.getString(_cursorIndexOfBunyi);
              }
              _item.setBunyi(_tmpBunyi);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, PasalEntity> searchByTerm(final String term) {
    // Joining on rowid maps each full-text hit back to its PasalEntity row by id. MATCH takes
    // SQLite full-text query syntax, so for example waris* matches words beginning with waris. No
    // ORDER BY is given, so results are not sorted by id.
    final String _sql = "SELECT * FROM PasalEntity JOIN PasalFtsEntity ON (PasalEntity.id == PasalFtsEntity.rowid) WHERE PasalFtsEntity MATCH ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The term is bound as a parameter, so its text is never spliced into the SQL string.
      _statement.bindString(_argIndex, term);
    }
    return new DataSource.Factory<Integer, PasalEntity>() {
      public LimitOffsetDataSource<PasalEntity> create() {
        // Both PasalEntity and PasalFtsEntity are observed, so a change to either table
        // invalidates this data source and the paging library creates a new one from this factory.
        return new LimitOffsetDataSource<PasalEntity>(__db, _statement, false, true, "PasalEntity", "PasalFtsEntity") {
          @Override
          protected List<PasalEntity> convertRows(Cursor cursor) {
            // SELECT * over the join returns the columns of both tables. Each index is found by
            // name, and getColumnIndexOrThrow throws if a name is absent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBuku = CursorUtil.getColumnIndexOrThrow(cursor, "buku");
            final int _cursorIndexOfBab = CursorUtil.getColumnIndexOrThrow(cursor, "bab");
            final int _cursorIndexOfPasal = CursorUtil.getColumnIndexOrThrow(cursor, "pasal");
            final int _cursorIndexOfBunyi = CursorUtil.getColumnIndexOrThrow(cursor, "bunyi");
            final int _cursorIndexOfBuku_1 = CursorUtil.getColumnIndexOrThrow(cursor, "buku");
            final int _cursorIndexOfBab_1 = CursorUtil.getColumnIndexOrThrow(cursor, "bab");
            final int _cursorIndexOfPasal_1 = CursorUtil.getColumnIndexOrThrow(cursor, "pasal");
            final int _cursorIndexOfBunyi_1 = CursorUtil.getColumnIndexOrThrow(cursor, "bunyi");
            // Sized to the row count of this page's cursor.
            final List<PasalEntity> _result = new ArrayList<PasalEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PasalEntity _item;
              _item = new PasalEntity();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpBuku;
              // isNull is checked first so a SQL NULL reaches the entity as a Java null.
              if (cursor.isNull(_cursorIndexOfBuku)) {
                _tmpBuku = null;
              } else {
                _tmpBuku = cursor.getString(_cursorIndexOfBuku);
              }
              _item.setBuku(_tmpBuku);
              final String _tmpBab;
              if (cursor.isNull(_cursorIndexOfBab)) {
                _tmpBab = null;
              } else {
                _tmpBab = cursor.getString(_cursorIndexOfBab);
              }
              _item.setBab(_tmpBab);
              final String _tmpPasal;
              if (cursor.isNull(_cursorIndexOfPasal)) {
                _tmpPasal = null;
              } else {
                _tmpPasal = cursor.getString(_cursorIndexOfPasal);
              }
              _item.setPasal(_tmpPasal);
              final String _tmpBunyi;
              if (cursor.isNull(_cursorIndexOfBunyi)) {
                _tmpBunyi = null;
              } else {
                _tmpBunyi = cursor.getString(_cursorIndexOfBunyi);
              }
              _item.setBunyi(_tmpBunyi);
              final String _tmpBuku_1;
              if (cursor.isNull(_cursorIndexOfBuku_1)) {
                _tmpBuku_1 = null;
              } else {
                _tmpBuku_1 = cursor.getString(_cursorIndexOfBuku_1);
              }
              _item.setBuku(_tmpBuku_1);
              final String _tmpBab_1;
              if (cursor.isNull(_cursorIndexOfBab_1)) {
                _tmpBab_1 = null;
              } else {
                _tmpBab_1 = cursor.getString(_cursorIndexOfBab_1);
              }
              _item.setBab(_tmpBab_1);
              final String _tmpPasal_1;
              if (cursor.isNull(_cursorIndexOfPasal_1)) {
                _tmpPasal_1 = null;
              } else {
                _tmpPasal_1 = cursor.getString(_cursorIndexOfPasal_1);
              }
              _item.setPasal(_tmpPasal_1);
              final String _tmpBunyi_1;
              if (cursor.isNull(_cursorIndexOfBunyi_1)) {
                _tmpBunyi_1 = null;
              } else {
                _tmpBunyi_1 = cursor.getString(_cursorIndexOfBunyi_1);
              }
              _item.setBunyi(_tmpBunyi_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns an empty list because the mapped columns are read directly as an int or a String, with
   * no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
