/*
 * Persists leaflet memos in leaflet_memos and offers coroutine writes plus observed and one-shot
 * reads. The two insertion adapters share COLUMNS and bindEntity and differ only in conflict
 * handling: insert aborts on a key conflict and returns the new row id, while insertAll replaces.
 * Every read goes through readEntity, wrapped by readList, readFirst or readInt. The observe
 * helpers wrap those in Room flows that query again on any change to leaflet_memos. Each delete
 * goes through executeDelete, which binds an optional long into a shared statement inside a write
 * transaction.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;
import android.graphics.RectF;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.zenvera.android.bargain.database.converter.ZenveraDatabaseTypeConverters;
import jp.co.zenvera.android.bargain.database.entity.memo.LeafletMemoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Room DAO for leaflet_memos. Dates, times and the crop rectangle go through the type converters;
 * an id of 0 is inserted as NULL so that SQLite assigns the next id.
 */
public final class LeafletMemoDao_Impl implements LeafletMemoDao {
  /**
   * The twelve placeholders line up with bind indexes 1 to 12 in bindEntity, so reordering a
   * column here means renumbering there.
   */
  private static final String COLUMNS = "(`id`,`created_at`,`checked_at`,`shop_id`,`shop_name`,`chain_name`,`product_id`,`starts_date`,`ends_date`,`image_uri`,`crop`,`leaflet_product_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";

  private final RoomDatabase database;

  /**
   * A single converter instance per DAO handles dates, times and the crop rectangle, both for
   * binding and for reading.
   */
  private final ZenveraDatabaseTypeConverters converters = new ZenveraDatabaseTypeConverters();

  private final EntityInsertionAdapter<LeafletMemoEntity> insertionAdapter;

