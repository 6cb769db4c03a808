/*
 * This is the Room implementation of CouponUseHistoryDao. Each suspend method runs its SQL through
 * CoroutinesRoom.execute, and writes run inside an explicit transaction. Reads go through readList
 * or readFirst, which map each row with readEntity. The couponId parameters are matched against
 * the product_id column. observeByCouponId returns a Flow that runs its query again whenever
 * coupon_use_histories changes.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.zenvera.android.bargain.database.converter.ZenveraDatabaseTypeConverters;
import jp.co.zenvera.android.bargain.database.entity.CouponUseHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

/**
 * Room DAO for coupon_use_histories, keyed by product_id; used_at is stored through the type
 * converters.
 */
public final class CouponUseHistoryDao_Impl implements CouponUseHistoryDao {
  private final RoomDatabase database;

  /**
   * The adapter compiles the INSERT once and reuses it for every entity of a batch.
   */
  private final EntityInsertionAdapter<CouponUseHistoryEntity> insertionAdapter;

  /**
   * The same converter instance serves bind and readEntity, so used_at is converted the same way
   * in both directions.
   */
  private final ZenveraDatabaseTypeConverters converters = new ZenveraDatabaseTypeConverters();

  /**
   * This statement is compiled once and shared; each use pairs acquire with release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public CouponUseHistoryDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CouponUseHistoryEntity>(database) {
      @Override
      protected String createQuery() {
        // With product_id as the key, OR REPLACE overwrites a row whose id is already stored
        // instead of failing on the constraint.
        return "INSERT OR REPLACE INTO `coupon_use_histories` (`product_id`,`is_used`,`used_at`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CouponUseHistoryEntity entity) {
        // Bind indices follow the column order of the INSERT: 1 is product_id, 2 is is_used, 3 is
        // used_at.
        statement.bindString(1, entity.getProductId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(2, entity.getUsed() ? 1 : 0);
        final Long _tmp = converters.localDateTimeToLong(entity.getUsedAt());
        // When the converter gives null, the column is bound as SQL NULL.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM coupon_use_histories";
      }
    };
  }

  /**
   * Columns are looked up by name, so the mapping works with SELECT * in any column order, and a
   * missing column throws.
   */
  private CouponUseHistoryEntity readEntity(Cursor _cursor) {
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
    final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_used");
    final int _cursorIndexOfUsedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "used_at");
    // The NULL check comes first so that a NULL column reaches the converter as null rather than
    // as 0.
    final Long _tmp = _cursor.isNull(_cursorIndexOfUsedAt) ? null : _cursor.getLong(_cursorIndexOfUsedAt);
    final LocalDateTime _tmpUsedAt = converters.toLocalDateTime(_tmp);
    if (_tmpUsedAt == null) {
      // A row whose used_at converts to null fails the whole read, since the entity needs a
      // non-null time.
      throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
    }
    // Any nonzero is_used reads as true: 1 becomes true and 0 becomes false.
    return new CouponUseHistoryEntity(_cursor.getString(_cursorIndexOfProductId), _cursor.getInt(_cursorIndexOfUsed) != 0, _tmpUsedAt);
  }

  private List<CouponUseHistoryEntity> readList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The list is presized to the cursor's row count.
      final List<CouponUseHistoryEntity> _result = new ArrayList<CouponUseHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readEntity(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed even when readEntity throws.
      _cursor.close();
    }
  }

  private CouponUseHistoryEntity readFirst(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // This returns null when no row matches; with LIMIT 1 at most one row is read.
      return _cursor.moveToFirst() ? readEntity(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object insertAll(final CouponUseHistoryEntity[] entities, final Continuation<? super Unit> continuation) {
    // The whole batch is one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByCouponId(final String couponId, final Continuation<? super CouponUseHistoryEntity> continuation) {
    // The pooled statement is acquired here and released in the callable's finally, once the query
    // has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupon_use_histories WHERE product_id = ? LIMIT 1", 1);
    _statement.bindString(1, couponId);
    // The cancellation signal lets a cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<CouponUseHistoryEntity>() {
      @Override
      public CouponUseHistoryEntity call() throws Exception {
        try {
          return readFirst(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<CouponUseHistoryEntity> observeByCouponId(final String couponId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupon_use_histories WHERE product_id = ? LIMIT 1", 1);
    _statement.bindString(1, couponId);
    // The Flow watches coupon_use_histories. Each change runs the callable again and emits the
    // first matching row, or null.
    return CoroutinesRoom.createFlow(database, false, new String[]{"coupon_use_histories"}, new Callable<CouponUseHistoryEntity>() {
      @Override
      public CouponUseHistoryEntity call() throws Exception {
        // The statement is not released here, because the Flow runs it again after each change.
        return readFirst(_statement);
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<CouponUseHistoryEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM coupon_use_histories", 0);
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<CouponUseHistoryEntity>>() {
      @Override
      public List<CouponUseHistoryEntity> call() throws Exception {
        try {
          return readList(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, and the outer finally releases
        // it whether the delete succeeds or fails.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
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
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByCouponIds(final List<String> couponIds, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One placeholder per id, so the statement is compiled for this call only.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM coupon_use_histories WHERE product_id IN (");
        // One placeholder is appended per id; three ids give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, couponIds.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
        // Bind indices start at 1, and the ids are bound in list order.
        int _argIndex = 1;
        for (String _item : couponIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The delete commits only if executeUpdateDelete returns normally; otherwise
        // endTransaction rolls it back.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByCouponIds(final List<String> couponIds, final Continuation<? super List<CouponUseHistoryEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM coupon_use_histories WHERE product_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, couponIds.size());
    _stringBuilder.append(")");
    // The statement is acquired with one argument slot per id, matching the placeholders built
    // above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), couponIds.size());
    int _argIndex = 1;
    for (String _item : couponIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<List<CouponUseHistoryEntity>>() {
      @Override
      public List<CouponUseHistoryEntity> call() throws Exception {
        try {
          return readList(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The list is empty, so the database supplies no converter instance; this DAO creates its own
   * ZenveraDatabaseTypeConverters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
