/*
 * Implements the beacon coupon DAO on a Room database, mapping each interface method onto SQLite
 * statements against the beacon_coupon table. Writes run inside a transaction on the shared
 * database. They either reuse a cached shared statement (date update, delete) or go through an
 * insertion or update adapter bound from the coupon's id and created date. Reads bind a pooled
 * query and map each cursor row to a new SSBPBeaconCoupon, turning the stored long back into a
 * Date through the shared converter. Two reads are wrapped in an RxJava Single, while the LiveData
 * read re-runs whenever beacon_coupon is invalidated.
 */
package jp.dormelix.ssbp.lite.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.dormelix.ssbp.core.model.SSBPBeaconCoupon;
import jp.dormelix.ssbp.lite.db.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SSBPBeaconCouponDao_Impl implements SSBPBeaconCouponDao {
  // Database every statement runs on; each write opens and closes its own transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SSBPBeaconCoupon> __insertionAdapterOfSSBPBeaconCoupon;

  // One converter instance shared by all adapters and readers: fromDate turns a Date into the long
  // that is bound, and toDate turns the stored long back into a Date.
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<SSBPBeaconCoupon> __updateAdapterOfSSBPBeaconCoupon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBeaconInsertDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBeaconById;

  public SSBPBeaconCouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSSBPBeaconCoupon = new EntityInsertionAdapter<SSBPBeaconCoupon>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a coupon whose key already exists leaves the table unchanged, and
        // insertAndReturnId then yields -1 instead of a row id.
        return "INSERT OR IGNORE INTO `beacon_coupon` (`beacon_coupon_id`,`created_date`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSBPBeaconCoupon value) {
        // A null id is bound as SQL NULL, since bindString is not given null here.
        if (value.getBeaconCouponId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBeaconCouponId());
        }
        // The date is converted and bound as a long in slot 2, matching the column order in the
        // query above.
        stmt.bindLong(2, __dateConverter.fromDate(value.getCreatedDate()));
      }
    };
    this.__updateAdapterOfSSBPBeaconCoupon = new EntityDeletionOrUpdateAdapter<SSBPBeaconCoupon>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: slot 1 rewrites the key and slot 3 selects the row, so the row
        // whose id equals the coupon's id gets its date replaced. OR ABORT makes a constraint
        // failure abort the statement.
        return "UPDATE OR ABORT `beacon_coupon` SET `beacon_coupon_id` = ?,`created_date` = ? WHERE `beacon_coupon_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSBPBeaconCoupon value) {
        if (value.getBeaconCouponId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBeaconCouponId());
        }
        stmt.bindLong(2, __dateConverter.fromDate(value.getCreatedDate()));
        // Slot 3 is the WHERE key and is filled from the same id as slot 1.
        if (value.getBeaconCouponId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeaconCouponId());
        }
      }
    };
    // The query is compiled once and handed out through acquire and release, so repeated calls
    // reuse one statement.
    this.__preparedStmtOfUpdateBeaconInsertDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE beacon_coupon SET  created_date = ? WHERE beacon_coupon_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBeaconById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from beacon_coupon WHERE beacon_coupon_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertBeaconCoupon(final SSBPBeaconCoupon coupon) {
    // Room rejects this blocking call while a suspending transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw; otherwise
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfSSBPBeaconCoupon.insertAndReturnId(coupon);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBeaconCoupon(final SSBPBeaconCoupon beacon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement for this coupon; the count of changed rows is not passed on, so
      // an id with no matching row is silent.
      __updateAdapterOfSSBPBeaconCoupon.handle(beacon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBeaconInsertDate(final String couponId, final Date date) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it returns to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBeaconInsertDate.acquire();
    int _argIndex = 1;
    // Slots follow the SQL order, not the parameter order: the date goes to slot 1 and the id to
    // slot 2.
    _stmt.bindLong(_argIndex, __dateConverter.fromDate(date));
    _argIndex = 2;
    if (couponId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponId);
    }
    __db.beginTransaction();
    try {
      // No matching row means zero rows changed, which is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBeaconInsertDate.release(_stmt);
    }
  }

  @Override
  public void deleteBeaconById(final String couponId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeaconById.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and since "= NULL" is never true in SQL the delete then removes
    // nothing.
    if (couponId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBeaconById.release(_stmt);
    }
  }

  @Override
  public Single<List<SSBPBeaconCoupon>> getBeaconCoupon() {
    final String _sql = "SELECT * FROM beacon_coupon ORDER BY created_date  DESC";
    // Takes a pooled query with zero bind arguments; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet: the callable runs each time the returned Single is subscribed.
    return RxRoom.createSingle(new Callable<List<SSBPBeaconCoupon>>() {
      @Override
      public List<SSBPBeaconCoupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeaconCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_coupon_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          // The list is pre-sized to the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<SSBPBeaconCoupon> _result = new ArrayList<SSBPBeaconCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPBeaconCoupon _item;
            _item = new SSBPBeaconCoupon();
            final String _tmpBeaconCouponId;
            if (_cursor.isNull(_cursorIndexOfBeaconCouponId)) {
              _tmpBeaconCouponId = null;
            } else {
              _tmpBeaconCouponId = _cursor.getString(_cursorIndexOfBeaconCouponId);
            }
            _item.setBeaconCouponId(_tmpBeaconCouponId);
            final Date _tmpCreatedDate;
            final long _tmp;
            // created_date is read as a raw long and converted, so each row's Date comes from the
            // same converter used when writing.
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if column lookup throws on a missing column.
          _cursor.close();
        }
      }

      // Releasing the pooled query when the callable is collected keeps it bound for every
      // subscription until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SSBPBeaconCoupon>> getBeaconCouponById(final String couponId) {
    final String _sql = "SELECT * FROM beacon_coupon WHERE beacon_coupon_id = ? ORDER BY created_date  DESC";
    // One bind slot, for the coupon id in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For a null id the query matches no rows, so the Single emits an empty list.
    if (couponId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, couponId);
    }
    return RxRoom.createSingle(new Callable<List<SSBPBeaconCoupon>>() {
      @Override
      public List<SSBPBeaconCoupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeaconCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_coupon_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          // Several rows can share the id only if the table allows it; the result is a list either
          // way, newest created_date first.
          final List<SSBPBeaconCoupon> _result = new ArrayList<SSBPBeaconCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPBeaconCoupon _item;
            _item = new SSBPBeaconCoupon();
            final String _tmpBeaconCouponId;
            if (_cursor.isNull(_cursorIndexOfBeaconCouponId)) {
              _tmpBeaconCouponId = null;
            } else {
              _tmpBeaconCouponId = _cursor.getString(_cursorIndexOfBeaconCouponId);
            }
            _item.setBeaconCouponId(_tmpBeaconCouponId);
            final Date _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SSBPBeaconCoupon>> getBeaconCouponLiveData() {
    final String _sql = "SELECT * FROM beacon_coupon ORDER BY created_date  DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever the invalidation tracker reports a write to
    // beacon_coupon; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_coupon"}, false, new Callable<List<SSBPBeaconCoupon>>() {
      @Override
      public List<SSBPBeaconCoupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeaconCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_coupon_id");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          // Each re-run builds a fresh list, so observers receive a new list for every change.
          final List<SSBPBeaconCoupon> _result = new ArrayList<SSBPBeaconCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPBeaconCoupon _item;
            _item = new SSBPBeaconCoupon();
            final String _tmpBeaconCouponId;
            if (_cursor.isNull(_cursorIndexOfBeaconCouponId)) {
              _tmpBeaconCouponId = null;
            } else {
              _tmpBeaconCouponId = _cursor.getString(_cursorIndexOfBeaconCouponId);
            }
            _item.setBeaconCouponId(_tmpBeaconCouponId);
            final Date _tmpCreatedDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmp);
            _item.setCreatedDate(_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The same bound query serves every re-run until the callable is collected.
        _statement.release();
      }
    });
  }

  // No converters are requested from the database, since this class creates its DateConverter
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