  private final EntityInsertionAdapter<LeafletMemoEntity> insertionAdapterReplace;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteByShopIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public LeafletMemoDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR ABORT: a row whose key already exists makes the statement fail, and insert passes
    // the error on.
    this.insertionAdapter = new EntityInsertionAdapter<LeafletMemoEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `leaflet_memos` " + COLUMNS;
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LeafletMemoEntity entity) {
        bindEntity(statement, entity);
      }
    };
    // Same columns and binding as insertionAdapter, but a conflicting row is replaced, which lets
    // insertAll overwrite memos by key.
    this.insertionAdapterReplace = new EntityInsertionAdapter<LeafletMemoEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `leaflet_memos` " + COLUMNS;
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LeafletMemoEntity entity) {
        bindEntity(statement, entity);
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM leaflet_memos WHERE id = ?";
      }
    };
    // Only checked memos (checked_at set) of the given shop are removed; unchecked ones stay.
    this.deleteByShopIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM leaflet_memos WHERE shop_id = ? AND checked_at IS NOT NULL";
      }
    };
    // Removes only checked memos, in every shop, so unchecked memos remain after deleteAll.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM leaflet_memos WHERE checked_at IS NOT NULL";
      }
    };
  }

  /**
   * Maps a null converter result to SQL NULL, because bindLong takes a primitive long.
   */
  private static void bindLongOrNull(SupportSQLiteStatement statement, int index, Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  private static void bindStringOrNull(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Indexes are 1-based and follow the COLUMNS order. Fields bound directly are expected to be
   * non-null, while nullable ones go through the OrNull helpers so that they become SQL NULL.
   */
  private void bindEntity(SupportSQLiteStatement statement, LeafletMemoEntity entity) {
    statement.bindLong(1, entity.getId());
    bindLongOrNull(statement, 2, converters.localDateTimeToLong(entity.getCreatedAt()));
    bindLongOrNull(statement, 3, converters.localDateTimeToLong(entity.getCheckedAt()));
    statement.bindLong(4, entity.getShopId());
    statement.bindString(5, entity.getShopName());
    statement.bindString(6, entity.getChainName());
    statement.bindString(7, entity.getProductId());
    bindLongOrNull(statement, 8, converters.localDateToLong(entity.getStartsDate()));
    bindLongOrNull(statement, 9, converters.localDateToLong(entity.getEndsDate()));
    statement.bindString(10, entity.getImageUri());
    // The crop rectangle is stored as text through the converter, and a null result becomes NULL.
    bindStringOrNull(statement, 11, converters.rectFToString(entity.getCrop()));
    bindStringOrNull(statement, 12, entity.getLeafletProductId());
  }

  /**
   * Checks isNull first, so a NULL column stays null instead of being read as a number.
   */
  private static Long getLongOrNull(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  /**
   * Reads the row under the cursor, which must already be positioned. Column indexes are looked up
   * by name, so the column order of SELECT * does not matter.
   */
  private LeafletMemoEntity readEntity(Cursor _cursor) {
    final LocalDateTime _tmpCreatedAt = converters.toLocalDateTime(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")));
    // The entity requires created_at. A stored NULL, or a converter that returns null, raises
    // IllegalStateException and ends the whole read.
    if (_tmpCreatedAt == null) {
      throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
    }
    final LocalDateTime _tmpCheckedAt = converters.toLocalDateTime(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "checked_at")));
    final LocalDate _tmpStartsDate = converters.toLocalDate(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "starts_date")));
    final LocalDate _tmpEndsDate = converters.toLocalDate(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "ends_date")));
    final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
    // A NULL crop reaches the converter as null rather than being read as a string.
    final RectF _tmpCrop = converters.stringToRectF(_cursor.isNull(_cursorIndexOfCrop) ? null : _cursor.getString(_cursorIndexOfCrop));
    final int _cursorIndexOfLeafletProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaflet_product_id");
    return new LeafletMemoEntity(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _tmpCreatedAt,
        _tmpCheckedAt,
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "product_id")),
        _tmpStartsDate,
        _tmpEndsDate,
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri")),
        _tmpCrop,
        _cursor.isNull(_cursorIndexOfLeafletProductId) ? null : _cursor.getString(_cursorIndexOfLeafletProductId));
  }

  /**
   * Does not release the query; the caller decides when, because flows reuse it across runs.
   */
  private List<LeafletMemoEntity> readList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<LeafletMemoEntity> _result = new ArrayList<LeafletMemoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns null when the query yields no row, which is how the single-memo flows report that no
   * memo matches.
   */
  private LeafletMemoEntity readFirst(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readEntity(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  /**
   * COUNT(*) always returns one row; the 0 fallback only covers an empty cursor.
   */
  private Integer readInt(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The same query serves every run of the flow, so it is released only when the callable is
   * finalized. The false flag runs the read outside a transaction.
   */
  private Flow<List<LeafletMemoEntity>> observeList(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(database, false, new String[]{"leaflet_memos"}, new Callable<List<LeafletMemoEntity>>() {
      @Override
      public List<LeafletMemoEntity> call() throws Exception {
        return readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits null whenever no matching row exists, and a new value after each change to
   * leaflet_memos.
   */
  private Flow<LeafletMemoEntity> observeFirst(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(database, false, new String[]{"leaflet_memos"}, new Callable<LeafletMemoEntity>() {
      @Override
      public LeafletMemoEntity call() throws Exception {
        return readFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Flow<Integer> observeInt(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(database, false, new String[]{"leaflet_memos"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return readInt(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A null arg skips binding, for statements with no placeholder such as the delete-all one. The
   * acquired statement is handed back by release in the outer finally, even when the delete
   * throws.
   */
  private Object executeDelete(final SharedSQLiteStatement shared, final Long arg, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A shared statement is compiled once and handed out by acquire, and release must follow
        // so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (arg != null) {
          _stmt.bindLong(1, arg);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          shared.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Acquires a pooled query with one argument slot and binds arg to it; the caller is responsible
   * for releasing it.
   */
  private static RoomSQLiteQuery queryWithLong(String sql, long arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, arg);
    return _statement;
  }

  private static RoomSQLiteQuery queryWithString(String sql, String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    return _statement;
  }

  /**
   * Returns the rowid of the new row. With OR ABORT a conflicting key throws, the transaction is
   * never marked successful, and nothing is written.
   */
  @Override
  public Object insert(final LeafletMemoEntity leafletMemoEntity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertionAdapter.insertAndReturnId(leafletMemoEntity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All entities go in within one transaction, so a failure part way through leaves none of them
   * stored.
   */
  @Override
  public Object insertAll(final LeafletMemoEntity[] leafletMemoEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapterReplace.insert(leafletMemoEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    // The id is boxed into a Long so that executeDelete binds it into the single placeholder.
    return executeDelete(deleteByIdStatement, id, continuation);
  }

  @Override
  public Object deleteByShopId(final long shopId, final Continuation<? super Unit> continuation) {
    return executeDelete(deleteByShopIdStatement, shopId, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return executeDelete(deleteAllStatement, null, continuation);
  }

  @Override
  public Flow<LeafletMemoEntity> observeByLeafletProductId(final String leafletProductId) {
    // LIMIT 1 makes the flow emit at most one memo, even if several share the leaflet product id.
    return observeFirst(queryWithString("SELECT * FROM leaflet_memos WHERE leaflet_product_id = ? LIMIT 1", leafletProductId));
  }

  @Override
  public Flow<List<LeafletMemoEntity>> observeByShopAndProduct(final long shopId, final String productId) {
    // Two slots: the shop id goes in slot 1 and the product id in slot 2, matching their order in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM leaflet_memos WHERE shop_id = ? AND product_id = ?", 2);
    _statement.bindLong(1, shopId);
    _statement.bindString(2, productId);
    return observeList(_statement);
  }

  @Override
  public Flow<LeafletMemoEntity> observeLatest() {
    // Orders by the stored created_at number, so the row with the largest stored value is emitted,
    // or null when the table is empty.
    return observeFirst(RoomSQLiteQuery.acquire("SELECT * FROM leaflet_memos ORDER BY created_at DESC LIMIT 1", 0));
  }

  @Override
  public Flow<Integer> observeAllByShopId(final long shopId) {
    // Emits the count of all memos of the shop, checked or not, and updates it after each change
    // to the table.
    return observeInt(queryWithLong("SELECT COUNT(*) FROM leaflet_memos WHERE shop_id = ?", shopId));
  }

  @Override
  public Flow<Integer> observeCount() {
    return observeInt(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM leaflet_memos", 0));
  }

  @Override
  public Flow<LeafletMemoEntity> getByLeafletProductId(final String leafletProductId) {
    // Runs the same query as observeByLeafletProductId and also returns a flow.
    return observeFirst(queryWithString("SELECT * FROM leaflet_memos WHERE leaflet_product_id = ? LIMIT 1", leafletProductId));
  }

  @Override
  public Flow<List<LeafletMemoEntity>> observeByShopId(final long shopId) {
    return observeList(queryWithLong("SELECT * FROM leaflet_memos WHERE shop_id = ? ORDER BY created_at DESC", shopId));
  }

  @Override
  public Object getById(final long id, final Continuation<? super LeafletMemoEntity> continuation) {
    // Unlike the flows, this query runs once, so it is released in finally right after the read.
    // The cancellation signal lets a cancelled coroutine stop the query.
    final RoomSQLiteQuery _statement = queryWithLong("SELECT * FROM leaflet_memos WHERE id = ? LIMIT 1", id);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<LeafletMemoEntity>() {
      @Override
      public LeafletMemoEntity call() throws Exception {
        try {
          return readFirst(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LeafletMemoEntity>> getAll() {
    return observeList(RoomSQLiteQuery.acquire("SELECT * FROM leaflet_memos", 0));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
