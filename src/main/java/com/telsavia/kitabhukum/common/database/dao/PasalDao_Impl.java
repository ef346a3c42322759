/*
 * Implements PasalDao over a Room database for the PasalEntity table: one batch insert, plus reads
 * returned either as paging DataSource factories or as observed LiveData. Each read method binds
 * its argument into a pooled RoomSQLiteQuery once. It then maps cursor rows by column name to
 * PasalEntity objects, or to one String column. Paged factories hand that statement to
 * LimitOffsetDataSource, which loads it page by page and is invalidated when PasalEntity changes.
 * LiveData methods re-run their query on each such change while observed. Every query and write
 * goes through the RoomDatabase given to the constructor.
 */
package com.telsavia.kitabhukum.common.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsavia.kitabhukum.common.database.entity.PasalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PasalDao_Impl implements PasalDao {
  /**
   * Database passed in by the constructor; every query, transaction and change observer in this
   * class runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll for every entity in a batch.
   */
  private final EntityInsertionAdapter<PasalEntity> __insertionAdapterOfPasalEntity;

  public PasalDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfPasalEntity = new EntityInsertionAdapter<PasalEntity>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is replaced instead of failing, so
        // inserting the same list twice still leaves one row per id.
        return "INSERT OR REPLACE INTO `PasalEntity` (`id`,`buku`,`bab`,`pasal`,`bunyi`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasalEntity value) {
        // Indexes 1 to 5 follow the column order in createQuery. id is a primitive and is always
        // bound, while each string column is bound as SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getBuku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBuku());
        }
        if (value.getBab() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBab());
        }
        if (value.getPasal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPasal());
        }
        if (value.getBunyi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBunyi());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<PasalEntity> entities) {
    // Throws if the current thread is inside a suspending Room transaction, before any transaction
    // is opened here.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back every row already written. An
    // empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPasalEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, PasalEntity> getAll() {
    // The statement is acquired once per call and shared by every data source the returned factory
    // creates, so each refresh after an invalidation re-runs the same SQL.
    final String _sql = "SELECT * FROM PasalEntity ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PasalEntity>() {
      public LimitOffsetDataSource<PasalEntity> create() {
        // false keeps page loads outside a transaction. true registers the PasalEntity observer at
        // once, so any write to that table invalidates this source and the paging library asks the
        // factory for a fresh one.
        return new LimitOffsetDataSource<PasalEntity>(__db, _statement, false, true, "PasalEntity") {
          @Override
          protected List<PasalEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, not once per row.
            // getColumnIndexOrThrow throws if the result lacks a column, so the mapping fails
            // loudly if the table schema and the entity drift apart.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfBuku = CursorUtil.getColumnIndexOrThrow(cursor, "buku");
            final int _cursorIndexOfBab = CursorUtil.getColumnIndexOrThrow(cursor, "bab");
            final int _cursorIndexOfPasal = CursorUtil.getColumnIndexOrThrow(cursor, "pasal");
            final int _cursorIndexOfBunyi = CursorUtil.getColumnIndexOrThrow(cursor, "bunyi");
            // Capacity is the row count of this page's cursor, not of the whole table.
            final List<PasalEntity> _result = new ArrayList<PasalEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PasalEntity _item;
              _item = new PasalEntity();
              final int _tmpId;
              _tmpId = cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpBuku;
              // Each text column is checked with isNull first, so a SQL NULL becomes a Java null
              // on the entity.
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
  public DataSource.Factory<Integer, String> getKitab() {
    // DISTINCT applies to the whole result row; the parentheses around buku only group the
    // expression. There is no ORDER BY, so SQL promises no order for the book names. All NULL buku
    // values collapse into a single null entry.
    final String _sql = "SELECT DISTINCT(buku) FROM PasalEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, String>() {
      public LimitOffsetDataSource<String> create() {
        return new LimitOffsetDataSource<String>(__db, _statement, false, true, "PasalEntity") {
          @Override
          protected List<String> convertRows(Cursor cursor) {
            final List<String> _result = new ArrayList<String>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _item;
              // Column 0 is the only selected column, so it is read by position rather than by
              // name.
              if (cursor.isNull(0)) {
                _item = null;
              } else {
                _item = cursor.getString(0);
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, String> getBabByKitab(final String buku) {
    // Keeps each bab value of one book once, and orders the result by id, a column that is not
    // selected.
    final String _sql = "SELECT DISTINCT(bab) FROM PasalEntity WHERE buku = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null buku binds SQL NULL. In SQL, NULL = NULL is not true, so the query then returns no
    // rows.
    if (buku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buku);
    }
    return new DataSource.Factory<Integer, String>() {
      public LimitOffsetDataSource<String> create() {
        return new LimitOffsetDataSource<String>(__db, _statement, false, true, "PasalEntity") {
          @Override
          protected List<String> convertRows(Cursor cursor) {
            final List<String> _result = new ArrayList<String>(cursor.getCount());
            while(cursor.moveToNext()) {
              final String _item;
              if (cursor.isNull(0)) {
                _item = null;
              } else {
                _item = cursor.getString(0);
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, PasalEntity> getByBab(final String bab) {
    final String _sql = "SELECT * FROM PasalEntity WHERE bab = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getBabByKitab, a null bab matches no row. A non-null bab is matched exactly with no
    // buku filter, so a chapter name used in several books returns articles from all of them.
    if (bab == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bab);
    }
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
  public DataSource.Factory<Integer, PasalEntity> searchByQuery(final String query) {
    // LIKE compares against the bound text as given, so callers add wildcards themselves. For
    // example, %waris% matches any bunyi containing waris, while waris alone matches only a bunyi
    // equal to it. SQLite's LIKE ignores case for ASCII letters by default, and with no ORDER BY
    // the results are not sorted.
    final String _sql = "SELECT * FROM PasalEntity WHERE bunyi LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null query, bunyi LIKE NULL evaluates to NULL for every row, so nothing matches.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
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
  public LiveData<PasalEntity> getByPasal(final String pasal) {
    // If several rows share the same pasal value, only the first row the cursor returns becomes
    // the result.
    final String _sql = "SELECT * FROM PasalEntity WHERE pasal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pasal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pasal);
    }
    // While the LiveData has active observers, call() re-runs on a background executor whenever
    // PasalEntity changes. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PasalEntity"}, false, new Callable<PasalEntity>() {
      @Override
      public PasalEntity call() throws Exception {
        // The cursor is closed in the finally block even if a column lookup or the mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuku = CursorUtil.getColumnIndexOrThrow(_cursor, "buku");
          final int _cursorIndexOfBab = CursorUtil.getColumnIndexOrThrow(_cursor, "bab");
          final int _cursorIndexOfPasal = CursorUtil.getColumnIndexOrThrow(_cursor, "pasal");
          final int _cursorIndexOfBunyi = CursorUtil.getColumnIndexOrThrow(_cursor, "bunyi");
          final PasalEntity _result;
          // An empty result yields null, which observers receive as the LiveData value, so they
          // must handle a missing article.
          if(_cursor.moveToFirst()) {
            _result = new PasalEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBuku;
            if (_cursor.isNull(_cursorIndexOfBuku)) {
              _tmpBuku = null;
            } else {
              _tmpBuku = _cursor.getString(_cursorIndexOfBuku);
            }
            _result.setBuku(_tmpBuku);
            final String _tmpBab;
            if (_cursor.isNull(_cursorIndexOfBab)) {
              _tmpBab = null;
            } else {
              _tmpBab = _cursor.getString(_cursorIndexOfBab);
            }
            _result.setBab(_tmpBab);
            final String _tmpPasal;
            if (_cursor.isNull(_cursorIndexOfPasal)) {
              _tmpPasal = null;
            } else {
              _tmpPasal = _cursor.getString(_cursorIndexOfPasal);
            }
            _result.setPasal(_tmpPasal);
            final String _tmpBunyi;
            if (_cursor.isNull(_cursorIndexOfBunyi)) {
              _tmpBunyi = null;
            } else {
              _tmpBunyi = _cursor.getString(_cursorIndexOfBunyi);
            }
            _result.setBunyi(_tmpBunyi);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to RoomSQLiteQuery's pool only when this callable is
        // garbage-collected, because the LiveData may re-run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<PasalEntity> getById(final int id) {
    // Same shape as getByPasal, but the int id is bound as a long, so there is no null-argument
    // case. An id with no row delivers null.
    final String _sql = "SELECT * FROM PasalEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PasalEntity"}, false, new Callable<PasalEntity>() {
      @Override
      public PasalEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuku = CursorUtil.getColumnIndexOrThrow(_cursor, "buku");
          final int _cursorIndexOfBab = CursorUtil.getColumnIndexOrThrow(_cursor, "bab");
          final int _cursorIndexOfPasal = CursorUtil.getColumnIndexOrThrow(_cursor, "pasal");
          final int _cursorIndexOfBunyi = CursorUtil.getColumnIndexOrThrow(_cursor, "bunyi");
          final PasalEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new PasalEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBuku;
            if (_cursor.isNull(_cursorIndexOfBuku)) {
              _tmpBuku = null;
            } else {
              _tmpBuku = _cursor.getString(_cursorIndexOfBuku);
            }
            _result.setBuku(_tmpBuku);
            final String _tmpBab;
            if (_cursor.isNull(_cursorIndexOfBab)) {
              _tmpBab = null;
            } else {
              _tmpBab = _cursor.getString(_cursorIndexOfBab);
            }
            _result.setBab(_tmpBab);
            final String _tmpPasal;
            if (_cursor.isNull(_cursorIndexOfPasal)) {
              _tmpPasal = null;
            } else {
              _tmpPasal = _cursor.getString(_cursorIndexOfPasal);
            }
            _result.setPasal(_tmpPasal);
            final String _tmpBunyi;
            if (_cursor.isNull(_cursorIndexOfBunyi)) {
              _tmpBunyi = null;
            } else {
              _tmpBunyi = _cursor.getString(_cursorIndexOfBunyi);
            }
            _result.setBunyi(_tmpBunyi);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column here is bound and read directly as an int or a
   * String, with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
