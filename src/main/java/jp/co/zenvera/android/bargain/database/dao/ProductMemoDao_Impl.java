/*
 * Persists product memos in product_memos and serves them through coroutine writes, one-shot reads
 * and Room flows. bindEntity and readEntity are a matched pair that turns an entity into fourteen
 * bound values and back, converting dates, times, the optional price and the optional include-tax
 * flag. Reads go through readList and readInt. They are either wrapped in flows that query again
 * on every change to product_memos, or run once through executeInt and getByShopId. Writes share
 * insertWith, whose adapter decides between abort and replace, and executeDelete, which can report
 * the number of deleted rows.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;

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
import jp.co.zenvera.android.bargain.database.entity.memo.ProductMemoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

/**
 * Room DAO for product_memos. Dates and times go through the type converters; an id of 0 is
 * inserted as NULL so that SQLite assigns the next id.
 */
public final class ProductMemoDao_Impl implements ProductMemoDao {
  /**
   * Fourteen placeholders, in the same order as bind indexes 1 to 14 in bindEntity.
   */
  private static final String COLUMNS = "(`id`,`created_at`,`checked_at`,`product_name`,`price`,`include_tax`,`shop_id`,`shop_name`,`chain_name`,`product_id`,`image_uri`,`starts_date`,`ends_date`,`view_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";

  private final RoomDatabase database;

  private final ZenveraDatabaseTypeConverters converters = new ZenveraDatabaseTypeConverters();

  private final EntityInsertionAdapter<ProductMemoEntity> insertionAdapter;

  private final EntityInsertionAdapter<ProductMemoEntity> insertionAdapterReplace;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteByShopIdStatement;

