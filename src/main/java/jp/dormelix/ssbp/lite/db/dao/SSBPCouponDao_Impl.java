/*
 * Stores and reads coupon rows in a Room-managed SQLite table named coupon, turning each
 * SSBPCoupon into seventeen bound columns and back again. Writes go through one insertion adapter,
 * one update adapter and seven shared single-purpose statements. Each write runs inside its own
 * transaction using a begin, mark-successful, end sequence, so a thrown exception rolls the change
 * back. Reads build a pooled query and run it lazily: Single results run when subscribed, and
 * LiveData results re-run whenever Room's invalidation tracker sees the coupon table change, so
 * every write here refreshes the observed lists. One creative converter and one date converter are
 * shared by all of these paths.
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

import jp.dormelix.ssbp.core.model.SSBPCoupon;
import jp.dormelix.ssbp.lite.db.CouponCreativeConverter;
import jp.dormelix.ssbp.lite.db.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SSBPCouponDao_Impl implements SSBPCouponDao {
  // Turns the creative value into the text stored in the creative column, and back again. The same
  // instance is used by the insert binder, the update binder and all seven readers.
  private final CouponCreativeConverter __couponCreativeConverter = new CouponCreativeConverter();

  // Turns Date fields into the long values written to the five date columns, and back again. Every
  // fromDate result is bound with bindLong, so these columns are written as integers with no NULL
  // branch. Readers pass a primitive long straight to toDate.
  private final DateConverter __dateConverter = new DateConverter();

  // Every statement, transaction and invalidation observer in this class runs against this
  // database, which is set once in the constructor.
  private final RoomDatabase __db;

  // Writes a whole coupon with INSERT OR IGNORE. The adapter keeps its compiled statement and
  // reuses it across calls, and only insertCoupon uses it.
  private final EntityInsertionAdapter<SSBPCoupon> __insertionAdapterOfSSBPCoupon;

  // Writes every column of a coupon onto the row whose coupon_id matches. Only updateCoupon uses
  // this adapter.
  private final EntityDeletionOrUpdateAdapter<SSBPCoupon> __updateAdapterOfSSBPCoupon;

  // Each shared statement below holds one fixed SQL text returned by createQuery. Callers take the
  // compiled statement with acquire and hand it back with release, so every use pairs the two in
  // try/finally and the next caller can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUsedCoupon;

  // Used only by updateNewCoupon, and changes only the new_coupon column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewCoupon;

  // Used only by updateFavoriteCoupon, and changes the favorite flag and its check date together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteCoupon;

  // Used only by updateBeaconInsertDate, and changes only beacon_created_date.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBeaconInsertDate;

  // Takes no parameters, because its SQL has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCoupon;

  // Deletes the rows whose coupon_id equals the single bound argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Used only by updateEndNewDateCoupon, and changes only end_new_date.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndNewDateCoupon;

  // Creates only the adapters and the objects that return SQL text. No statement is compiled or
  // executed until the first call that acquires one.
  public SSBPCouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions 1 to 17 follow the column order in the SQL text below, so adding or
    // reordering a column means changing both together.
    this.__insertionAdapterOfSSBPCoupon = new EntityInsertionAdapter<SSBPCoupon>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that a table constraint rejects, such as a key already
        // present, instead of raising an error. The stored row stays unchanged, and the
        // single-coupon insertCoupon then returns -1.
        return "INSERT OR IGNORE INTO `coupon` (`coupon_id`,`coupon_name`,`category_id`,`type`,`star_at`,`end_at`,`update_at`,`creative`,`isFavorite`,`used`,`created_date`,`beacon_created_date`,`favorite_check_date`,`new_coupon`,`end_new_date`,`isDeleted`,`delete_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSBPCoupon value) {
        if (value.getCouponId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCouponId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // category_id and type are bound directly as numbers, with no null branch.
        stmt.bindLong(3, value.getCategoryId());
        stmt.bindLong(4, value.getType());
        if (value.getStartAt() == null) {
          stmt.bindNull(5);
        } else {
          // The start value goes into the column spelled star_at. Readers map it back with
          // setStartAt, so both sides must keep using that column name.
          stmt.bindString(5, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
        // The creative object is stored as text. A null result from the converter becomes SQL NULL
        // in column 8.
        final String _tmpCreative;
        _tmpCreative = __couponCreativeConverter.fromSSBPCouponCreative(value.getCreative());
        if (_tmpCreative == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpCreative);
        }
        // The Boolean favorite flag becomes a three-state integer: null is stored as NULL, true as
        // 1 and false as 0. The favorites query later matches only the value 1.
        final Integer _tmpFavorite;
        if (value.getFavorite() == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = value.getFavorite() ? 1 : 0;
        }
        if (_tmpFavorite == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpFavorite);
        }
        // used, new_coupon and isDeleted are plain integers. The readers filter isDeleted against
        // 0 for live lists and against 1 for the deleted list.
        stmt.bindLong(10, value.getUsed());
        // All five date columns go through the date converter and are bound as longs, in the same
        // form the single-column updates use. This lets every reader decode them the same way.
        stmt.bindLong(11, __dateConverter.fromDate(value.getCreatedDate()));
        stmt.bindLong(12, __dateConverter.fromDate(value.getBeaconCreatedDate()));
        stmt.bindLong(13, __dateConverter.fromDate(value.getFavoriteCheckDate()));
        stmt.bindLong(14, value.getNewCoupon());
        stmt.bindLong(15, __dateConverter.fromDate(value.getEndNewDate()));
        stmt.bindLong(16, value.getIsDeleted());
        stmt.bindLong(17, __dateConverter.fromDate(value.getDeletedDate()));
      }
    };
    // Mirrors the insert binder for positions 1 to 17 and adds position 18 for the WHERE clause.
    this.__updateAdapterOfSSBPCoupon = new EntityDeletionOrUpdateAdapter<SSBPCoupon>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement and throw. updateCoupon then
        // never reaches setTransactionSuccessful, so its transaction rolls back. Because coupon_id
        // is both set and matched from the same value, the row keeps its id.
        return "UPDATE OR ABORT `coupon` SET `coupon_id` = ?,`coupon_name` = ?,`category_id` = ?,`type` = ?,`star_at` = ?,`end_at` = ?,`update_at` = ?,`creative` = ?,`isFavorite` = ?,`used` = ?,`created_date` = ?,`beacon_created_date` = ?,`favorite_check_date` = ?,`new_coupon` = ?,`end_new_date` = ?,`isDeleted` = ?,`delete_date` = ? WHERE `coupon_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SSBPCoupon value) {
        // Positions 1 to 17 must stay identical to the insert binder, so that a row written by
        // either path reads back the same.
        if (value.getCouponId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCouponId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getCategoryId());
        stmt.bindLong(4, value.getType());
        if (value.getStartAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
        // The update path uses the same converter instance as the insert path, so updated creative
        // text has the same stored form.
        final String _tmpCreative;
        _tmpCreative = __couponCreativeConverter.fromSSBPCouponCreative(value.getCreative());
        if (_tmpCreative == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpCreative);
        }
        // Uses the same null, 1 and 0 mapping as the insert path. Updating a coupon whose favorite
        // is null clears the flag to NULL and drops the row from the favorites list.
        final Integer _tmpFavorite;
        if (value.getFavorite() == null) {
          _tmpFavorite = null;
        } else {
          _tmpFavorite = value.getFavorite() ? 1 : 0;
        }
        if (_tmpFavorite == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmpFavorite);
        }
        stmt.bindLong(10, value.getUsed());
        stmt.bindLong(11, __dateConverter.fromDate(value.getCreatedDate()));
        stmt.bindLong(12, __dateConverter.fromDate(value.getBeaconCreatedDate()));
        stmt.bindLong(13, __dateConverter.fromDate(value.getFavoriteCheckDate()));
        stmt.bindLong(14, value.getNewCoupon());
        stmt.bindLong(15, __dateConverter.fromDate(value.getEndNewDate()));
        stmt.bindLong(16, value.getIsDeleted());
        stmt.bindLong(17, __dateConverter.fromDate(value.getDeletedDate()));
        // Position 18 repeats the coupon id for the WHERE clause. A null id binds NULL, and since
        // NULL = NULL is never true in SQL, no row is updated.
        if (value.getCouponId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCouponId());
        }
      }
    };
    // Changes only used, leaving the row's other sixteen columns as they are.
    this.__preparedStmtOfUpdateUsedCoupon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE coupon SET  used = ? WHERE coupon_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNewCoupon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE coupon SET  new_coupon = ? WHERE coupon_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteCoupon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag and its check date in one statement, so both columns change in the same
        // row update and the favorites ordering sees them together.
        final String _query = "UPDATE coupon SET  isFavorite = ? , favorite_check_date = ? WHERE coupon_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBeaconInsertDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites only the column the beacon coupon list sorts by.
        final String _query = "UPDATE coupon SET  beacon_created_date = ? WHERE coupon_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCoupon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed, including rows already marked isDeleted = 1
        // and rows of every type.
        final String _query = "DELETE FROM coupon";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the row on coupon_id.
        final String _query = "DELETE FROM coupon WHERE coupon_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndNewDateCoupon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only end_new_date, stored as the date converter's long value.
        final String _query = "UPDATE coupon SET  end_new_date = ? WHERE coupon_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so the database builder does not have to be given any converter
  // instance. This class creates both converters in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertCoupon(final SSBPCoupon coupon) {
    // Room's guard that the call is not made while a suspending transaction is open on this
    // thread. beginTransaction then applies Room's check against main-thread access.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new row id, or -1 when OR IGNORE skipped the row. For
      // example, inserting a coupon whose row is already stored returns -1 and leaves the old
      // values; changing them needs updateCoupon instead.
      long _result = __insertionAdapterOfSSBPCoupon.insertAndReturnId(coupon);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCoupon(final SSBPCoupon... coupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Per-row ids are not returned, so a caller cannot tell which of the coupons were skipped.
      __insertionAdapterOfSSBPCoupon.insert(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoupon(final SSBPCoupon coupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and this method drops that count. A coupon with no
      // matching row is a silent no-op.
      __updateAdapterOfSSBPCoupon.handle(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUsedCoupon(final String id, final int used) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. It is released in finally
    // after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsedCoupon.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new value and parameter 2 the id, in the order of the placeholders in the
    // SQL.
    _stmt.bindLong(_argIndex, used);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which is ignored here. The commit
      // still notifies the invalidation tracker, so the LiveData readers re-run.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUsedCoupon.release(_stmt);
    }
  }

  @Override
  public void updateNewCoupon(final String id, final int newCoupon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewCoupon.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newCoupon);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Runs the UPDATE on the coupon table, so observed coupon lists re-query after the commit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNewCoupon.release(_stmt);
    }
  }

  @Override
  public void updateEndNewDateCoupon(final String id, final Date newDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndNewDateCoupon.acquire();
    int _argIndex = 1;
    // fromDate's result is bound as a long directly, as in the binders.
    _stmt.bindLong(_argIndex, __dateConverter.fromDate(newDate));
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndNewDateCoupon.release(_stmt);
    }
  }

  @Override
  public void updateFavoriteCoupon(final String id, final Boolean isFavorite,
      final Date favoriteCheckDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteCoupon.acquire();
    int _argIndex = 1;
    // isFavorite is converted the same way as in the binders. Boolean.TRUE becomes 1,
    // Boolean.FALSE becomes 0, and null becomes SQL NULL.
    final Integer _tmpFavorite;
    if (isFavorite == null) {
      _tmpFavorite = null;
    } else {
      _tmpFavorite = isFavorite ? 1 : 0;
    }
    if (_tmpFavorite == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmpFavorite);
    }
    _argIndex = 2;
    // favorite_check_date decides the order of the favorites list, largest stored value first. For
    // example, rows stored with 200 and 100 are listed 200 then 100.
    _stmt.bindLong(_argIndex, __dateConverter.fromDate(favoriteCheckDate));
    _argIndex = 3;
    // A null id binds NULL, which matches no row, so nothing is changed.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteCoupon.release(_stmt);
    }
  }

  @Override
  public void updateBeaconInsertDate(final String id, final Date beaconInsertDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBeaconInsertDate.acquire();
    int _argIndex = 1;
    // The date passes through the shared converter, so the sort order follows the converter's long
    // values.
    _stmt.bindLong(_argIndex, __dateConverter.fromDate(beaconInsertDate));
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBeaconInsertDate.release(_stmt);
    }
  }

  @Override
  public void deleteAllCoupon() {
    __db.assertNotSuspendingTransaction();
    // The statement has no parameters, so it is executed straight after acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCoupon.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCoupon.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Runs inside a transaction and triggers the same invalidation as the other writes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public Single<List<SSBPCoupon>> getCoupon() {
    final String _sql = "SELECT * FROM coupon";
    // A pooled query with zero arguments is taken once per call. Every subscription to the
    // returned Single shares it, and it is released only by finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call() when the Single is subscribed, on the subscribing thread. Room's
    // query path refuses the main thread, so subscribers need a background scheduler. Each new
    // subscription runs the query again.
    return RxRoom.createSingle(new Callable<List<SSBPCoupon>>() {
      @Override
      public List<SSBPCoupon> call() throws Exception {
        // maybeCopy false reads the live cursor without copying it into memory first, and the null
        // signal means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a name is missing from the result, and the Single then reports that as an
          // error.
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "star_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "creative");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfBeaconCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_created_date");
          final int _cursorIndexOfFavoriteCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_check_date");
          final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "new_coupon");
          final int _cursorIndexOfEndNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_new_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
          // The list is sized to the row count. An empty table gives an empty list rather than
          // null, so the Single succeeds rather than reporting an empty result.
          final List<SSBPCoupon> _result = new ArrayList<SSBPCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPCoupon _item;
            _item = new SSBPCoupon();
            final String _tmpCouponId;
            // Text columns are checked with isNull first, so a stored NULL comes back as a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfCouponId)) {
              _tmpCouponId = null;
            } else {
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
            }
            _item.setCouponId(_tmpCouponId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpCategoryId;
            // Integer columns are read with getInt and no null check, which suits the primitive
            // setters they feed.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpCreative;
            if (_cursor.isNull(_cursorIndexOfCreative)) {
              _tmpCreative = null;
            } else {
              _tmpCreative = _cursor.getString(_cursorIndexOfCreative);
            }
            // The stored text, possibly null, is handed to the creative converter to rebuild the
            // object.
            _item.setCreative(__couponCreativeConverter.toSSBPCouponCreative(_tmpCreative));
            final Boolean _tmpFavorite;
            final Integer _tmpFavoriteValue;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavoriteValue = null;
            } else {
              _tmpFavoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Any non-zero integer reads as true. For example, 1 gives true, 0 gives false, 2
            // gives true, and NULL gives null.
            _tmpFavorite = _tmpFavoriteValue == null ? null : _tmpFavoriteValue != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
            _item.setUsed(_tmpUsed);
            final Date _tmpCreatedDate;
            final long _tmpCreatedDateMillis;
            // Date columns are read as long without an isNull check, so toDate always receives a
            // number.
            _tmpCreatedDateMillis = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmpCreatedDateMillis);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpBeaconCreatedDate;
            final long _tmpBeaconCreatedDateMillis;
            _tmpBeaconCreatedDateMillis = _cursor.getLong(_cursorIndexOfBeaconCreatedDate);
            _tmpBeaconCreatedDate = __dateConverter.toDate(_tmpBeaconCreatedDateMillis);
            _item.setBeaconCreatedDate(_tmpBeaconCreatedDate);
            final Date _tmpFavoriteCheckDate;
            final long _tmpFavoriteCheckDateMillis;
            _tmpFavoriteCheckDateMillis = _cursor.getLong(_cursorIndexOfFavoriteCheckDate);
            _tmpFavoriteCheckDate = __dateConverter.toDate(_tmpFavoriteCheckDateMillis);
            _item.setFavoriteCheckDate(_tmpFavoriteCheckDate);
            final int _tmpNewCoupon;
            _tmpNewCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
            _item.setNewCoupon(_tmpNewCoupon);
            final Date _tmpEndNewDate;
            final long _tmpEndNewDateMillis;
            _tmpEndNewDateMillis = _cursor.getLong(_cursorIndexOfEndNewDate);
            _tmpEndNewDate = __dateConverter.toDate(_tmpEndNewDateMillis);
            _item.setEndNewDate(_tmpEndNewDate);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final Date _tmpDeletedDate;
            final long _tmpDeletedDateMillis;
            _tmpDeletedDateMillis = _cursor.getLong(_cursorIndexOfDeletedDate);
            _tmpDeletedDate = __dateConverter.toDate(_tmpDeletedDateMillis);
            _item.setDeletedDate(_tmpDeletedDate);
            // Rows are added in cursor order, so the list keeps whatever order the SQL produced.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even when a mapping step throws. The exception then
          // reaches the Single's error path.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back to the pool only when the callable is garbage collected. This
        // is never done after each run, because a later subscription reuses the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SSBPCoupon>> getCouponLiveData() {
    final String _sql = "SELECT * FROM coupon WHERE type = 0 and isDeleted = 0 ORDER BY created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the coupon table. While it has active observers, any committed write to
    // that table makes it re-run the callable on Room's query executor. The false argument means
    // the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupon"}, false, new Callable<List<SSBPCoupon>>() {
      @Override
      public List<SSBPCoupon> call() throws Exception {
        // The same query object is run again on each re-run, so its bound state must stay fixed
        // for the LiveData's lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "star_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "creative");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfBeaconCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_created_date");
          final int _cursorIndexOfFavoriteCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_check_date");
          final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "new_coupon");
          final int _cursorIndexOfEndNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_new_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
          // Each run builds a new list and new coupon objects, so observers get fresh instances on
          // every change and no earlier emission is modified.
          final List<SSBPCoupon> _result = new ArrayList<SSBPCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPCoupon _item;
            _item = new SSBPCoupon();
            final String _tmpCouponId;
            if (_cursor.isNull(_cursorIndexOfCouponId)) {
              _tmpCouponId = null;
            } else {
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
            }
            _item.setCouponId(_tmpCouponId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpCreative;
            if (_cursor.isNull(_cursorIndexOfCreative)) {
              _tmpCreative = null;
            } else {
              _tmpCreative = _cursor.getString(_cursorIndexOfCreative);
            }
            // The creative column is rebuilt on every re-run, so a change written by updateCoupon
            // shows up in the next emission.
            _item.setCreative(__couponCreativeConverter.toSSBPCouponCreative(_tmpCreative));
            final Boolean _tmpFavorite;
            final Integer _tmpFavoriteValue;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavoriteValue = null;
            } else {
              _tmpFavoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Favorite values are mapped the same way here as in the Single readers, so the same
            // row yields the same flag on every read path.
            _tmpFavorite = _tmpFavoriteValue == null ? null : _tmpFavoriteValue != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
            _item.setUsed(_tmpUsed);
            final Date _tmpCreatedDate;
            final long _tmpCreatedDateMillis;
            _tmpCreatedDateMillis = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmpCreatedDateMillis);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpBeaconCreatedDate;
            final long _tmpBeaconCreatedDateMillis;
            _tmpBeaconCreatedDateMillis = _cursor.getLong(_cursorIndexOfBeaconCreatedDate);
            _tmpBeaconCreatedDate = __dateConverter.toDate(_tmpBeaconCreatedDateMillis);
            _item.setBeaconCreatedDate(_tmpBeaconCreatedDate);
            final Date _tmpFavoriteCheckDate;
            final long _tmpFavoriteCheckDateMillis;
            _tmpFavoriteCheckDateMillis = _cursor.getLong(_cursorIndexOfFavoriteCheckDate);
            _tmpFavoriteCheckDate = __dateConverter.toDate(_tmpFavoriteCheckDateMillis);
            _item.setFavoriteCheckDate(_tmpFavoriteCheckDate);
            final int _tmpNewCoupon;
            _tmpNewCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
            _item.setNewCoupon(_tmpNewCoupon);
            final Date _tmpEndNewDate;
            final long _tmpEndNewDateMillis;
            _tmpEndNewDateMillis = _cursor.getLong(_cursorIndexOfEndNewDate);
            _tmpEndNewDate = __dateConverter.toDate(_tmpEndNewDateMillis);
            _item.setEndNewDate(_tmpEndNewDate);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final Date _tmpDeletedDate;
            final long _tmpDeletedDateMillis;
            _tmpDeletedDateMillis = _cursor.getLong(_cursorIndexOfDeletedDate);
            _tmpDeletedDate = __dateConverter.toDate(_tmpDeletedDateMillis);
            _item.setDeletedDate(_tmpDeletedDate);
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query stays alive as long as the LiveData holds the callable, because each
        // invalidation reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SSBPCoupon>> getBeaconCouponLiveData() {
    // The double space before DESC has no effect on the SQL.
    final String _sql = "SELECT * FROM coupon WHERE type = 1 and isDeleted = 0 ORDER BY beacon_created_date  DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation covers the whole coupon table, so writes to type 0 rows also re-run this query
    // even though its result may not change.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupon"}, false, new Callable<List<SSBPCoupon>>() {
      @Override
      public List<SSBPCoupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "star_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "creative");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfBeaconCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_created_date");
          final int _cursorIndexOfFavoriteCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_check_date");
          final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "new_coupon");
          final int _cursorIndexOfEndNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_new_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
          // With no matching rows, the LiveData is given an empty list rather than null.
          final List<SSBPCoupon> _result = new ArrayList<SSBPCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPCoupon _item;
            _item = new SSBPCoupon();
            final String _tmpCouponId;
            if (_cursor.isNull(_cursorIndexOfCouponId)) {
              _tmpCouponId = null;
            } else {
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
            }
            _item.setCouponId(_tmpCouponId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpCreative;
            if (_cursor.isNull(_cursorIndexOfCreative)) {
              _tmpCreative = null;
            } else {
              _tmpCreative = _cursor.getString(_cursorIndexOfCreative);
            }
            // Creative text is decoded per row inside the loop, so a converter failure ends this
            // run with an exception before any list is returned.
            _item.setCreative(__couponCreativeConverter.toSSBPCouponCreative(_tmpCreative));
            final Boolean _tmpFavorite;
            final Integer _tmpFavoriteValue;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavoriteValue = null;
            } else {
              _tmpFavoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmpFavoriteValue == null ? null : _tmpFavoriteValue != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
            _item.setUsed(_tmpUsed);
            final Date _tmpCreatedDate;
            final long _tmpCreatedDateMillis;
            _tmpCreatedDateMillis = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmpCreatedDateMillis);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpBeaconCreatedDate;
            final long _tmpBeaconCreatedDateMillis;
            _tmpBeaconCreatedDateMillis = _cursor.getLong(_cursorIndexOfBeaconCreatedDate);
            _tmpBeaconCreatedDate = __dateConverter.toDate(_tmpBeaconCreatedDateMillis);
            _item.setBeaconCreatedDate(_tmpBeaconCreatedDate);
            final Date _tmpFavoriteCheckDate;
            final long _tmpFavoriteCheckDateMillis;
            _tmpFavoriteCheckDateMillis = _cursor.getLong(_cursorIndexOfFavoriteCheckDate);
            _tmpFavoriteCheckDate = __dateConverter.toDate(_tmpFavoriteCheckDateMillis);
            _item.setFavoriteCheckDate(_tmpFavoriteCheckDate);
            final int _tmpNewCoupon;
            _tmpNewCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
            _item.setNewCoupon(_tmpNewCoupon);
            final Date _tmpEndNewDate;
            final long _tmpEndNewDateMillis;
            _tmpEndNewDateMillis = _cursor.getLong(_cursorIndexOfEndNewDate);
            _tmpEndNewDate = __dateConverter.toDate(_tmpEndNewDateMillis);
            _item.setEndNewDate(_tmpEndNewDate);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final Date _tmpDeletedDate;
            final long _tmpDeletedDateMillis;
            _tmpDeletedDateMillis = _cursor.getLong(_cursorIndexOfDeletedDate);
            _tmpDeletedDate = __dateConverter.toDate(_tmpDeletedDateMillis);
            _item.setDeletedDate(_tmpDeletedDate);
            _result.add(_item);
          }
          // The sorted, filtered list is emitted as the new value.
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
  public LiveData<List<SSBPCoupon>> getFavoriteCouponLiveData() {
    final String _sql = "SELECT * FROM coupon WHERE isFavorite = 1 and isDeleted = 0 ORDER BY favorite_check_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // updateFavoriteCoupon commits a change to this table, which re-runs this query, so toggling a
    // favorite is reflected here without any extra call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupon"}, false, new Callable<List<SSBPCoupon>>() {
      @Override
      public List<SSBPCoupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "star_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "creative");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfBeaconCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_created_date");
          final int _cursorIndexOfFavoriteCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_check_date");
          final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "new_coupon");
          final int _cursorIndexOfEndNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_new_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
          // The list capacity comes from the matching row count, which is zero when no favorites
          // remain.
          final List<SSBPCoupon> _result = new ArrayList<SSBPCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPCoupon _item;
            _item = new SSBPCoupon();
            final String _tmpCouponId;
            if (_cursor.isNull(_cursorIndexOfCouponId)) {
              _tmpCouponId = null;
            } else {
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
            }
            _item.setCouponId(_tmpCouponId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpCreative;
            if (_cursor.isNull(_cursorIndexOfCreative)) {
              _tmpCreative = null;
            } else {
              _tmpCreative = _cursor.getString(_cursorIndexOfCreative);
            }
            _item.setCreative(__couponCreativeConverter.toSSBPCouponCreative(_tmpCreative));
            final Boolean _tmpFavorite;
            final Integer _tmpFavoriteValue;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavoriteValue = null;
            } else {
              _tmpFavoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Every row here was selected with isFavorite = 1, so each emitted coupon has favorite
            // set to true.
            _tmpFavorite = _tmpFavoriteValue == null ? null : _tmpFavoriteValue != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
            _item.setUsed(_tmpUsed);
            final Date _tmpCreatedDate;
            final long _tmpCreatedDateMillis;
            _tmpCreatedDateMillis = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmpCreatedDateMillis);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpBeaconCreatedDate;
            final long _tmpBeaconCreatedDateMillis;
            _tmpBeaconCreatedDateMillis = _cursor.getLong(_cursorIndexOfBeaconCreatedDate);
            _tmpBeaconCreatedDate = __dateConverter.toDate(_tmpBeaconCreatedDateMillis);
            _item.setBeaconCreatedDate(_tmpBeaconCreatedDate);
            final Date _tmpFavoriteCheckDate;
            final long _tmpFavoriteCheckDateMillis;
            _tmpFavoriteCheckDateMillis = _cursor.getLong(_cursorIndexOfFavoriteCheckDate);
            _tmpFavoriteCheckDate = __dateConverter.toDate(_tmpFavoriteCheckDateMillis);
            _item.setFavoriteCheckDate(_tmpFavoriteCheckDate);
            final int _tmpNewCoupon;
            _tmpNewCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
            _item.setNewCoupon(_tmpNewCoupon);
            final Date _tmpEndNewDate;
            final long _tmpEndNewDateMillis;
            _tmpEndNewDateMillis = _cursor.getLong(_cursorIndexOfEndNewDate);
            _tmpEndNewDate = __dateConverter.toDate(_tmpEndNewDateMillis);
            _item.setEndNewDate(_tmpEndNewDate);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final Date _tmpDeletedDate;
            final long _tmpDeletedDateMillis;
            _tmpDeletedDateMillis = _cursor.getLong(_cursorIndexOfDeletedDate);
            _tmpDeletedDate = __dateConverter.toDate(_tmpDeletedDateMillis);
            _item.setDeletedDate(_tmpDeletedDate);
            _result.add(_item);
          }
          // Emitted in descending favorite_check_date order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released to the pool when the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SSBPCoupon> getCoupon(final String id) {
    final String _sql = "SELECT * FROM coupon WHERE  coupon_id = ?";
    // One argument slot, filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The result type is a single coupon, so invalidation re-posts either the current row or null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"coupon"}, false, new Callable<SSBPCoupon>() {
      @Override
      public SSBPCoupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "star_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "creative");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfBeaconCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_created_date");
          final int _cursorIndexOfFavoriteCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_check_date");
          final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "new_coupon");
          final int _cursorIndexOfEndNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_new_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
          final SSBPCoupon _result;
          // Only the first matching row is mapped. If several rows shared the id, the rest would
          // be ignored, and if none match the result is null.
          if(_cursor.moveToFirst()) {
            _result = new SSBPCoupon();
            final String _tmpCouponId;
            if (_cursor.isNull(_cursorIndexOfCouponId)) {
              _tmpCouponId = null;
            } else {
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
            }
            _result.setCouponId(_tmpCouponId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _result.setCategoryId(_tmpCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _result.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _result.setEndAt(_tmpEndAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpCreative;
            if (_cursor.isNull(_cursorIndexOfCreative)) {
              _tmpCreative = null;
            } else {
              _tmpCreative = _cursor.getString(_cursorIndexOfCreative);
            }
            // The same field mapping as the list readers, applied to one row.
            _result.setCreative(__couponCreativeConverter.toSSBPCouponCreative(_tmpCreative));
            final Boolean _tmpFavorite;
            final Integer _tmpFavoriteValue;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavoriteValue = null;
            } else {
              _tmpFavoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmpFavoriteValue == null ? null : _tmpFavoriteValue != 0;
            _result.setFavorite(_tmpFavorite);
            final int _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
            _result.setUsed(_tmpUsed);
            final Date _tmpCreatedDate;
            final long _tmpCreatedDateMillis;
            _tmpCreatedDateMillis = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmpCreatedDateMillis);
            _result.setCreatedDate(_tmpCreatedDate);
            final Date _tmpBeaconCreatedDate;
            final long _tmpBeaconCreatedDateMillis;
            _tmpBeaconCreatedDateMillis = _cursor.getLong(_cursorIndexOfBeaconCreatedDate);
            _tmpBeaconCreatedDate = __dateConverter.toDate(_tmpBeaconCreatedDateMillis);
            _result.setBeaconCreatedDate(_tmpBeaconCreatedDate);
            final Date _tmpFavoriteCheckDate;
            final long _tmpFavoriteCheckDateMillis;
            _tmpFavoriteCheckDateMillis = _cursor.getLong(_cursorIndexOfFavoriteCheckDate);
            _tmpFavoriteCheckDate = __dateConverter.toDate(_tmpFavoriteCheckDateMillis);
            _result.setFavoriteCheckDate(_tmpFavoriteCheckDate);
            final int _tmpNewCoupon;
            _tmpNewCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
            _result.setNewCoupon(_tmpNewCoupon);
            final Date _tmpEndNewDate;
            final long _tmpEndNewDateMillis;
            _tmpEndNewDateMillis = _cursor.getLong(_cursorIndexOfEndNewDate);
            _tmpEndNewDate = __dateConverter.toDate(_tmpEndNewDateMillis);
            _result.setEndNewDate(_tmpEndNewDate);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _result.setIsDeleted(_tmpIsDeleted);
            final Date _tmpDeletedDate;
            final long _tmpDeletedDateMillis;
            _tmpDeletedDateMillis = _cursor.getLong(_cursorIndexOfDeletedDate);
            _tmpDeletedDate = __dateConverter.toDate(_tmpDeletedDateMillis);
            _result.setDeletedDate(_tmpDeletedDate);
          } else {
            // Observers must handle null. For example, after deleteByUserId removes this coupon,
            // the LiveData re-runs and emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the one-argument pooled query, together with its bound id.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SSBPCoupon>> getCouponTypeBeacon(final String beaconId) {
    final String _sql = "SELECT * FROM coupon WHERE type = 1 and coupon_id = ?";
    // The argument is bound once when the Single is created, so every subscription queries the
    // same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beaconId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beaconId);
    }
    // As with getCoupon(), the query runs on the subscribing thread, once per subscription.
    return RxRoom.createSingle(new Callable<List<SSBPCoupon>>() {
      @Override
      public List<SSBPCoupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "star_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "creative");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfBeaconCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_created_date");
          final int _cursorIndexOfFavoriteCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_check_date");
          final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "new_coupon");
          final int _cursorIndexOfEndNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_new_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
          // An empty result still yields an empty list, so the Single succeeds rather than failing
          // for an empty result.
          final List<SSBPCoupon> _result = new ArrayList<SSBPCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPCoupon _item;
            _item = new SSBPCoupon();
            final String _tmpCouponId;
            if (_cursor.isNull(_cursorIndexOfCouponId)) {
              _tmpCouponId = null;
            } else {
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
            }
            _item.setCouponId(_tmpCouponId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpCreative;
            if (_cursor.isNull(_cursorIndexOfCreative)) {
              _tmpCreative = null;
            } else {
              _tmpCreative = _cursor.getString(_cursorIndexOfCreative);
            }
            // Each returned coupon has its creative rebuilt by the shared converter.
            _item.setCreative(__couponCreativeConverter.toSSBPCouponCreative(_tmpCreative));
            final Boolean _tmpFavorite;
            final Integer _tmpFavoriteValue;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavoriteValue = null;
            } else {
              _tmpFavoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmpFavoriteValue == null ? null : _tmpFavoriteValue != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
            _item.setUsed(_tmpUsed);
            final Date _tmpCreatedDate;
            final long _tmpCreatedDateMillis;
            _tmpCreatedDateMillis = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmpCreatedDateMillis);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpBeaconCreatedDate;
            final long _tmpBeaconCreatedDateMillis;
            _tmpBeaconCreatedDateMillis = _cursor.getLong(_cursorIndexOfBeaconCreatedDate);
            _tmpBeaconCreatedDate = __dateConverter.toDate(_tmpBeaconCreatedDateMillis);
            _item.setBeaconCreatedDate(_tmpBeaconCreatedDate);
            final Date _tmpFavoriteCheckDate;
            final long _tmpFavoriteCheckDateMillis;
            _tmpFavoriteCheckDateMillis = _cursor.getLong(_cursorIndexOfFavoriteCheckDate);
            _tmpFavoriteCheckDate = __dateConverter.toDate(_tmpFavoriteCheckDateMillis);
            _item.setFavoriteCheckDate(_tmpFavoriteCheckDate);
            final int _tmpNewCoupon;
            _tmpNewCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
            _item.setNewCoupon(_tmpNewCoupon);
            final Date _tmpEndNewDate;
            final long _tmpEndNewDateMillis;
            _tmpEndNewDateMillis = _cursor.getLong(_cursorIndexOfEndNewDate);
            _tmpEndNewDate = __dateConverter.toDate(_tmpEndNewDateMillis);
            _item.setEndNewDate(_tmpEndNewDate);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final Date _tmpDeletedDate;
            final long _tmpDeletedDateMillis;
            _tmpDeletedDateMillis = _cursor.getLong(_cursorIndexOfDeletedDate);
            _tmpDeletedDate = __dateConverter.toDate(_tmpDeletedDateMillis);
            _item.setDeletedDate(_tmpDeletedDate);
            _result.add(_item);
          }
          // The caller gets every match, in no fixed order, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<SSBPCoupon>> getCouponDeleted() {
    final String _sql = "SELECT * FROM coupon WHERE isDeleted = 1";
    // A zero-argument pooled query shared by all subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SSBPCoupon>>() {
      @Override
      public List<SSBPCoupon> call() throws Exception {
        // Room's query call refuses the main thread, so this Single has to be subscribed on a
        // background scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "star_at");
          final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "creative");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfBeaconCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_created_date");
          final int _cursorIndexOfFavoriteCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_check_date");
          final int _cursorIndexOfNewCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "new_coupon");
          final int _cursorIndexOfEndNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_new_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfDeletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_date");
          // When no coupon is marked deleted, the list is empty.
          final List<SSBPCoupon> _result = new ArrayList<SSBPCoupon>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SSBPCoupon _item;
            _item = new SSBPCoupon();
            final String _tmpCouponId;
            if (_cursor.isNull(_cursorIndexOfCouponId)) {
              _tmpCouponId = null;
            } else {
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
            }
            _item.setCouponId(_tmpCouponId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
            }
            _item.setStartAt(_tmpStartAt);
            final String _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
            }
            _item.setEndAt(_tmpEndAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpCreative;
            if (_cursor.isNull(_cursorIndexOfCreative)) {
              _tmpCreative = null;
            } else {
              _tmpCreative = _cursor.getString(_cursorIndexOfCreative);
            }
            _item.setCreative(__couponCreativeConverter.toSSBPCouponCreative(_tmpCreative));
            final Boolean _tmpFavorite;
            final Integer _tmpFavoriteValue;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavoriteValue = null;
            } else {
              _tmpFavoriteValue = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmpFavoriteValue == null ? null : _tmpFavoriteValue != 0;
            _item.setFavorite(_tmpFavorite);
            final int _tmpUsed;
            _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
            _item.setUsed(_tmpUsed);
            final Date _tmpCreatedDate;
            final long _tmpCreatedDateMillis;
            _tmpCreatedDateMillis = _cursor.getLong(_cursorIndexOfCreatedDate);
            _tmpCreatedDate = __dateConverter.toDate(_tmpCreatedDateMillis);
            _item.setCreatedDate(_tmpCreatedDate);
            final Date _tmpBeaconCreatedDate;
            final long _tmpBeaconCreatedDateMillis;
            _tmpBeaconCreatedDateMillis = _cursor.getLong(_cursorIndexOfBeaconCreatedDate);
            _tmpBeaconCreatedDate = __dateConverter.toDate(_tmpBeaconCreatedDateMillis);
            _item.setBeaconCreatedDate(_tmpBeaconCreatedDate);
            final Date _tmpFavoriteCheckDate;
            final long _tmpFavoriteCheckDateMillis;
            _tmpFavoriteCheckDateMillis = _cursor.getLong(_cursorIndexOfFavoriteCheckDate);
            _tmpFavoriteCheckDate = __dateConverter.toDate(_tmpFavoriteCheckDateMillis);
            _item.setFavoriteCheckDate(_tmpFavoriteCheckDate);
            final int _tmpNewCoupon;
            _tmpNewCoupon = _cursor.getInt(_cursorIndexOfNewCoupon);
            _item.setNewCoupon(_tmpNewCoupon);
            final Date _tmpEndNewDate;
            final long _tmpEndNewDateMillis;
            _tmpEndNewDateMillis = _cursor.getLong(_cursorIndexOfEndNewDate);
            _tmpEndNewDate = __dateConverter.toDate(_tmpEndNewDateMillis);
            _item.setEndNewDate(_tmpEndNewDate);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            // Every row here was selected with isDeleted = 1, so each returned coupon has
            // isDeleted set to 1.
            _item.setIsDeleted(_tmpIsDeleted);
            final Date _tmpDeletedDate;
            final long _tmpDeletedDateMillis;
            _tmpDeletedDateMillis = _cursor.getLong(_cursorIndexOfDeletedDate);
            _tmpDeletedDate = __dateConverter.toDate(_tmpDeletedDateMillis);
            _item.setDeletedDate(_tmpDeletedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query returns to the pool once the callable is collected.
        _statement.release();
      }
    });
  }
}
