/*
 * Stores and reads coupon notification rows in the SQLite table coupon_notifications through Room,
 * turning each row into a CouponNotificationEntity and back. The constructor prepares an insert
 * adapter, an update adapter and three reusable delete statements on the shared RoomDatabase. Each
 * write method runs its statement inside a transaction through CoroutinesRoom.execute. Each read
 * method binds a pooled query, runs it with a cancellation signal and rebuilds entities from the
 * cursor column by column. The update, the single delete and the single lookup all find a row by
 * the pair shop_id and product_id, and the two booleans are stored as the integers 1 and 0.
 */
package jp.co.zenvera.android.bargain.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import jp.co.zenvera.android.bargain.database.entity.CouponNotificationEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every CouponNotificationDao method as a suspend-style call: each takes a Continuation
 * and returns whatever CoroutinesRoom.execute returns, so callers from Kotlin see ordinary suspend
 * functions.
 */
public final class CouponNotificationDao_Impl implements CouponNotificationDao {
  /**
   * Shared by every adapter and statement below, and used to open and close the transactions in
   * each write method.
   */
  private final RoomDatabase database;

  /**
   * Binds all thirteen columns for the insert, and the insert skips a row that conflicts instead
   * of failing.
   */
  private final EntityInsertionAdapter<CouponNotificationEntity> insertionAdapter;

  /**
   * Binds the thirteen SET values and then the two key values used in the WHERE clause of the
   * update.
   */
  private final EntityDeletionOrUpdateAdapter<CouponNotificationEntity> deletionOrUpdateAdapter;

  /**
   * Compiled once and reused by delete, which binds shop_id first and product_id second to match
   * the SQL order.
   */
  private final SharedSQLiteStatement deleteByShopAndProductStatement;

  /**
   * Holds the unfiltered delete used by deleteAll, which has no parameters to bind.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Holds the delete used by deleteExpired, with one parameter: the cutoff compared against
   * ended_at.
   */
  private final SharedSQLiteStatement deleteExpiredStatement;

