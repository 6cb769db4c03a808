/*
 * Room data access for popup_promotion_histories, where each row records a display_control_id and
 * a display_at time stored as a Long through ZenveraDatabaseTypeConverters. Inserts replace
 * conflicting rows, deleteBefore and the delete-all statement prune rows, getAll loads everything,
 * and countWithinPeriod counts rows shown after a given time. The package-level static accessors
 * expose the database, the delete-all statement and the converter instance to the separate
 * callables in this package, which run their queries against this same state.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import jp.co.zenvera.android.bargain.database.entity.PopupPromotionHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopupPromotionHistoryDao_Impl implements PopupPromotionHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPopupPromotionHistoryEntity;

  // One converter instance per DAO, shared by insert binding, reads and the deleteBefore and count
  // arguments, so every LocalDateTime in this class goes through the same conversion.
  private final ZenveraDatabaseTypeConverters __zenveraDatabaseTypeConverters = new ZenveraDatabaseTypeConverters();

  // Holds one bound time, which deleteBefore binds again after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PopupPromotionHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopupPromotionHistoryEntity = new EntityInsertionAdapter<PopupPromotionHistoryEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `popup_promotion_histories` (`display_control_id`,`display_at`) VALUES (?,?)";
      }

      // display_at is converted to Long. If the converter returns null the column gets SQL NULL,
      // and getAll would then reject that row when reading it back.
      @Override
      protected void bind(SupportSQLiteStatement stmt, PopupPromotionHistoryEntity value) {
        stmt.bindLong(1, value.getDisplayControlId());
        final Long _tmp;
        _tmp = __zenveraDatabaseTypeConverters.localDateTimeToLong(value.getDisplayAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM popup_promotion_histories WHERE display_at < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM popup_promotion_histories";
        return _query;
      }
    };
  }

  // Package accessors: DeleteAllPopupPromotionHistoryCallable uses the database and the delete-all
  // statement, and PopupPromotionHistoryFirstCallable uses the database and the converters.
  static RoomDatabase getDatabase(PopupPromotionHistoryDao_Impl impl) {
    return impl.__db;
  }

  static SharedSQLiteStatement getDeleteAllStatement(PopupPromotionHistoryDao_Impl impl) {
    return impl.__preparedStmtOfDeleteAll;
  }

  static ZenveraDatabaseTypeConverters getConverters(PopupPromotionHistoryDao_Impl impl) {
    return impl.__zenveraDatabaseTypeConverters;
  }

  // All histories go in one transaction, so a failure on any row keeps none of them. A row
  // conflicting with an existing one is replaced.
  @Override
  public Object insertAll(final PopupPromotionHistoryEntity[] histories,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPopupPromotionHistoryEntity.insert(histories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Loads every history row with no ORDER BY, so the list order is whatever SQLite returns.
  @Override
  public Object getAll(
      final Continuation<? super List<PopupPromotionHistoryEntity>> continuation) {
    final String _sql = "SELECT * FROM popup_promotion_histories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PopupPromotionHistoryEntity>>() {
      @Override
      public List<PopupPromotionHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplayControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "display_control_id");
          final int _cursorIndexOfDisplayAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_at");
          final List<PopupPromotionHistoryEntity> _result = new ArrayList<PopupPromotionHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PopupPromotionHistoryEntity _item;
            final long _tmpDisplayControlId;
            _tmpDisplayControlId = _cursor.getLong(_cursorIndexOfDisplayControlId);
            final LocalDateTime _tmpDisplayAt;
            final Long _tmp;
            // NULL is checked before getLong so that the converter receives null instead of a
            // number read from NULL.
            if (_cursor.isNull(_cursorIndexOfDisplayAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDisplayAt);
            }
            _tmpDisplayAt = __zenveraDatabaseTypeConverters.toLocalDateTime(_tmp);
            // The entity requires a non-null time. A NULL column, or a value the converter maps to
            // null, aborts the whole read with IllegalStateException rather than skipping the row.
            if (_tmpDisplayAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
            } else {
              _item = new PopupPromotionHistoryEntity(_tmpDisplayControlId,_tmpDisplayAt);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes rows whose display_at is strictly earlier than beforeAt, so a row exactly at beforeAt
  // is kept. The argument is bound to the shared statement before the transaction begins, and the
  // statement is released in the outer finally even on failure. If the converter yields null, the
  // bound NULL makes the comparison match no rows.
  @Override
  public Object deleteBefore(final LocalDateTime beforeAt,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        int _argIndex = 1;
        final Long _tmp;
        _tmp = __zenveraDatabaseTypeConverters.localDateTimeToLong(beforeAt);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBefore.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts rows whose display_at is strictly later than fromAt. The argument is converted and
  // bound when this method is called, not when the callable runs, so the time compared is fixed at
  // call time.
  @Override
  public Object countWithinPeriod(final LocalDateTime fromAt,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(display_control_id) FROM popup_promotion_histories WHERE display_at > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __zenveraDatabaseTypeConverters.localDateTimeToLong(fromAt);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count query returns exactly one row, so the 0 fallback is reached only if the cursor
          // is empty.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No converter classes are listed here, because the converter is created directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