  /**
   * Unlike deleteByShopIdStatement, this removes every memo of the shop, whether checked or not.
   */
  private final SharedSQLiteStatement deleteByShopIdIncludeCheckedStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public ProductMemoDao_Impl(RoomDatabase database) {
    this.database = database;
    // OR ABORT adapter used by insertAll, so a key conflict throws.
    this.insertionAdapter = new EntityInsertionAdapter<ProductMemoEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `product_memos` " + COLUMNS;
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductMemoEntity entity) {
        bindEntity(statement, entity);
      }
    };
    // OR REPLACE adapter used by upsertAll, so a conflicting row is overwritten with the new
    // values.
    this.insertionAdapterReplace = new EntityInsertionAdapter<ProductMemoEntity>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `product_memos` " + COLUMNS;
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductMemoEntity entity) {
        bindEntity(statement, entity);
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM product_memos WHERE id = ?";
      }
    };
    this.deleteByShopIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM product_memos WHERE shop_id = ? AND checked_at IS NOT NULL";
      }
    };
    this.deleteByShopIdIncludeCheckedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM product_memos WHERE shop_id = ?";
      }
    };
    // Clears only checked memos across all shops; rows with a NULL checked_at remain.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM product_memos WHERE checked_at IS NOT NULL";
      }
    };
  }

  private static void bindLongOrNull(SupportSQLiteStatement statement, int index, Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  /**
   * Indexes are 1-based and follow COLUMNS, so changing a column means updating this method and
   * readEntity together.
   */
  private void bindEntity(SupportSQLiteStatement statement, ProductMemoEntity entity) {
    statement.bindLong(1, entity.getId());
    bindLongOrNull(statement, 2, converters.localDateTimeToLong(entity.getCreatedAt()));
    bindLongOrNull(statement, 3, converters.localDateTimeToLong(entity.getCheckedAt()));
    statement.bindString(4, entity.getProductName());
    // The Integer price is widened to long for binding, and a null price is stored as NULL. For
    // example, a price of 298 is bound as 298L and read back with getInt as 298.
    bindLongOrNull(statement, 5, entity.getPrice() == null ? null : (long) entity.getPrice());
    // The Boolean is stored as 1 or 0 and a null flag as NULL. readEntity maps any non-zero value
    // back to true, so true goes to 1 and back to true.
    bindLongOrNull(statement, 6, entity.getIncludeTax() == null ? null : (entity.getIncludeTax() ? 1L : 0L));
    statement.bindLong(7, entity.getShopId());
    statement.bindString(8, entity.getShopName());
    statement.bindString(9, entity.getChainName());
    statement.bindString(10, entity.getProductId());
    // A missing image URI is stored as NULL, because bindString takes no null.
    if (entity.getImageUri() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getImageUri());
    }
    bindLongOrNull(statement, 12, converters.localDateToLong(entity.getStartsDate()));
    bindLongOrNull(statement, 13, converters.localDateToLong(entity.getEndsDate()));
    // view_order is a plain int and is always bound; getMaxViewOrder reads its largest value per
    // shop.
    statement.bindLong(14, entity.getViewOrder());
  }

  private static Long getLongOrNull(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  /**
   * Reads the row under the cursor, which moveToNext must already have positioned.
   */
  private ProductMemoEntity readEntity(Cursor _cursor) {
    final LocalDateTime _tmpCreatedAt = converters.toLocalDateTime(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")));
    // created_at is mandatory; a NULL in any row throws and ends the whole list being read.
    if (_tmpCreatedAt == null) {
      throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
    }
    // These three columns are nullable, so their indexes are kept for the isNull checks below.
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
    final int _cursorIndexOfIncludeTax = CursorUtil.getColumnIndexOrThrow(_cursor, "include_tax");
    final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
    return new ProductMemoEntity(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _tmpCreatedAt,
        converters.toLocalDateTime(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "checked_at"))),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "product_name")),
        _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getInt(_cursorIndexOfPrice),
        _cursor.isNull(_cursorIndexOfIncludeTax) ? null : _cursor.getInt(_cursorIndexOfIncludeTax) != 0,
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "product_id")),
        _cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri),
        converters.toLocalDate(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "starts_date"))),
        converters.toLocalDate(getLongOrNull(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "ends_date"))),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "view_order")));
  }

  /**
   * Leaves the query unreleased, because flows reuse it and one-shot callers release it
   * themselves.
   */
  private List<ProductMemoEntity> readList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<ProductMemoEntity> _result = new ArrayList<ProductMemoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Aggregate queries such as COUNT(*) and MAX always return one row; 0 is used only when the
   * cursor is empty.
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
   * The flow runs readList again on the same query each time product_memos changes, which is why
   * release waits for finalize.
   */
  private Flow<List<ProductMemoEntity>> observeList(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(database, false, new String[]{"product_memos"}, new Callable<List<ProductMemoEntity>>() {
      @Override
      public List<ProductMemoEntity> call() throws Exception {
        return readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Flow<Integer> observeInt(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(database, false, new String[]{"product_memos"}, new Callable<Integer>() {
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
   * Runs an integer query once and releases it after that read. The cancellation signal ties the
   * query to the coroutine's cancellation.
   */
  private Object executeInt(final RoomSQLiteQuery _statement, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        try {
          return readInt(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  // Unit for the plain deletes, the number of deleted rows when returnCount is set.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Object executeDelete(final SharedSQLiteStatement shared, final Long arg, final boolean returnCount, final Continuation continuation) {
    // Runs on the transaction executor. A null arg skips binding, for statements that have no
    // placeholder.
    return CoroutinesRoom.execute(database, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = shared.acquire();
        if (arg != null) {
          _stmt.bindLong(1, arg);
        }
        try {
          database.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed; for example, deleting a shop
            // with three memos gives 3.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return returnCount ? (Object) _result : Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          // The shared statement is handed back even if the delete threw, so later deletes can
          // acquire it.
          shared.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes all entities in one transaction. If the abort adapter hits a conflict, the exception
   * skips setTransactionSuccessful and the whole batch rolls back.
   */
  private Object insertWith(final EntityInsertionAdapter<ProductMemoEntity> adapter, final ProductMemoEntity[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          adapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Binds one long into a newly acquired query. Callers release it either directly or through the
   * flow's finalize.
   */
  private static RoomSQLiteQuery queryWithLong(String sql, long arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindLong(1, arg);
    return _statement;
  }

  @Override
  public Object upsertAll(final ProductMemoEntity[] productMemoEntity, final Continuation<? super Unit> continuation) {
    return insertWith(insertionAdapterReplace, productMemoEntity, continuation);
  }

  @Override
  public Object insertAll(final ProductMemoEntity[] productMemoEntities, final Continuation<? super Unit> continuation) {
    return insertWith(insertionAdapter, productMemoEntities, continuation);
  }

  @Override
  public Flow<List<ProductMemoEntity>> observeByShopId(final long shopId) {
    // Newest memos first, by the stored created_at value.
    return observeList(queryWithLong("SELECT * FROM product_memos WHERE shop_id = ? ORDER BY created_at DESC", shopId));
  }

  @Override
  public Flow<Integer> observeAllByShopId(final long shopId) {
    return observeInt(queryWithLong("SELECT COUNT(*) FROM product_memos WHERE shop_id = ?", shopId));
  }

  @Override
  public Flow<Integer> observeCount() {
    return observeInt(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM product_memos", 0));
  }

  @Override
  public Flow<List<ProductMemoEntity>> getAll() {
    return observeList(RoomSQLiteQuery.acquire("SELECT * FROM product_memos", 0));
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return executeDelete(deleteAllStatement, null, false, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    return executeDelete(deleteByIdStatement, id, false, continuation);
  }

  @Override
  public Object deleteByShopId(final long shopId, final Continuation<? super Unit> continuation) {
    return executeDelete(deleteByShopIdStatement, shopId, false, continuation);
  }

  @Override
  public Object deleteByShopIdIncludeChecked(final long shopId, final Continuation<? super Integer> continuation) {
    // The only delete that reports a count: returnCount set to true makes executeDelete return the
    // boxed row count instead of Unit.
    return executeDelete(deleteByShopIdIncludeCheckedStatement, shopId, true, continuation);
  }

  @Override
  public Object getByShopId(final long shopId, final Continuation<? super List<ProductMemoEntity>> continuation) {
    // A one-shot read with the same SQL as observeByShopId; the query is released in finally once
    // the list is built.
    final RoomSQLiteQuery _statement = queryWithLong("SELECT * FROM product_memos WHERE shop_id = ? ORDER BY created_at DESC", shopId);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<ProductMemoEntity>>() {
      @Override
      public List<ProductMemoEntity> call() throws Exception {
        try {
          return readList(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountByShopId(final long shopId, final Continuation<? super Integer> continuation) {
    return executeInt(queryWithLong("SELECT COUNT(*) FROM product_memos WHERE shop_id = ?", shopId), continuation);
  }

  @Override
  public Object getMaxViewOrder(final long shopId, final Continuation<? super Integer> continuation) {
    // For a shop with no memos, MAX still returns one row holding NULL, so the result comes from
    // getInt on that NULL rather than from readInt's fallback.
    return executeInt(queryWithLong("SELECT MAX(view_order) FROM product_memos WHERE shop_id = ?", shopId), continuation);
  }

  @Override
  public Flow<ProductMemoEntity> observeLatest() {
    // Reads the result through readList and takes its first entry. LIMIT 1 keeps that list to at
    // most one row, and an empty table emits null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM product_memos ORDER BY created_at DESC LIMIT 1", 0);
    return CoroutinesRoom.createFlow(database, false, new String[]{"product_memos"}, new Callable<ProductMemoEntity>() {
      @Override
      public ProductMemoEntity call() throws Exception {
        final List<ProductMemoEntity> _rows = readList(_statement);
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
