/*
 * Reads and writes text memo rows in the text_memos table of a Room database. Entity writes go
 * through an insert adapter and an update adapter; targeted updates and deletes go through shared
 * statements that the constructor builds once. Each write runs through CoroutinesRoom.execute
 * inside an explicit transaction. Each shared statement is acquired, bound when it has a
 * parameter, executed, and then released. Reads either return Flows that re-run their query
 * whenever text_memos changes, or run once as suspending calls with a cancellation signal. One
 * converter instance turns LocalDateTime values into longs and back for every column that holds a
 * time.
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

import jp.co.zenvera.android.bargain.database.converter.ZenveraDatabaseTypeConverters;
import jp.co.zenvera.android.bargain.database.entity.memo.TextMemoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

public final class TextMemoDao_Impl implements TextMemoDao {
    /**
     * Runs every statement in this class, and is also handed to the package callables through
     * getDatabase.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared by both adapters, every row reader and, through getConverters, the package callables,
     * so created_at and checked_at are encoded the same way on every path.
     */
    private final ZenveraDatabaseTypeConverters converters = new ZenveraDatabaseTypeConverters();
    /**
     * Despite the adapter type, its query is an UPDATE keyed on id, and upsertAll is the only
     * method that uses it.
     */
    private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;
    private final SharedSQLiteStatement updateCheckedAtStatement;
    /**
     * Each shared statement compiles its SQL once and is reused across calls. Every acquire must
     * be paired with a release so that the next acquire can reuse the statement.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteCheckedStatement;
    private final SharedSQLiteStatement deleteCheckedByShopIdStatement;
    private final SharedSQLiteStatement deleteByShopIdStatement;

    public TextMemoDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<TextMemoEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so such an entity is inserted without an
                // explicit id. A nonzero id is stored as given, and a row that conflicts on a
                // unique key is replaced rather than causing an error.
                return "INSERT OR REPLACE INTO `text_memos` (`id`,`created_at`,`checked_at`,`text`,`shop_id`,`view_order`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TextMemoEntity entity) {
                // The bind indexes follow the column list: 1 id, 2 created_at, 3 checked_at, 4
                // text, 5 shop_id, 6 view_order.
                stmt.bindLong(1, entity.getId());
                Long l = TextMemoDao_Impl.this.converters.localDateTimeToLong(entity.getCreatedAt());
                // When the converter returns null, the column gets SQL NULL rather than a number.
                if (l == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, l.longValue());
                }
                Long l2 = TextMemoDao_Impl.this.converters.localDateTimeToLong(entity.getCheckedAt());
                if (l2 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, l2.longValue());
                }
                stmt.bindString(4, entity.getText());
                stmt.bindLong(5, entity.getShopId());
                stmt.bindLong(6, entity.getViewOrder());
            }
        };
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<TextMemoEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation end this statement with an exception,
                // which upsertAll lets propagate so that its transaction rolls back.
                return "UPDATE OR ABORT `text_memos` SET `id` = ?,`created_at` = ?,`checked_at` = ?,`text` = ?,`shop_id` = ?,`view_order` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TextMemoEntity entity) {
                stmt.bindLong(1, entity.getId());
                Long l = TextMemoDao_Impl.this.converters.localDateTimeToLong(entity.getCreatedAt());
                if (l == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, l.longValue());
                }
                Long l2 = TextMemoDao_Impl.this.converters.localDateTimeToLong(entity.getCheckedAt());
                if (l2 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, l2.longValue());
                }
                stmt.bindString(4, entity.getText());
                stmt.bindLong(5, entity.getShopId());
                stmt.bindLong(6, entity.getViewOrder());
                // Index 7 repeats the id for the WHERE clause. The row is found by its own id, and
                // SET id writes the same value back, so the id never changes here.
                stmt.bindLong(7, entity.getId());
            }
        };
        this.updateCheckedAtStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only rows that are still unchecked get the new time. Rows checked earlier keep
                // their first timestamp.
                return "UPDATE text_memos SET checked_at = ? WHERE checked_at IS NULL";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM text_memos WHERE id == ?";
            }
        };
        this.deleteCheckedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Works across all shops and takes no parameter.
                return "DELETE FROM text_memos WHERE checked_at IS NOT NULL";
            }
        };
        this.deleteCheckedByShopIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Within one shop, removes only the checked rows and leaves the unchecked ones.
                return "DELETE FROM text_memos WHERE shop_id == ? AND checked_at IS NOT NULL";
            }
        };
        this.deleteByShopIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of the shop, checked or not.
                return "DELETE FROM text_memos WHERE shop_id == ?";
            }
        };
    }

    // Accessors for the callables declared outside this class.
    static RoomDatabase getDatabase(TextMemoDao_Impl impl) {
        return impl.database;
    }

    /**
     * Callers must give this same object back to release after acquiring from it.
     */
    static SharedSQLiteStatement getUpdateCheckedAtStatement(TextMemoDao_Impl impl) {
        return impl.updateCheckedAtStatement;
    }

    static ZenveraDatabaseTypeConverters getConverters(TextMemoDao_Impl impl) {
        return impl.converters;
    }

    @Override
    public Flow<Integer> observeAllByShopId(long shopId) {
        // COUNT(*) always yields exactly one row, so the result is read from column 0 of that row.
        // A shop with no memos gives 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM text_memos WHERE shop_id == ?", 1);
        _statement.bindLong(1, shopId);
        // Naming text_memos makes the flow call again after each change to that table, each time
        // reusing the same bound statement.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"text_memos"}, new Callable<Integer>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() {
                // Each run opens a new cursor and closes it before returning or rethrowing.
                Cursor _cursor = DBUtil.query(TextMemoDao_Impl.this.database, _statement, false, null);
                try {
                    Integer valueOf = _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : 0;
                    _cursor.close();
                    return valueOf;
                } catch (Throwable th) {
                    _cursor.close();
                    throw th;
                }
            }
        });
    }

    @Override
    public Object insertAll(final TextMemoEntity[] textMemoEntityArr, Continuation<? super List<Long>> continuation) {
        // The callable also opens its own transaction, so the whole array is committed together.
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List call() {
                TextMemoDao_Impl.this.database.beginTransaction();
                try {
                    // Returns one row id per entity, in array order. If any insert throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back every
                    // insert from this call.
                    List list = TextMemoDao_Impl.this.insertionAdapter.insertAndReturnIdsList(textMemoEntityArr);
                    TextMemoDao_Impl.this.database.setTransactionSuccessful();
                    return list;
                } finally {
                    TextMemoDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertAll(final TextMemoEntity[] textMemoEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                TextMemoDao_Impl.this.database.beginTransaction();
                try {
                    // Each entity becomes one UPDATE matched by id. An entity with no matching row
                    // changes nothing and is not inserted, and a failure on any entity rolls back
                    // the updates already made for the array.
                    TextMemoDao_Impl.this.deletionOrUpdateAdapter.handleMultiple(textMemoEntityArr);
                    TextMemoDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TextMemoDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<TextMemoEntity>> getAll() {
        // With no parameter, the query returns every memo of every shop.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM text_memos", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"text_memos"}, new Callable<List<TextMemoEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<TextMemoEntity> call() {
                Long valueOf;
                Cursor _cursor = DBUtil.query(TextMemoDao_Impl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfCheckedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_at");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
                    // Sized from the cursor's row count so the list does not have to grow while it
                    // fills.
                    List<TextMemoEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        LocalDateTime _tmpCreatedAt = TextMemoDao_Impl.this.converters.toLocalDateTime(_tmp);
                        // created_at is required: a stored NULL, or any value the converter maps
                        // to null, throws and fails the whole run. checked_at may stay null.
                        if (_tmpCreatedAt != null) {
                            if (_cursor.isNull(_cursorIndexOfCheckedAt)) {
                                valueOf = null;
                            } else {
                                valueOf = Long.valueOf(_cursor.getLong(_cursorIndexOfCheckedAt));
                            }
                            LocalDateTime _tmpCheckedAt = TextMemoDao_Impl.this.converters.toLocalDateTime(valueOf);
                            String _tmpText = _cursor.getString(_cursorIndexOfText);
                            long _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                            int _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                            TextMemoEntity _item = new TextMemoEntity(_tmpId, _tmpCreatedAt, _tmpCheckedAt, _tmpText, _tmpShopId, _tmpViewOrder);
                            _result.add(_item);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<TextMemoEntity>> observeByShopId(long shopId) {
        // Uses the same row mapping and null rules as getAll, restricted to the bound shop.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM text_memos WHERE shop_id == ?", 1);
        _statement.bindLong(1, shopId);
        // Re-runs on any change to text_memos, including changes to rows of other shops.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"text_memos"}, new Callable<List<TextMemoEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<TextMemoEntity> call() {
                Long valueOf;
                Cursor _cursor = DBUtil.query(TextMemoDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfCheckedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_at");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
                    List<TextMemoEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        LocalDateTime _tmpCreatedAt = TextMemoDao_Impl.this.converters.toLocalDateTime(_tmp);
                        if (_tmpCreatedAt != null) {
                            if (_cursor.isNull(_cursorIndexOfCheckedAt)) {
                                valueOf = null;
                            } else {
                                valueOf = Long.valueOf(_cursor.getLong(_cursorIndexOfCheckedAt));
                            }
                            LocalDateTime _tmpCheckedAt = TextMemoDao_Impl.this.converters.toLocalDateTime(valueOf);
                            String _tmpText = _cursor.getString(_cursorIndexOfText);
                            long _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                            int _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                            TextMemoEntity _item = new TextMemoEntity(_tmpId, _tmpCreatedAt, _tmpCheckedAt, _tmpText, _tmpShopId, _tmpViewOrder);
                            _result.add(_item);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object getByShopId(long shopId, Continuation<? super Integer> continuation) {
        // MAX over no matching rows still yields one row holding NULL, so moveToFirst succeeds and
        // the value comes from getInt on that NULL. The 0 fallback applies only when no row is
        // returned at all.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(view_order) FROM text_memos WHERE shop_id == ?", 1);
        _statement.bindLong(1, shopId);
        // Handed to CoroutinesRoom.execute along with the callable, which ties the read to the
        // calling coroutine's cancellation.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor _cursor = DBUtil.query(TextMemoDao_Impl.this.database, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : 0;
                } finally {
                    _cursor.close();
                    // Released right after the single run, since this query is never executed
                    // again.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCountByShopId(long shopId, Continuation<? super Integer> continuation) {
        // The callable reads query and dao inside call, so both fields are set before execute is
        // reached.
        FirstIntQueryCallable callable = new FirstIntQueryCallable();
        callable.query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM text_memos WHERE shop_id == ?", 1);
        callable.query.bindLong(1, shopId);
        callable.dao = this;
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    @Override
    public Object getById(long id, Continuation<? super TextMemoEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM text_memos WHERE id == ?", 1);
        _statement.bindLong(1, id);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<TextMemoEntity>() {
            @Override
            public TextMemoEntity call() {
                Long valueOf;
                // Stays null when no row has this id, so the caller receives null rather than an
                // exception.
                TextMemoEntity _result = null;
                Cursor _cursor = DBUtil.query(TextMemoDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfCheckedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_at");
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
                    // Only the first row, if any, is mapped; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        LocalDateTime _tmpCreatedAt = TextMemoDao_Impl.this.converters.toLocalDateTime(_tmp);
                        // Same rule as the list readers: a created_at that maps to null throws
                        // instead of returning a partial entity.
                        if (_tmpCreatedAt != null) {
                            if (_cursor.isNull(_cursorIndexOfCheckedAt)) {
                                valueOf = null;
                            } else {
                                valueOf = Long.valueOf(_cursor.getLong(_cursorIndexOfCheckedAt));
                            }
                            LocalDateTime _tmpCheckedAt = TextMemoDao_Impl.this.converters.toLocalDateTime(valueOf);
                            String _tmpText = _cursor.getString(_cursorIndexOfText);
                            long _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                            int _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                            _result = new TextMemoEntity(_tmpId, _tmpCreatedAt, _tmpCheckedAt, _tmpText, _tmpShopId, _tmpViewOrder);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.LocalDateTime', but it was NULL.");
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the single run, on both the success path and the error path.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before the transaction begins. It is
                // released in the outer finally, so it returns to reuse even when the delete or
                // the commit throws.
                SupportSQLiteStatement _stmt = TextMemoDao_Impl.this.deleteByIdStatement.acquire();
                _stmt.bindLong(1, id);
                try {
                    TextMemoDao_Impl.this.database.beginTransaction();
                    try {
                        // Deleting an id that no row has removes nothing and still completes
                        // normally.
                        _stmt.executeUpdateDelete();
                        TextMemoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TextMemoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    TextMemoDao_Impl.this.deleteByIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Removes only rows whose checked_at is set, across every shop; unchecked memos
                // remain. This statement has no parameter to bind.
                SupportSQLiteStatement _stmt = TextMemoDao_Impl.this.deleteCheckedStatement.acquire();
                try {
                    TextMemoDao_Impl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        TextMemoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TextMemoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    TextMemoDao_Impl.this.deleteCheckedStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByShopId(long shopId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // For a shop with 3 memos of which 1 is checked, this removes only that 1 row and
                // returns nothing.
                SupportSQLiteStatement _stmt = TextMemoDao_Impl.this.deleteCheckedByShopIdStatement.acquire();
                _stmt.bindLong(1, shopId);
                try {
                    TextMemoDao_Impl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        TextMemoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TextMemoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    TextMemoDao_Impl.this.deleteCheckedByShopIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByShopIdIncludeChecked(long shopId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement _stmt = TextMemoDao_Impl.this.deleteByShopIdStatement.acquire();
                _stmt.bindLong(1, shopId);
                try {
                    TextMemoDao_Impl.this.database.beginTransaction();
                    try {
                        // Returns the number of rows removed, checked or not: for a shop with 3
                        // memos of which 1 is checked, this gives 3.
                        Integer result = Integer.valueOf(_stmt.executeUpdateDelete());
                        TextMemoDao_Impl.this.database.setTransactionSuccessful();
                        return result;
                    } finally {
                        TextMemoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    TextMemoDao_Impl.this.deleteByShopIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list. The converter this class uses is created by its own field
     * initializer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
