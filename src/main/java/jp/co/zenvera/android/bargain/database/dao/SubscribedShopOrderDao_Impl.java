/*
 * Persists the display order of subscribed shops as `view_order` and `shop_id` pairs in
 * `subscribed_shop_orders` through Room. `insertAll` writes an array of entities in one
 * transaction, and `deleteAll` clears the table in another, each run by `CoroutinesRoom.execute`
 * as suspend-style calls. `getAll` reads every row back as entities sorted by ascending
 * `view_order`. The database, the insertion adapter and the shared delete statement are created
 * once in the constructor and reused by every call.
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

import jp.co.zenvera.android.bargain.database.entity.SubscribedShopOrderEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubscribedShopOrderDao_Impl implements SubscribedShopOrderDao {
    private final RoomDatabase database;
    /**
     * Binds each entity's order and shop id to the insert statement and is reused for every
     * `insertAll` call.
     */
    private final EntityInsertionAdapter<SubscribedShopOrderEntity> insertionAdapter;
    /**
     * Compiled once and reused, so each use must `acquire` it and then `release` it.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public SubscribedShopOrderDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SubscribedShopOrderEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // OR REPLACE overwrites an existing row on a key conflict instead of failing. The
                // column order fixes bind index 1 as `view_order` and index 2 as `shop_id`.
                return "INSERT OR REPLACE INTO `subscribed_shop_orders` (`view_order`,`shop_id`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, SubscribedShopOrderEntity value) {
                statement.bindLong(1, value.getViewOrder());
                statement.bindLong(2, value.getShopId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM subscribed_shop_orders";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so callers must not add to it.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao
    public Object insertAll(final SubscribedShopOrderEntity[] shopOrderEntityArr, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction`
                // rolls back.
                SubscribedShopOrderDao_Impl.this.database.beginTransaction();
                try {
                    SubscribedShopOrderDao_Impl.this.insertionAdapter.insert(shopOrderEntityArr);
                    SubscribedShopOrderDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubscribedShopOrderDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Acquired before the transaction and released in the outer finally, so the shared
                // statement is returned even when the delete or the commit throws.
                SupportSQLiteStatement _stmt = SubscribedShopOrderDao_Impl.this.deleteAllStatement.acquire();
                try {
                    SubscribedShopOrderDao_Impl.this.database.beginTransaction();
                    try {
                        // Removes every row. The count that `executeUpdateDelete` returns is
                        // discarded.
                        _stmt.executeUpdateDelete();
                        SubscribedShopOrderDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        SubscribedShopOrderDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    SubscribedShopOrderDao_Impl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override // jp.co.zenvera.android.bargain.database.dao.SubscribedShopOrderDao
    public Object getAll(Continuation<? super List<SubscribedShopOrderEntity>> $completion) {
        // Rows come back sorted by ascending `view_order`. For example, stored orders 2, 0 and 1
        // are returned as 0, 1, 2. SQL leaves the relative order of equal values unspecified.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subscribed_shop_orders ORDER BY view_order ASC", 0);
        // `false` runs the query outside a transaction. The cancellation signal aborts the query
        // if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SubscribedShopOrderEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SubscribedShopOrderEntity> call() {
                Cursor _cursor = DBUtil.query(SubscribedShopOrderDao_Impl.this.database, _statement, false, null);
                try {
                    // Positions are looked up by name and throw if a column is missing, so the
                    // reads below never use a bad index.
                    int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    // Presized to the row count. An empty table yields an empty list, not null.
                    List<SubscribedShopOrderEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // `view_order` is read as an int and `shop_id` as a long, matching the
                        // entity constructor's parameter order.
                        int _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        long _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                        SubscribedShopOrderEntity _item = new SubscribedShopOrderEntity(_tmpViewOrder, _tmpShopId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released right after the cursor because it is acquired anew
                    // on each `getAll` call.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
