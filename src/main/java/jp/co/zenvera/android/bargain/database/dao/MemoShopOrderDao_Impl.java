/*
 * Room data access for the memo_shop_orders table, mapping rows to MemoShopOrderEntity with the
 * columns shop_id, view_order, shop_name and chain_name. Writes run through CoroutinesRoom.execute
 * inside explicit transactions, using the adapters and the shared statement built once in the
 * constructor. One-shot reads go through getList or getInt, while observeAll returns a Flow that
 * queries again when the table changes. List reads sort by view_order ascending.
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

import jp.co.zenvera.android.bargain.database.entity.memo.MemoShopOrderEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoShopOrderDao_Impl implements MemoShopOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMemoShopOrderEntity;

  // Runs an UPDATE keyed on shop_id rather than a delete; update is its only user here.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMemoShopOrderEntity;

  // Shared DELETE of every row, acquired and released around each deleteAll call so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MemoShopOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemoShopOrderEntity = new EntityInsertionAdapter<MemoShopOrderEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `memo_shop_orders` (`shop_id`,`view_order`,`shop_name`,`chain_name`) VALUES (?,?,?,?)";
      }

      // Binds parameters 1 to 4 in the order of the column list in createQuery, so a change to one
      // must be mirrored in the other.
      @Override
      protected void bind(SupportSQLiteStatement stmt, MemoShopOrderEntity value) {
        stmt.bindLong(1, value.getShopId());
        stmt.bindLong(2, value.getViewOrder());
        stmt.bindString(3, value.getShopName());
        stmt.bindString(4, value.getChainName());
      }
    };
    this.__deletionAdapterOfMemoShopOrderEntity = new EntityDeletionOrUpdateAdapter<MemoShopOrderEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `memo_shop_orders` SET `shop_id` = ?,`view_order` = ?,`shop_name` = ?,`chain_name` = ? WHERE `shop_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MemoShopOrderEntity value) {
        stmt.bindLong(1, value.getShopId());
        stmt.bindLong(2, value.getViewOrder());
        stmt.bindString(3, value.getShopName());
        stmt.bindString(4, value.getChainName());
        // Parameter 5 is the WHERE shop_id and is bound to the same id as the SET, so the row
        // keeps its key and only the other three columns can change.
        stmt.bindLong(5, value.getShopId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM memo_shop_orders";
        return _query;
      }
    };
  }

  // Rewrites the row whose shop_id matches entity. With no matching row the UPDATE touches nothing
  // and no error is raised.
  @Override
  public Object update(final MemoShopOrderEntity entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfMemoShopOrderEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one entity through CoroutinesRoom.execute with inTransaction true. The explicit
  // transaction commits only after setTransactionSuccessful, and a conflicting existing row is
  // replaced rather than raising an error.
  @Override
  public Object insert(final MemoShopOrderEntity memoShop,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMemoShopOrderEntity.insert(memoShop);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole array in one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful and none of the rows are kept; an empty array commits with no change.
  @Override
  public Object insertAll(final MemoShopOrderEntity[] entities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMemoShopOrderEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllOnce(final Continuation<? super List<MemoShopOrderEntity>> continuation) {
    return getList("SELECT * FROM memo_shop_orders ORDER BY view_order ASC", continuation);
  }

  @Override
  public Object getAllWithEmptyName(
      final Continuation<? super List<MemoShopOrderEntity>> continuation) {
    // Matches only empty strings. A NULL name does not satisfy shop_name = '' and is not returned.
    return getList("SELECT * FROM memo_shop_orders WHERE shop_name = '' OR chain_name = '' ORDER BY view_order ASC", continuation);
  }

  // Shared read path for the list queries. It acquires a parameterless RoomSQLiteQuery for _sql,
  // runs it off the caller's thread with a cancellation signal, and maps each row to an entity.
  // The query is released after one run, so every getList call acquires its own.
  private Object getList(final String _sql,
      final Continuation<? super List<MemoShopOrderEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MemoShopOrderEntity>>() {
      @Override
      public List<MemoShopOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the SELECT * column order
          // does not matter, but a missing column throws.
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name");
          // Sized to the row count so the list does not grow while it fills. An empty table gives
          // an empty list, never null.
          final List<MemoShopOrderEntity> _result = new ArrayList<MemoShopOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemoShopOrderEntity _item;
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final int _tmpViewOrder;
            _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            final String _tmpShopName;
            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            final String _tmpChainName;
            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            _item = new MemoShopOrderEntity(_tmpShopId,_tmpViewOrder,_tmpShopName,_tmpChainName);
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

  @Override
  public Object getCount(final Continuation<? super Integer> continuation) {
    return getInt("SELECT COUNT(*) FROM memo_shop_orders", continuation);
  }

  @Override
  public Object getMaxViewOrder(final Continuation<? super Integer> continuation) {
    return getInt("SELECT MAX(view_order) FROM memo_shop_orders", continuation);
  }

  // Runs a single-value query and returns column 0 of the first row, or 0 when the cursor has no
  // rows. COUNT(*) and MAX both return one row in SQLite. For an empty table MAX gives NULL, so
  // that result comes from how getInt reads NULL rather than from the else branch.
  private Object getInt(final String _sql, final Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // Deletes every row. The statement is acquired before the transaction starts and released in the
  // outer finally, so it returns to the shared statement even if executeUpdateDelete or the
  // transaction fails.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the query once when collected and again whenever Room reports the
  // memo_shop_orders table as changed. Each time it emits the whole sorted list.
  @Override
  public Flow<List<MemoShopOrderEntity>> observeAll() {
    final String _sql = "SELECT * FROM memo_shop_orders ORDER BY view_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false tells createFlow not to wrap each run of the query in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"memo_shop_orders"}, new Callable<List<MemoShopOrderEntity>>() {
      @Override
      public List<MemoShopOrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfChainName = CursorUtil.getColumnIndexOrThrow(_cursor, "chain_name");
          final List<MemoShopOrderEntity> _result = new ArrayList<MemoShopOrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MemoShopOrderEntity _item;
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            final int _tmpViewOrder;
            _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            final String _tmpShopName;
            _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
            final String _tmpChainName;
            _tmpChainName = _cursor.getString(_cursorIndexOfChainName);
            _item = new MemoShopOrderEntity(_tmpShopId,_tmpViewOrder,_tmpShopName,_tmpChainName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here because the callable runs again on each change. The
          // query is released in finalize, once the callable itself is garbage collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