  /**
   * Only builds the adapters and statements here; their SQL is supplied through createQuery, and
   * no statement runs until one of the DAO methods is called.
   */
  public CouponNotificationDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CouponNotificationEntity>(database) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE means a row that breaks a table constraint is skipped silently rather
        // than raising an error, so a repeated insert leaves the stored row as it was.
        return "INSERT OR IGNORE INTO `coupon_notifications` (`product_id`,`shop_id`,`radius`,`latitude`,`longitude`,`started_at`,`ended_at`,`shop_name`,`coupon_content`,`business_category`,`condition_id`,`fired`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CouponNotificationEntity entity) {
        // Placeholder positions follow the column list in the query exactly, so a column added to
        // the INSERT needs both a new placeholder and a bind at the matching index.
        statement.bindString(1, entity.getProductId());
        statement.bindLong(2, entity.getShopId());
        statement.bindDouble(3, entity.getRadius());
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        statement.bindLong(6, entity.getStartedAt());
        statement.bindLong(7, entity.getEndedAt());
        statement.bindString(8, entity.getShopName());
        statement.bindString(9, entity.getCouponContent());
        statement.bindString(10, entity.getBusinessCategory());
        statement.bindString(11, entity.getConditionId());
        // True is written as 1 and false as 0, because SQLite has no boolean type; the read
        // methods turn any nonzero value back into true.
        statement.bindLong(12, (long) (entity.getFired() ? 1 : 0));
        statement.bindLong(13, (long) (entity.getEnabled() ? 1 : 0));
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<CouponNotificationEntity>(database) {
      @Override
      protected String createQuery() {
        // The WHERE clause finds the row by product_id and shop_id, and the SET list writes those
        // same two values back from the same entity, so an update can change only the other eleven
        // columns of an existing row.
        return "UPDATE OR ABORT `coupon_notifications` SET `product_id` = ?,`shop_id` = ?,`radius` = ?,`latitude` = ?,`longitude` = ?,`started_at` = ?,`ended_at` = ?,`shop_name` = ?,`coupon_content` = ?,`business_category` = ?,`condition_id` = ?,`fired` = ?,`enabled` = ? WHERE `product_id` = ? AND `shop_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CouponNotificationEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindLong(2, entity.getShopId());
        statement.bindDouble(3, entity.getRadius());
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        statement.bindLong(6, entity.getStartedAt());
        statement.bindLong(7, entity.getEndedAt());
        statement.bindString(8, entity.getShopName());
        statement.bindString(9, entity.getCouponContent());
        statement.bindString(10, entity.getBusinessCategory());
        statement.bindString(11, entity.getConditionId());
        statement.bindLong(12, (long) (entity.getFired() ? 1 : 0));
        statement.bindLong(13, (long) (entity.getEnabled() ? 1 : 0));
        // Positions 14 and 15 repeat the key from the entity for the WHERE clause. If no row has
        // that pair, the update changes nothing.
        statement.bindString(14, entity.getProductId());
        statement.bindLong(15, entity.getShopId());
      }
    };
    this.deleteByShopAndProductStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The parameters come in shop_id, product_id order here, which is the reverse of the
        // column order in the insert and update.
        final String _query = "DELETE FROM coupon_notifications WHERE shop_id = ? AND product_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coupon_notifications";
        return _query;
      }
    };
    this.deleteExpiredStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // A strict less-than, so a row whose ended_at equals the cutoff is kept. For example, with
        // ended_at 1000 and a cutoff of 1000 the row survives.
        final String _query = "DELETE FROM coupon_notifications WHERE ended_at < ?";
        return _query;
      }
    };
  }

  /**
   * Inserts through the adapter inside a transaction and hands back the new row ID. Because the
   * insert ignores conflicts, the value reported for a skipped row comes from SQLite's insert call
   * rather than from a new row.
   */
  @Override
  public Object insert(final CouponNotificationEntity entity,
      final Continuation<? super Long> continuation) {
    // The true argument asks CoroutinesRoom to treat the work as a transaction, and the callable
    // also opens the transaction explicitly around the insert.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = insertionAdapter.insertAndReturnId(entity);
          // The transaction is marked successful only after the insert returns; if the insert
          // throws, endTransaction in the finally block rolls it back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites every non-key column of the row that matches the entity's product_id and shop_id,
   * inside a transaction, and returns Unit whether or not a row matched.
   */
  @Override
  public Object update(final CouponNotificationEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the entity with the update adapter and runs the UPDATE OR ABORT; a
          // constraint failure aborts the statement and the exception skips
          // setTransactionSuccessful.
          deletionOrUpdateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes at most the rows whose shop_id and product_id both match; when nothing matches the
   * call still succeeds.
   */
  @Override
  public Object delete(final long shopId, final String productId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed from the shared holder and bound before the transaction
        // starts. The outer finally returns it to the holder even if the transaction or the delete
        // throws.
        final SupportSQLiteStatement _stmt = deleteByShopAndProductStatement.acquire();
        _stmt.bindLong(1, shopId);
        _stmt.bindString(2, productId);
        try {
          database.beginTransaction();
          try {
            // The count of deleted rows is discarded, so callers cannot tell whether a row was
            // removed.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByShopAndProductStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the whole table in one transaction; on an empty table it does nothing and still
   * returns Unit.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters are bound, so the borrowed statement runs exactly as compiled and is
        // released in the outer finally.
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

  /**
   * Deletes every row whose ended_at is below currentTime, whatever its enabled or fired value.
   * This differs from getExpired, which returns only enabled rows and includes ended_at equal to
   * the cutoff.
   */
  @Override
  public Object deleteExpired(final long currentTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteExpiredStatement.acquire();
        // currentTime is compared as a plain long against ended_at, so it must use the same time
        // unit as started_at and ended_at when they were stored.
        _stmt.bindLong(1, currentTime);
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
          deleteExpiredStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads every row in table order, as returned by SQLite, and returns an empty list when the
   * table is empty.
   */
  @Override
  public Object getAll(final Continuation<? super List<CouponNotificationEntity>> continuation) {
    final String _sql = "SELECT * FROM coupon_notifications";
    // The query is taken from Room's pool with zero parameters and is released in the finally
    // block below once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction, and the cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CouponNotificationEntity>>() {
      @Override
      public List<CouponNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indices are looked up once by name before the loop. A missing column throws
          // here instead of giving wrong values partway through the rows.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfCouponContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_content");
          final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_id");
          final int _cursorIndexOfFired = CursorUtil.getColumnIndexOrThrow(_cursor, "fired");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          // Sizing the list with getCount avoids regrowing it for large result sets.
          final List<CouponNotificationEntity> _result = new ArrayList<CouponNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponNotificationEntity _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final float _tmpRadius;
            // Radius is read with getFloat although it was bound as a double, so the value passes
            // through float precision on the way back.
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpStartedAt;
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            final long _tmpEndedAt;
            _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
            final String _tmpShopName;
            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            final String _tmpCouponContent;
            _tmpCouponContent = _cursor.getString(_cursorIndexOfCouponContent);
            final String _tmpBusinessCategory;
            _tmpBusinessCategory = _cursor.getString(_cursorIndexOfBusinessCategory);
            final String _tmpConditionId;
            _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            final boolean _tmpFired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFired);
            // Any nonzero stored value reads as true, so a row holding 2 in fired still gives
            // fired as true.
            _tmpFired = _tmp != 0;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            // The constructor arguments follow the same thirteen-column order as the insert
            // binding, so reordering the entity's constructor requires changing this call as well.
            _item = new CouponNotificationEntity(_tmpProductId, _tmpShopId, _tmpRadius, _tmpLatitude, _tmpLongitude, _tmpStartedAt, _tmpEndedAt, _tmpShopName, _tmpCouponContent, _tmpBusinessCategory, _tmpConditionId, _tmpFired, _tmpEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on both normal return and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the single row that matches both keys, or null when no row does.
   */
  @Override
  public Object getByShopAndProduct(final long shopId, final String productId,
      final Continuation<? super CouponNotificationEntity> continuation) {
    final String _sql = "SELECT * FROM coupon_notifications WHERE shop_id = ? AND product_id = ?";
    // The query reserves two parameter slots, bound below as shop_id at 1 and product_id at 2, the
    // same order as the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, shopId);
    _statement.bindString(2, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CouponNotificationEntity>() {
      @Override
      public CouponNotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfCouponContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_content");
          final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_id");
          final int _cursorIndexOfFired = CursorUtil.getColumnIndexOrThrow(_cursor, "fired");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final CouponNotificationEntity _result;
          // Only the first row is read. If more than one row matched, the others would be ignored,
          // and the result depends on the order SQLite returns them in.
          if(_cursor.moveToFirst()) {
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpStartedAt;
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            final long _tmpEndedAt;
            _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
            final String _tmpShopName;
            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            final String _tmpCouponContent;
            _tmpCouponContent = _cursor.getString(_cursorIndexOfCouponContent);
            final String _tmpBusinessCategory;
            _tmpBusinessCategory = _cursor.getString(_cursorIndexOfBusinessCategory);
            final String _tmpConditionId;
            _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            final boolean _tmpFired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFired);
            _tmpFired = _tmp != 0;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            _result = new CouponNotificationEntity(_tmpProductId, _tmpShopId, _tmpRadius, _tmpLatitude, _tmpLongitude, _tmpStartedAt, _tmpEndedAt, _tmpShopName, _tmpCouponContent, _tmpBusinessCategory, _tmpConditionId, _tmpFired, _tmpEnabled);
          } else {
            // A null result is handed back through the continuation, which a Kotlin caller sees as
            // a nullable entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the enabled rows whose ended_at is at or before nowMillis. For example, with nowMillis
   * 1000 a row ending at 1000 is included here, although deleteExpired(1000) would keep it.
   */
  @Override
  public Object getExpired(final long nowMillis,
      final Continuation<? super List<CouponNotificationEntity>> continuation) {
    // Disabled rows are filtered out in SQL, so a row with enabled 0 is never returned even long
    // after its end time.
    final String _sql = "SELECT * FROM coupon_notifications WHERE ended_at <= ? AND enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound as a long and compared with ended_at, so nowMillis must use the same unit as the
    // stored end times.
    _statement.bindLong(1, nowMillis);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CouponNotificationEntity>>() {
      @Override
      public List<CouponNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at");
          final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_at");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfCouponContent = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_content");
          final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_id");
          final int _cursorIndexOfFired = CursorUtil.getColumnIndexOrThrow(_cursor, "fired");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          // Rows are mapped exactly as in getAll; a change to the entity's columns must be copied
          // into all three read methods.
          final List<CouponNotificationEntity> _result = new ArrayList<CouponNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponNotificationEntity _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final long _tmpStartedAt;
            _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
            final long _tmpEndedAt;
            _tmpEndedAt = _cursor.getLong(_cursorIndexOfEndedAt);
            final String _tmpShopName;
            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            final String _tmpCouponContent;
            _tmpCouponContent = _cursor.getString(_cursorIndexOfCouponContent);
            final String _tmpBusinessCategory;
            _tmpBusinessCategory = _cursor.getString(_cursorIndexOfBusinessCategory);
            final String _tmpConditionId;
            _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            final boolean _tmpFired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFired);
            _tmpFired = _tmp != 0;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            _item = new CouponNotificationEntity(_tmpProductId, _tmpShopId, _tmpRadius, _tmpLatitude, _tmpLongitude, _tmpStartedAt, _tmpEndedAt, _tmpShopName, _tmpCouponContent, _tmpBusinessCategory, _tmpConditionId, _tmpFired, _tmpEnabled);
            _result.add(_item);
          }
          // An empty list, not null, is returned when no enabled row has expired.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the shared immutable empty list from Collections; any attempt to add to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
